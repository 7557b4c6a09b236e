/*
 * Gives BaseActivity the register layout and title, and handles back and register taps. Register
 * checks the fields on the device before any network call. It then signs up a Bmob user and closes
 * the screen once the callback reports success.
 */
package com.seldano.covermade.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.seldano.covermade.R;
import com.seldano.covermade.base.BaseActivity;
import com.seldano.covermade.bean.User;

/**
 * Signs up with the phone number as user name and a confirmed password.
 */
public class RegisterActivity extends BaseActivity {
    EditText inputPhoneView;
    EditText inputPasswordView;
    EditText confirmPasswordView;

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.register) {
            String phone = inputPhoneView.getText().toString();
            String password = inputPasswordView.getText().toString();
            // TextUtils.isEmpty is true for null or "". The confirm field gets no check of its
            // own, but a blank confirm against a non-empty password fails the equality check
            // below.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                return;
            }
            // An exact, case-sensitive match; for example, "abc" against "abc " is rejected.
            if (!password.equals(confirmPasswordView.getText().toString())) {
                Toast.makeText(this, R.string.input_password_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            User user = new User();
            user.setUsername(phone);
            user.setPassword(password);
            // Asynchronous: the screen stays open until Bmob answers through done.
            user.signUp(new SaveListener<User>() {
                @Override
                public void done(User user, BmobException e) {
                    if (e == null) {
                        Toast.makeText(RegisterActivity.this, R.string.register_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Every failure, whatever its cause, shows the same toast and keeps the
                        // typed values.
                        Toast.makeText(RegisterActivity.this, R.string.register_fail, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public boolean isback() {
        return true;
    }

    /**
     * Never used, because isRight() returns false and BaseActivity then hides the right button.
     */
    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.register);
    }

    @Override
    public boolean isProgress() {
        return false;
    }

    @Override
    public boolean isRight() {
        return false;
    }
}
