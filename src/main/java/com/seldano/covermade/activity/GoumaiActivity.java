/*
 * Screen for buying the pro upgrade through the Alipay SDK and recording it on the Bmob user.
 * initView starts loading the AliInfo record that payV2 uses to build and sign orders, and checks
 * the user: a guest is sent to LoginActivity, and for a VIP the button is relabelled. A goumai
 * click repeats that check. For a non-VIP it pays on a worker thread and returns the result to
 * mHandler on the main thread. On status 9000 the user is marked VIP and saved, and the screen
 * closes.
 */
package com.seldano.covermade.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

import com.alipay.sdk.app.PayTask;
import com.seldano.covermade.R;
import com.seldano.covermade.base.BaseActivity;
import com.seldano.covermade.bean.AliInfo;
import com.seldano.covermade.bean.PayResult;
import com.seldano.covermade.bean.User;
import com.seldano.covermade.util.OrderInfoUtil2_0;

import java.util.Map;

public class GoumaiActivity extends BaseActivity {
    /**
     * These four view fields are assigned by GoumaiActivity_ViewBinding by id.
     */
    ImageButton back;
    TextView title;
    ImageButton rightBtn;
    Button goumai;
    /**
     * Starts as an empty AliInfo and is replaced once getInfo's query succeeds. payV2 reads
     * whatever it holds at click time.
     */
    AliInfo info = new AliInfo();

    @Override
    public void initView() {

        // getInfo returns at once and its result arrives later through the callback, so the user
        // check below does not wait for it.
        getInfo();
        User user = User.getCurrentUser(User.class);
        if (user == null) {
            Toast.makeText(this, R.string.no_login, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else if (user.isVip() == true) {
            goumai.setText(R.string.has_buy);

        }
    }

    /**
     * Loads one AliInfo record by a fixed object id. If the query fails, the screen logs the
     * error, shows a toast and closes.
     */
    void getInfo() {
        BmobQuery<AliInfo> query = new BmobQuery<>();
        query.getObject("iMuDAAAM", new QueryListener<AliInfo>() {
            @Override
            public void done(AliInfo aliInfo, BmobException e) {
                if (e == null) {
                    info = aliInfo;
                    info.setAce(aliInfo.getAce());
                    info.setKey(aliInfo.getKey());
                } else {

                    Log.d("GoumaiActivity", e.toString());
                    Toast.makeText(GoumaiActivity.this, "支付环境初始化失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
                finish();
        } else if (view.getId() == R.id.goumai) {
                // The user is read again here because the state initView saw may have changed
                // since, for example after coming back from LoginActivity.
                User user = User.getCurrentUser(User.class);
                if (user == null) {
                    Toast.makeText(GoumaiActivity.this, R.string.no_login, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (user.isVip() == true) {
                    Toast.makeText(GoumaiActivity.this, R.string.has_pro, Toast.LENGTH_SHORT).show();
                    goumai.setText(R.string.has_buy);

                } else {
                    payV2(view);
                }
        }
    }

    /**
     * Created on the main thread without a Looper argument, so handleMessage runs there and may
     * show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(GoumaiActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        final User user = User.getCurrentUser(User.class);
                        user.setVip(true);
                        // The vip flag is set locally first, then saved. The activity closes when
                        // the update callback runs.
                        user.update(new UpdateListener() {
                            @Override
                            public void done(BmobException e) {

                                GoumaiActivity.this.finish();

                            }
                        });
                    } else {
                        Toast.makeText(GoumaiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Tags the message that payRunnable sends; any other what value falls to default and is
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    public void payV2(View v) {
        // A non-empty ace selects RSA2. For example, an ace of length 1 or more makes rsa2 true,
        // and the same flag goes to both the parameter map and getSign, so the order and its
        // signature agree on the signature type.
        boolean rsa2 = (info.getAce().length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(info.getKey(), rsa2, info);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String sign = OrderInfoUtil2_0.getSign(params, info.getAce(), rsa2);
        final String orderInfo = orderParam + "&" + sign;

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the payment flow ends, which is why it runs on
                // payThread. Its result map travels back as msg.obj.
                Map<String, String> result = new PayTask(GoumaiActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };


        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_goumai;
    }

    @Override
    public boolean isback() {
        return true;
    }

    @Override
    public int getDrawableId() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return "专业版";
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
