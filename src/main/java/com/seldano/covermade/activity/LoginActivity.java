/*
 * Gives BaseActivity the login layout, the title and a visible back button, and handles taps on
 * back, login, register and forgotten password. Login sends the typed phone number and password to
 * Bmob as the user name and password, then waits for the asynchronous callback. The callback shows
 * a toast and closes the screen only on success.
 */
package com.seldano.covermade.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.seldano.covermade.R;
import com.seldano.covermade.base.BaseActivity;
import com.seldano.covermade.bean.User;

/**
 * Logs in with phone number and password. A forgotten password is asked for through feedback.
 */
public class LoginActivity extends BaseActivity {
    EditText inputPhoneView;
    EditText inputPasswordView;

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.login) {
            // Nothing checks for empty fields here; Bmob's reply decides whether the login passes.
            User user = new User();
            user.setUsername(inputPhoneView.getText().toString());
            user.setPassword(inputPasswordView.getText().toString());
            user.login(new SaveListener<User>() {
                @Override
                public void done(User user, BmobException e) {
                    // A null exception means the login succeeded. Every failure, whatever its
                    // cause, shows the same toast and keeps the form open.
                    if (e == null) {
                        Toast.makeText(LoginActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, R.string.login_fail, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (id == R.id.register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (id == R.id.forget_password) {
            startActivity(new Intent(this, AdviceActivity.class));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isback() {
        return true;
    }

    /**
     * Never used, because isRight() returns false and BaseActivity then hides the right button
     * without reading a drawable.
     */
    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.login);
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
