/*
 * Robolectric tests for the launch path: the privacy consent prompt on first start and its two
 * links, the remote ad switch and the VIP bypass, and the main screen's four tabs. launch builds
 * the splash activity and idles it. pass moves the main looper's clock so timed navigation can be
 * checked to the millisecond. State saved by one launch, such as the consent in
 * SharedPreferencesUtil or the stored ad switch, carries over to later launches within the same
 * test, and several checks depend on that.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;
import com.seldano.covermade.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static ShanpingActivity launch() {
        ShanpingActivity activity = Robolectric.buildActivity(ShanpingActivity.class).setup().get();
        // idle runs the tasks posted while the activity was being set up, so the prompt or the ad
        // path is already in place.
        idle();
        return activity;
    }

    private static void pass(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then,
        // which is how the delayed start of MainActivity is timed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View find(ShanpingActivity activity, int id) {
        // The lookup returns null when the view is absent, which the second-launch check depends
        // on.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void firstLaunchAsksForPrivacyThenOpensMainAfterTwoSeconds() {
        ShanpingActivity first = launch();
        find(first, R.id.privacy_confirm).performClick();
        // At 1900 ms after consent nothing has started. The next 200 ms cross the two-second mark,
        // and MainActivity starts while the splash finishes.
        pass(1900);
        assertNull(shadowOf(first).peekNextStartedActivity());
        pass(200);
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A second launch finds the consent saved, shows no privacy controls, and still waits two
        // seconds.
        ShanpingActivity second = launch();
        assertNull(find(second, R.id.privacy_confirm));
        pass(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineToastsAndCloses() {
        ShanpingActivity activity = launch();
        find(activity, R.id.privacy_not_confirm).performClick();
        assertEquals(activity.getString(R.string.not_confirm_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Declining saves no privacy key, so the prompt is not skipped on a later launch.
        assertFalse(new SharedPreferencesUtil(activity).contain("privacy"));
    }

    @Test
    public void privacyLinksOpenTheirPages() {
        ShanpingActivity activity = launch();
        Spanned text = (Spanned) ((TextView) find(activity, R.id.privacy_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries two clickable spans: the first opens a page with from_user, the
        // second with from_pri.
        assertEquals(2, links.length);
        links[0].onClick(null);
        assertEquals("from_user", shadowOf(activity).getNextStartedActivity().getStringExtra("from"));
        links[1].onClick(null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("from_pri", page.getStringExtra("from"));

        // HtmlActivity built from the second link's intent shows the expected title and loads the
        // bundled privacy asset into the WebView that aboutWebview holds as its first child.
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, page).setup().get();
        assertEquals("隐私政策", html.titleTv.getText().toString());
        WebView webView = (WebView) html.aboutWebview.getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        html.back.performClick();
        idle();
        assertTrue(html.isFinishing());
    }

    @Test
    public void remoteAdSwitchTakesTheAdPathOnlyWithoutVip() throws Exception {
        // Consent is preset so the launch skips the prompt and reaches the ad path.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("privacy", true);
        TestRecords.put("Ads", "{objectId:'88515b459f', isVisible:true}");
        launch();
        // The launch that fetches the switch stores it under the adsads key. The next launch is
        // the one checked for the ad path.
        assertTrue(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).contain("adsads"));

        // the ad stand-in has no ad: its load failure opens MainActivity at once, without the 2 s pause
        ShanpingActivity withAds = launch();
        assertEquals(View.GONE, withAds.allads.getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(withAds).getNextStartedActivity().getComponent().getClassName());
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        idle();
        // The editor's ad container stays empty as well.
        assertEquals(0, ((android.view.ViewGroup) editor.findViewById(R.id.ads)).getChildCount());

        // With a VIP user logged in, the launch ignores the stored switch and falls back to the
        // two-second wait.
        TestRecords.logIn("{objectId:'u1', username:'13800000000', vip:true}");
        ShanpingActivity vip = launch();
        assertNull(shadowOf(vip).peekNextStartedActivity());
        pass(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // the switch turned off again removes the stored one
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/Ads.json").toPath(),
                "[{\"objectId\":\"88515b459f\",\"isVisible\":false}]".getBytes());
        // Writing bmob/Ads.json replaces the seeded record in place, so this launch reads
        // isVisible as false.
        launch();
        assertFalse(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).contain("adsads"));
    }

    @Test
    public void setSelectMovesBetweenTheFourTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager holds four pages and starts on the first.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        main.navigationController.setSelect(3);
        assertEquals(3, pager.getCurrentItem());

        // The from extra picks the starting tab: from_draft opens index 2 and from_diy opens index
        // 1.
        Intent fromDraft = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "from_draft");
        assertEquals(2, ((ViewPager) Robolectric.buildActivity(MainActivity.class, fromDraft).setup().get().findViewById(R.id.viewPager)).getCurrentItem());
        Intent fromDiy = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "from_diy");
        assertEquals(1, ((ViewPager) Robolectric.buildActivity(MainActivity.class, fromDiy).setup().get().findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(main.findViewById(R.id.tab));
    }
}
