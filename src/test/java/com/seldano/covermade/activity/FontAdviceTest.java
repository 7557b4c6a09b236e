/*
 * Robolectric tests for FontActivity and AdviceActivity: the font list's paging, a retry after a
 * failed load, downloading a font and passing it to the editor's text, and saving feedback. Rows
 * are seeded through TestRecords, and loads or saves are made to fail by writing the unparseable
 * "[{" into a table file. A MockWebServer answers the font download, and FONT is the font file it
 * serves.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;
import com.seldano.covermade.bean.FontInfo;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import stickerlibrary.StickerView;
import stickerlibrary.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class FontAdviceTest {
    /** A font file the machine has (Debian's fonts-dejavu-core). */
    private static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down in
     * stopServer.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Measuring at 320 by 400 and laying out lets the list build item views and lets scrollBy
     * reach the end, which asks for the next page.
     */
    private static RecyclerView list(FontActivity fonts) {
        RecyclerView list = fonts.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return list;
    }

    /**
     * The private infos list is the adapter's data in display order.
     */
    @SuppressWarnings("unchecked")
    private static List<FontInfo> infos(FontActivity fonts) throws Exception {
        Field field = FontActivity.class.getDeclaredField("infos");
        field.setAccessible(true);
        return (List<FontInfo>) field.get(fonts);
    }

    /**
     * 65 rows: the first page holds 50, newest first (font65 at 0); the next scroll adds 10 with
     * font15 at index 50 (65 - 50), and the last adds the remaining 5. Back returns result code 2.
     */
    @Test
    public void theListShowsFiftyNewestFirstThenTenMoreAtTheEnd() throws Exception {
        for (int i = 1; i <= 65; i++) {
            TestRecords.put("FontInfo", "{fontUrl:{url:'http://localhost/font" + i + ".ttf'}, imageUrl:{url:''}}");
        }
        FontActivity fonts = Robolectric.buildActivity(FontActivity.class).setup().get();
        idle();
        RecyclerView list = list(fonts);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals("http://localhost/font65.ttf", infos(fonts).get(0).getFontUrl().getUrl());
        list.scrollBy(0, 100000);
        idle();
        assertEquals(60, list.getAdapter().getItemCount());
        assertEquals("http://localhost/font15.ttf", infos(fonts).get(50).getFontUrl().getUrl());
        list.scrollBy(0, 100000);
        idle();
        assertEquals(65, list.getAdapter().getItemCount());
        fonts.findViewById(R.id.back).performClick();
        assertEquals(2, shadowOf(fonts).getResultCode());
    }

    @Test
    public void aFailedLoadOffersARetryThatAsksForWhatIsMissing() throws Exception {
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/FontInfo.json");
        // An unparseable table makes the first load fail and show a SweetAlertDialog.
        Files.write(table.toPath(), "[{".getBytes());
        FontActivity fonts = Robolectric.buildActivity(FontActivity.class).setup().get();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        Files.write(table.toPath(), "[]".getBytes());
        for (int i = 1; i <= 25; i++) {
            TestRecords.put("FontInfo", "{fontUrl:{url:'http://localhost/font" + i + ".ttf'}, imageUrl:{url:''}}");
        }
        // After 25 valid rows are written, the dialog's confirm retries and the list shows 10.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        RecyclerView list = list(fonts);
        assertEquals(10, list.getAdapter().getItemCount());
        // The good rows are kept so the table can be broken for the next page and then restored.
        byte[] records = Files.readAllBytes(table.toPath());
        Files.write(table.toPath(), "[{".getBytes());
        list.scrollBy(0, 100000);
        idle();
        Files.write(table.toPath(), records);
        // Confirming retries only the missing page, giving 20 rows: font25 to font16 at 0 to 9 and
        // font15 at index 10.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("http://localhost/font15.ttf", infos(fonts).get(10).getFontUrl().getUrl());
    }

    @Test
    public void aDownloadedFontIsStoredInUseAndGoesToTheEditorsText() throws Exception {
        // The first request gets a 404 and the second the font's bytes, in that order.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get(FONT)))));
        TestRecords.put("FontInfo", "{fontUrl:{url:'" + server.url("/DejaVuSans.ttf") + "'}, imageUrl:{url:''}}");
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        EditorTextTest.addText(editor, "封面");
        editor.findViewById(R.id.text_font).performClick();
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;

        final FontActivity fonts = Robolectric.buildActivity(FontActivity.class, open).setup().get();
        idle();
        // Opening the font screen from the editor requests a permission with request code 1.
        assertEquals(1, shadowOf(fonts).getLastRequestedPermission().requestCode);
        final TextView download = list(fonts).getChildAt(0).findViewById(R.id.download);
        assertEquals("下载", download.getText().toString());
        download.performClick();
        // The 404 shows a download-problem toast, leaves the button's text as it was and keeps the
        // screen open.
        waitFor(() -> "下载出现问题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载", download.getText().toString());
        assertFalse(fonts.isFinishing());

        download.performClick();
        // The second download stores the file at getFontPath("DejaVuSans"), records it as
        // current_font_using, marks the row in use and finishes with RESULT_OK.
        waitFor(fonts::isFinishing);
        String path = FileUtil.getFontPath("DejaVuSans");
        assertEquals(new File(FONT).length(), new File(path).length());
        assertEquals(path, new SharedPreferencesUtil(fonts).getSharedPreference("current_font_using", ""));
        assertEquals("正在使用", download.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(fonts).getResultCode());

        // Handing that result to the editor sets the selected text sticker's font to the stored
        // path.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, null);
        TextSticker text = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers().get(0);
        assertEquals(path, text.getViewInfo().getEditInfo().getFontUrl());
    }

    @Test
    public void emptyFeedbackIsRefusedAFailedSaveKeepsTheScreenAndTextIsSaved() throws Exception {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // Empty feedback is refused with error_advice and stores no row.
        advice.findViewById(R.id.right_btn).performClick();
        assertEquals(advice.getString(R.string.error_advice), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(0, TestRecords.table("AdviceInfo").size());
        assertFalse(advice.isFinishing());

        ((EditText) advice.findViewById(R.id.editText_username)).setText("希望多些模板");
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/AdviceInfo.json");
        // An unparseable table makes the save fail: a retry-later toast and the screen stays.
        Files.write(table.toPath(), "[{".getBytes());
        advice.findViewById(R.id.right_btn).performClick();
        idle();
        assertEquals("提交失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        // With the table gone the save succeeds, storing the text as "title" with "from" set to
        // "mingpiandashi", then finishes.
        Files.delete(table.toPath());
        advice.findViewById(R.id.right_btn).performClick();
        idle();
        JsonObject saved = TestRecords.table("AdviceInfo").get(0).getAsJsonObject();
        assertEquals("希望多些模板", saved.get("title").getAsString());
        assertEquals("mingpiandashi", saved.get("from").getAsString());
        assertEquals(advice.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }
}
