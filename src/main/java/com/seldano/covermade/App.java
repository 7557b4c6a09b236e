/*
 * Starts the Bmob backend and DialogX when the process starts, and keeps the Application in a
 * static field that code without a Context can read.
 */
package com.seldano.covermade;

import android.app.Application;

import cn.bmob.v3.Bmob;

import com.kongzue.dialogx.DialogX;

public class App extends Application {
    private static App application;

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
        DialogX.init(this);
    }
}
