/*
 * Robolectric tests that drive the account screens: register and log in, the "me" tab of
 * MainActivity, buying pro through PayTask, and the order-signing helper. Users and payment
 * settings are seeded through TestRecords' JSON table files under files/bmob, and results are
 * checked through toasts, started activities, the current User and the stored rows. The click
 * helper idles the main looper after each click, so work the click posts has finished before the
 * next assertion. PayTask's answer is set per purchase and reset after every test.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;
import com.seldano.covermade.bean.AliInfo;
import com.seldano.covermade.bean.User;
import com.seldano.covermade.util.OrderInfoUtil2_0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Sets PayTask's answer back to unpaid after each test, so a test that made payments succeed
     * cannot turn a later purchase into a success.
     */
    @After
    public void unpaid() {
        PayTask.answerPaid(false);
    }

    /**
     * Idling after the click runs the handlers and posts the click queued, so toasts, started
     * activities and finishing state are already visible to the caller.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the most recent toast is returned, so each check has to come right after the action
     * that shows it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds a fresh RegisterActivity on every call, so field text and finishing state never carry
     * over between attempts; the returned screen lets callers check isFinishing().
     */
    private RegisterActivity register(String phone, String password, String confirm) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.input_phone, phone);
        type(register, R.id.input_password, password);
        type(register, R.id.confirm_password, confirm);
        click(register, R.id.register);
        return register;
    }

    /**
     * Like register(), a new LoginActivity per attempt; a failed attempt's screen is kept and
     * reused for the navigation checks.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_phone, phone);
        type(login, R.id.input_password, password);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void aUserRegistersAndLogsInAndAWrongPasswordIsRefused() throws Exception {
        // All three fields empty gives the empty_password toast; a password that differs from its
        // confirmation gives input_password_wrong.
        RegisterActivity register = register("", "", "");
        assertEquals(register.getString(R.string.empty_password), toast());
        register("13800000000", "secret", "other");
        assertEquals(register.getString(R.string.input_password_wrong), toast());
        // A matching pair finishes the screen and stores the account as the first User row;
        // registering the same phone again gives register_fail.
        assertTrue(register("13800000000", "secret", "secret").isFinishing());
        assertEquals(register.getString(R.string.register_success), toast());
        register("13800000000", "again", "again");
        assertEquals(register.getString(R.string.register_fail), toast());

        // A wrong password leaves no current user; the right one finishes the screen and the
        // current user's objectId equals that first stored User row.
        LoginActivity wrong = logIn("13800000000", "wrong");
        assertEquals(wrong.getString(R.string.login_fail), toast());
        assertNull(User.getCurrentUser(User.class));
        assertTrue(logIn("13800000000", "secret").isFinishing());
        assertEquals(wrong.getString(R.string.login_success), toast());
        assertEquals(TestRecords.table("User").get(0).getAsJsonObject().get("objectId").getAsString(), User.getCurrentUser(User.class).getObjectId());

        // The failed login screen stays usable: its register button opens RegisterActivity and
        // forget_password opens AdviceActivity.
        click(wrong, R.id.register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(wrong).getNextStartedActivity().getComponent().getClassName());
        click(wrong, R.id.forget_password);
        assertEquals(AdviceActivity.class.getName(), shadowOf(wrong).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selects tab index 3 and idles so the tab's views exist before findViewById is called; a new
     * MainActivity is built each time so the tab reads the current login state.
     */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationController.setSelect(3);
        idle();
        return main;
    }

    @Test
    public void theMeTabShowsLoginAndVipStateAndLogsOut() throws Exception {
        // Logged out: the pro label is invisible and both zhuxiao and login_out answer with toasts
        // instead of acting.
        MainActivity main = meTab();
        TextView login = main.findViewById(R.id.login_or_register);
        TextView pro = main.findViewById(R.id.pro_label);
        assertEquals(main.getString(R.string.login_or_register), login.getText().toString());
        assertEquals(View.INVISIBLE, pro.getVisibility());
        click(main, R.id.zhuxiao);
        assertEquals(main.getString(R.string.zhuxiao_no_login), toast());
        click(main, R.id.login_out);
        assertEquals(main.getString(R.string.go_to_login), toast());
        click(main, R.id.login_or_register);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // logIn stores the user row and marks it current; with vip false the label reads "normal",
        // stays clickable and opens GoumaiActivity.
        TestRecords.logIn("{objectId:'u1', username:'13800000000', vip:false}");
        main = meTab();
        pro = main.findViewById(R.id.pro_label);
        assertEquals(main.getString(R.string.has_login), ((TextView) main.findViewById(R.id.login_or_register)).getText().toString());
        assertEquals(main.getString(R.string.normal), pro.getText().toString());
        assertTrue(pro.isClickable());
        click(main, R.id.pro_label);
        assertEquals(GoumaiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears the current user and hides the label already on screen, without a
        // rebuild.
        click(main, R.id.login_out);
        assertEquals(main.getString(R.string.unregister_success), toast());
        assertNull(User.getCurrentUser(User.class));
        assertEquals(View.INVISIBLE, pro.getVisibility());

        // With vip true the label reads "pro", is not clickable, and zhuxiao toasts has_zhuxiao.
        TestRecords.logIn("{objectId:'u2', username:'13900000000', vip:true}");
        main = meTab();
        pro = main.findViewById(R.id.pro_label);
        assertEquals(main.getString(R.string.pro), pro.getText().toString());
        assertFalse(pro.isClickable());
        click(main, R.id.zhuxiao);
        assertEquals(main.getString(R.string.has_zhuxiao), toast());
    }

    @Test
    public void theMeTabEntriesLeadWhereTheySay() {
        MainActivity main = meTab();
        // Each my_push click flips push_toggle's image; the drawable's source resource shows open
        // after the first click and closed after the second.
        click(main, R.id.my_push);
        assertEquals(R.mipmap.icon_open, shadowOf(((android.widget.ImageView) main.findViewById(R.id.push_toggle)).getDrawable()).getCreatedFromResId());
        click(main, R.id.my_push);
        assertEquals(R.mipmap.icon_close, shadowOf(((android.widget.ImageView) main.findViewById(R.id.push_toggle)).getDrawable()).getCreatedFromResId());
        click(main, R.id.my_advice);
        assertEquals(AdviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Guide and user entries start the same kind of screen, told apart only by the "from"
        // extra.
        click(main, R.id.my_guide);
        assertEquals("from_help", shadowOf(main).getNextStartedActivity().getStringExtra("from"));
        click(main, R.id.my_user);
        assertEquals("from_user", shadowOf(main).getNextStartedActivity().getStringExtra("from"));
        // my_comment is only clicked, with nothing checked afterwards; my_bc moves the ViewPager
        // to page 2.
        click(main, R.id.my_comment);
        click(main, R.id.my_bc);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * NO_WRAP keeps the Base64 key on one line, so it can sit inside a single-quoted JSON string
     * in a record.
     */
    private static String privateKey(KeyPair keys) {
        return Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * A new 2048-bit RSA pair per call, so each test signs and verifies with its own key.
     */
    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * The paid answer must be set before the activity is built; idling after setup lets its
     * startup work finish before goumai is clicked.
     */
    private GoumaiActivity buy(boolean paid) throws Exception {
        PayTask.answerPaid(paid);
        GoumaiActivity goumai = Robolectric.buildActivity(GoumaiActivity.class).setup().get();
        idle();
        click(goumai, R.id.goumai);
        return goumai;
    }

    @Test
    public void buyingProNeedsALoginAndPaymentSettingsAndMakesThePayerVip() throws Exception {
        // With no user and no AliInfo row the screen shows several toasts, so showedToast is used
        // rather than the latest toast; it also starts LoginActivity and finishes.
        GoumaiActivity noUser = Robolectric.buildActivity(GoumaiActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast(noUser.getString(R.string.no_login)));
        assertEquals(LoginActivity.class.getName(), shadowOf(noUser).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("支付环境初始化失败"));
        assertTrue(noUser.isFinishing());

        // The AliInfo row carries the app key, the Base64 private key in "ace" and the price, with
        // a fixed objectId in place of a generated one.
        TestRecords.put("AliInfo", "{objectId:'iMuDAAAM', key:'2021000000000000', ace:'" + privateKey(keys()) + "', price:'9.90'}");
        TestRecords.logIn("{objectId:'u1', username:'13800000000', vip:false}");
        // An unpaid answer ends in the payment-failure toast, and the user stays non-VIP.
        final GoumaiActivity unpaid = buy(false);
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(User.getCurrentUser(User.class).isVip());

        // A paid answer finishes the screen and sets vip both on the current user and in the
        // stored User row.
        final GoumaiActivity paid = buy(true);
        waitFor(paid::isFinishing);
        assertEquals("支付成功", toast());
        assertTrue(User.getCurrentUser(User.class).isVip());
        assertTrue(TestRecords.table("User").get(0).getAsJsonObject().get("vip").getAsBoolean());

        // A new purchase screen for a VIP shows has_buy on its button; the unpaid screen from
        // earlier never finished.
        GoumaiActivity vip = Robolectric.buildActivity(GoumaiActivity.class).setup().get();
        assertEquals(vip.getString(R.string.has_buy), ((Button) vip.findViewById(R.id.goumai)).getText().toString());
        assertFalse(unpaid.isFinishing());
    }

    /**
     * For RSA2 and RSA alike, getSign's output is "sign=" plus a URL-encoded Base64 signature over
     * the sorted key=value pairs; it must verify with SHA256withRSA only when rsa2 is true and
     * with SHA1withRSA only when it is false.
     */
    @Test
    public void theOrderSignVerifiesWithTheMatchingKeyAndItsAlgorithm() throws Exception {
        KeyPair keys = keys();
        AliInfo info = new AliInfo();
        info.setKey("2021000000000000");
        for (boolean rsa2 : new boolean[]{true, false}) {
            Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(info.getKey(), rsa2, info);
            assertEquals(rsa2 ? "RSA2" : "RSA", params.get("sign_type"));
            String sign = OrderInfoUtil2_0.getSign(params, privateKey(keys), rsa2);
            // Strips the "sign=" prefix, URL-decodes, then Base64-decodes to get the raw signature
            // bytes.
            byte[] signature = Base64.decode(URLDecoder.decode(sign.substring("sign=".length()), "UTF-8"), Base64.DEFAULT);
            StringBuilder content = new StringBuilder();
            // Rebuilds the signed content as raw, unencoded values in key order joined by '&',
            // e.g. "a=1&b=2".
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                content.append(content.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
            for (String algorithm : new String[]{"SHA256withRSA", "SHA1withRSA"}) {
                Signature verifier = Signature.getInstance(algorithm);
                verifier.initVerify(keys.getPublic());
                verifier.update(content.toString().getBytes("UTF-8"));
                assertEquals(algorithm.startsWith("SHA256") == rsa2, verifier.verify(signature));
            }
        }
        // buildOrderParam URL-encodes values in the map's key order: "x y" becomes "x+y" and "&"
        // becomes "%26".
        assertEquals("a=x+y&b=%26", OrderInfoUtil2_0.buildOrderParam(new TreeMap<>(Map.of("b", "&", "a", "x y"))));
    }
}
