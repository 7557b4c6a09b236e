/*
 * Feedback screen: the user types text into one field and taps the title bar's right button to
 * send it. Empty text shows an error on the field plus a toast, and sends nothing. Otherwise the
 * text is stored as an AdviceInfo record through Bmob's save.
 */
package com.seldano.covermade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.AdviceInfo;
import com.seldano.covermade.databinding.ActivityAdviceBinding;

public class AdviceActivity extends AppCompatActivity {
    private ActivityAdviceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout and returns its binding; the title,
        // right button and back views used below come from its nested titleBar binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice);
        binding.titleBar.title.setText(R.string.advice);
        binding.titleBar.rightBtn.setImageResource(R.mipmap.icon_advice_ok);
        initClick();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    public void initClick(){
        binding.titleBar.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty only checks for zero length, so text made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(binding.editTextUsername.getText().toString())){
                    binding.relativeLayoutUsername.setError(getString(R.string.error_advice));
                    Toast.makeText(AdviceActivity.this, R.string.error_advice, Toast.LENGTH_SHORT).show();
                    return;
                }
                AdviceInfo adviceInfo = new AdviceInfo();
                adviceInfo.setTitle(binding.editTextUsername.getText().toString());
                // Every record saved here carries the same fixed source string.
                adviceInfo.setFrom("mingpiandashi");
                adviceInfo.save(new SaveListener<String>() {
                    @Override
                    public void done(String objectId, BmobException e) {
                        // Closing happens inside the save callback, so the screen stays open until
                        // Bmob answers. A failed save keeps the screen and its text open.
                        if (e != null) {
                            Toast.makeText(AdviceActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(AdviceActivity.this, R.string.feedback_success, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            }
        });

        // Back closes the screen without saving, so any typed text is lost.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
