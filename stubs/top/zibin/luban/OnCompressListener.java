/*
 * Replacement for the Luban image compressor, which no registry here serves in this form: each
 * picture the filter lets through and that is larger than ignoreBy KB is scaled down and written
 * as a JPEG to the target folder; the others are handed on as they are.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
