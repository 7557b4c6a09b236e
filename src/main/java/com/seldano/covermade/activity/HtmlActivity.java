/*
 * Chooses a title and an asset HTML page from the "from" extra. It then builds a WebView in code,
 * adds it to the container so it fills it, and loads the page from the app's assets.
 */
package com.seldano.covermade.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.seldano.covermade.R;

/**
 * Shows the help, privacy or user page from the assets, by "from": from_help, from_pri, from_user.
 */
public class HtmlActivity extends AppCompatActivity {
    TextView titleTv;
    ImageButton back;
    ImageButton rightBtn;
    RelativeLayout aboutWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_html);
        ButterKnife.bind(this);
        String from = getIntent().getStringExtra("from");
        String page;
        if ("from_pri".equals(from)) {
            titleTv.setText("隐私政策");
            page = "privacy.html";
        } else if ("from_user".equals(from)) {
            titleTv.setText("用户协议");
            page = "user.html";
        } else {
            titleTv.setText("使用帮助");
            page = "help.html";
        }
        WebView webView = new WebView(this);
        aboutWebview.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.loadUrl("file:///android_asset/" + page);
    }

    void onClick() {
        finish();
    }
}
