/*
 * Runs one fixed setup in onCreate and asks the subclass, through abstract methods, for the
 * layout, the title, whether the back button shows and the right-button icon. The layout must
 * contain views with the ids title, back and right_btn; otherwise findViewById returns null and
 * the calls on it fail.
 */
package com.seldano.covermade.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;

/**
 * A screen with the custom title bar: content from getLayout(), views and clicks bound by
 * ButterKnife, then initView(). The subclass's onClick closes the screen on back.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before ButterKnife.bind and before every findViewById below.
        setContentView(getLayout());
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ((TextView) findViewById(R.id.title)).setText(getBarTitle());
        // INVISIBLE hides the button but keeps its space in the bar.
        findViewById(R.id.back).setVisibility(isback() ? View.VISIBLE : View.INVISIBLE);
        ImageButton rightBtn = findViewById(R.id.right_btn);
        if (isRight()) {
            // getDrawableId is read only when isRight() is true.
            rightBtn.setImageResource(getDrawableId());
        } else {
            rightBtn.setVisibility(View.INVISIBLE);
        }
        // Called last, so a subclass finds the bar already filled in.
        initView();
    }

    public abstract void initView();

    public abstract int getLayout();

    public abstract boolean isback();

    public abstract int getDrawableId();

    public abstract String getBarTitle();

    /**
     * Not read anywhere in this class.
     */
    public abstract boolean isProgress();

    public abstract boolean isRight();
}
