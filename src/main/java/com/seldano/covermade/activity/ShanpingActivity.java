/*
 * Shows a splash screen that either shows a full-screen splash ad or waits two seconds, then opens
 * MainActivity and closes itself. The choice is made once the privacy dialog is confirmed, or
 * straight away when a "privacy" key is already stored. A stored switch written by a backend
 * lookup, together with the VIP check, picks the path. The ad path initialises the ad SDK,
 * requests an ad into the allads container, and ends on load failure, render failure or ad close.
 * Every exit goes through a message to the handler, which hides the container, starts MainActivity
 * and finishes this activity.
 */
package com.seldano.covermade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.seldano.covermade.App;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.Ads;
import com.seldano.covermade.databinding.ActivityShanpingBinding;
import com.seldano.covermade.dialog.PrivacyDialog;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.SharedPreferencesUtil;

public class ShanpingActivity extends Activity implements View.OnClickListener{

    RelativeLayout allads;
    SharedPreferencesUtil spUtil;
    private ActivityShanpingBinding binding;
    private TextView loginName;
    /**
     * Timeout in milliseconds for the splash request; the path with no ad uses its own fixed 2000
     * ms delay instead.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "ShanpingActivity";
    /**
     * Slot id put into every AdSlot that loadSplashAd builds.
     */
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * Set by initAdsSDK and used by loadSplashAd, so initAdsSDK must run first, as both callers
     * do.
     */
    private TTAdNative mTTAdNative;

    /**
     * The no-argument constructor binds to the looper of the thread that creates the activity, so
     * messages are handled on the UI thread.
     */
    Handler handler= new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // The message's what value is never read: every message, delayed or immediate, ends
            // the splash the same way.
            super.handleMessage(msg);
            allads.setVisibility(View.GONE);
            Intent intent = new Intent(ShanpingActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spUtil=new SharedPreferencesUtil(this);
        // The title feature is requested before setContentView because the platform rejects
        // requestWindowFeature once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shanping);
        allads=binding.allads;

        // Remote ad switch. A visible reply is stored as "adsads" = true and a hidden one removes
        // it. The checks below read the stored value when they run, so a reply that arrives later
        // takes effect on a later launch.
        BmobQuery<Ads> query = new BmobQuery<>();
        query.getObject("88515b459f", new QueryListener<Ads>() {

            @Override
            public void done(Ads ads, BmobException e) {
                // Errors leave the stored switch as it was, so the last successful reply keeps
                // deciding.
                if (e == null) {
                    // A null object with no error also keeps the previous switch value.
                    if (ads == null) {
                        Log.d(TAG, "size is 0");
                        return;
                    }

                    Log.d(TAG , "adsinfo.isVisible():" + ads.isVisible());
                    if (ads.isVisible()) {
                        Log.d(TAG, "ads from network visible");
                        spUtil.put("adsads", true);
                    } else {
                        spUtil.remove("adsads");
                    }
                }
            }

        });



        // Only the presence of the "privacy" key is checked; this class reads it but never writes
        // it.
        if(!spUtil.contain("privacy")) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.showDialog();
            privacyDialog.setConfirmClickListener(new PrivacyDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    // Until the dialog is confirmed, neither the SDK nor the handler is started,
                    // so the splash stays on screen.
                    processPermission();
                }
            });
        }else{
            initAdsSDK();
            // An ad needs both the stored switch and a non-VIP user; otherwise the splash just
            // waits 2000 ms before moving on.
            if (spUtil.contain("adsads") && !CommonUtils.isVip(this)) {
                allads.setVisibility(View.VISIBLE);
                loadSplashAd();
            } else {
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        }

    }

    /**
     * Repeats the branch used in onCreate when consent is already stored, so both copies must be
     * changed together; the SDK is initialised even when no ad will be requested.
     */
    void processPermission(){
        initAdsSDK();
        if (spUtil.contain("adsads") && !CommonUtils.isVip(this)) {
            allads.setVisibility(View.VISIBLE);
            loadSplashAd();
        } else {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }


    /**
     * Empty; nothing in this class registers the activity as a click listener.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * load splash ad
     */
    private void loadSplashAd() {
        // The 1080 by 1920 accepted size asks for a portrait full-screen image, and AD_TIME_OUT is
        // passed with the request as its time limit.
        Log.d(TAG, "loadSplashAd: ");
        // create AdSlot for request ad
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // request ad
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad view is attached only after rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // do nothing
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A failed load exits at once rather than after the 2000 ms fallback delay.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad returns without sending a message, so this callback schedules no exit.
                if (csjSplashAd == null) {
                    return;
                }
                //获取SplashView
                View view = csjSplashAd.getSplashView();
                //把SplashView 添加到ViewGroup中
                allads.removeAllViews();
                // Old children are removed first so the container holds only this splash view.
                allads.addView(view);
                //设置广告事件监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        //开屏广告展示后的回调
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        //开屏广告点击后的回调
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Every close type leads to the same exit.
                        handler.sendEmptyMessage(1);
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure exits the same way as a load failure.
                handler.sendEmptyMessage(1);
            }
        }, AD_TIME_OUT);
    }


    /**
     * create TTAdNative TTAdSdk.getAdManager()
     */
    void initAdsSDK() {
        // Runs on every launch with the application context; the app id and the custom controller
        // below are fixed at this init.
        TTAdSdk.init(App.getApplication(),
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .customController(getTTCustomController())
                        .build());
        // start
        TTAdSdk.start(new TTAdSdk.Callback() {
            // The start result is only logged; createAdNative runs right after start without
            // waiting for either callback.
            @Override
            public void success() {
                Log.d(TAG, "success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.d(TAG, "fail errorCode: " + code + ", errorMsg: " + msg);
            }
        });
        // create AdNative
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
    }

    /**
     * Every override returns the base class value, so these device-data settings behave as the
     * controller's defaults.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }
        };
    }


}
