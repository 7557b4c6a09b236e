/*
 * Stand-in for the Bmob cloud backend's client, which no registry here serves: a small working
 * replacement that keeps every record on the device, as JSON under the app's files dir
 * (files/bmob/<record class>.json). It starts empty; a run or a test puts in its own records.
 */
package cn.bmob.v3;

import android.content.Context;

import java.io.File;

public class Bmob {
    static File dir;

    public static void initialize(Context context, String appId) {
        dir = new File(context.getFilesDir(), "bmob");
        dir.mkdirs();
    }
}
