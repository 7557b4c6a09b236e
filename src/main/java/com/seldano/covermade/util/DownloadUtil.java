/*
 * Downloads a URL into a file on OkHttp's background threads. It reports progress, success or
 * failure through a listener. get lazily creates one shared instance, so every download reuses its
 * single OkHttpClient.
 */
package com.seldano.covermade.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file with OkHttp. The listener is called on OkHttp's thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that two first calls on different threads cannot create two instances.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /** Saves url to savePath, reporting the KB received so far. */
    public void download(String url, final String savePath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. The callbacks run later on OkHttp's threads, so a listener that
        // touches views has to move to the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The unused response is closed so that its connection is released.
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                // Both streams close before onDownloadSuccess is called, so the file is complete
                // when the listener hears of it.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(savePath))) {
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        sum += n;
                        // Progress is the whole KB received so far, rounded down. After three full
                        // reads, sum is 24576 and 24 is reported; a first read of 500 bytes
                        // reports 0.
                        listener.onDownloading((int) (sum / 1024));
                    }
                } catch (IOException e) {
                    // A read or write error partway through reports failure, and onDownloadSuccess
                    // is not called.
                    listener.onDownloadFailed();
                    return;
                }
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
