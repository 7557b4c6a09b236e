/*
 * Drives the template flow under Robolectric: MainActivity's first tab lists CoverInfo records
 * seeded through TestRecords, and CoverDetaliActivity downloads a template archive from a
 * MockWebServer, unpacks it and lays out its stickers. Results come later, so each test calls idle
 * or waitFor before asserting on them. Archives are built in memory by zip and queued by
 * openTemplate on the one server field, which stopServer shuts down after every test.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import stickerlibrary.DrawableSticker;
import stickerlibrary.Sticker;
import stickerlibrary.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * JUnit makes a new instance per test method, so each test has its own server, and queued
     * responses never carry over to the next test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Works only after setup has created page 0's fragment view; getView() is null before that.
     */
    private static RecyclerView firstTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void aTabListsVisibleRecordsOfItsCategoryNewestFirstTenAPage() throws Exception {
        // Records go in as 1 to 12, so newest first puts 书12 on top; at ten to a page the list
        // shows 10 now and the other 2 after the scroll below.
        for (int i = 1; i <= 12; i++) {
            TestRecords.put("CoverInfo", "{title:'书" + i + "', category:'shuji', isVisible:true, cardZipUrl:{url:'http://localhost/" + i + ".zip'}}");
        }
        TestRecords.put("CoverInfo", "{title:'hidden', category:'shuji', isVisible:false}", "{title:'card', category:'mingpian', isVisible:true}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = firstTab(main);
        assertEquals(10, list.getAdapter().getItemCount());
        // A list with no size makes no child views, so it gets a fixed 320 by 400 before rows are
        // read or clicked; otherwise getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        assertEquals("书12", ((TextView) list.getChildAt(0).findViewById(R.id.template_title)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("from_template", open.getStringExtra("from"));
        assertEquals("http://localhost/12.zip", open.getStringExtra("card_zip_url"));
        // 5000 pixels goes far past the tenth row, which should ask for the next page; idle lets
        // that answer run, bringing the count to 12 without the hidden or mingpian records.
        list.scrollBy(0, 5000);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());

    }

    @Test
    public void anEmptyListOrAFailedPageShowsTheRetryDialogThatAsksForWhatIsMissing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());

        // Records go in only after the empty answer, so pressing confirm below is what must fetch
        // them, showing 10 of the 12 on the first page.
        for (int i = 1; i <= 12; i++) {
            TestRecords.put("CoverInfo", "{title:'书" + i + "', category:'shuji', isVisible:true}");
        }
        // the first tab's dialog came first
        ShadowDialog.getShownDialogs().get(0).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        RecyclerView list = firstTab(main);
        assertEquals(10, list.getAdapter().getItemCount());
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/CoverInfo.json");
        byte[] records = Files.readAllBytes(table.toPath());
        // "[{" is not a whole JSON array, so BmobObject.readTable throws and the next-page query
        // answers with a BmobException, which should bring the retry dialog back.
        Files.write(table.toPath(), "[{".getBytes());
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.scrollBy(0, 5000);
        idle();
        // The good table returns before retry is pressed; a count of 12 then shows the retry added
        // the two missing records to the ten already listed.
        Files.write(table.toPath(), records);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /**
     * card.json holds the given text; withPictures adds a blank 1000 by 1500 bg.png and a 200 by
     * 100 img.png, the names a template reaches through makeUrl and imagePath.
     */
    static byte[] zip(String json, boolean withPictures) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("card.json"));
            zip.write(json.getBytes("UTF-8"));
            if (withPictures) {
                for (String name : new String[]{"bg.png", "img.png"}) {
                    zip.putNextEntry(new ZipEntry(name));
                    Bitmap.createBitmap(name.equals("bg.png") ? 1000 : 200, name.equals("bg.png") ? 1500 : 100, Bitmap.Config.ARGB_8888)
                            .compress(Bitmap.CompressFormat.PNG, 100, zip);
                }
            }
        }
        // Read only after try-with-resources has closed the stream, because closing writes the
        // zip's central directory; bytes taken earlier would not be a readable archive.
        return bytes.toByteArray();
    }

    private CoverDetaliActivity openTemplate(byte[] zip, String name) throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverDetaliActivity.class)
                .putExtra("from", "from_template").putExtra("card_zip_url", server.url("/" + name).toString());
        return Robolectric.buildActivity(CoverDetaliActivity.class, intent).setup().get();
    }

    @Test
    public void aTemplatePlacesItsImageAndTextStickersScaledToTheScreen() throws Exception {
        String json = "{makeUrl:'bg.png', viewInfos:[{type:1, x:100, y:50, width:200, height:100, imagePath:'img.png'},"
                + "{type:0, x:10, y:300, x1:410, y1:400, editInfo:{text:'书名', textSize:40, textColor:'#FF000000', textAligment:1}}]}";
        final CoverDetaliActivity editor = openTemplate(zip(json, true), "t1.zip");
        waitFor(() -> editor.findViewById(R.id.spin_kit).getVisibility() == View.GONE);
        // The test expects a 256 pixel wide sticker view for the 1000 pixel background, so each
        // template number is scaled by 0.256, and the height is 1500 × 0.256 = 384.
        float scale = 256 / 1000f;
        stickerlibrary.StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertEquals(256, stickers.getLayoutParams().width);
        assertEquals(384, stickers.getLayoutParams().height);
        Sticker image = stickers.getStickers().get(0);
        Sticker text = stickers.getStickers().get(1);
        assertTrue(image instanceof DrawableSticker && text instanceof TextSticker);
        // Image: (int) (200 × 0.256) = 51 wide at 25.6, 12.8; text, from 10,300 to 410,400 in the
        // JSON: (int) (400 × 0.256) = 102 wide at 2.56, 76.8.
        assertEquals((int) (200 * scale), image.getWidth());
        assertTranslation(image.getMatrix(), 100 * scale, 50 * scale);
        assertEquals((int) (400 * scale), text.getWidth());
        assertTranslation(text.getMatrix(), 10 * scale, 300 * scale);
        assertEquals("书名", text.getViewInfo().getEditInfo().getText());

        // a second open finds the unzipped folder and asks the server for nothing
        CoverDetaliActivity again = Robolectric.buildActivity(CoverDetaliActivity.class, editor.getIntent()).setup().get();
        waitFor(() -> ((stickerlibrary.StickerView) again.findViewById(R.id.sticker_view)).getStickerCount() == 2);
        // One request in all: the second editor must build both stickers from the folder the first
        // one unzipped.
        assertEquals(1, server.getRequestCount());
    }

    /**
     * Reads the translation terms of the 3×3 values; 0.01 allows for float rounding of the scaled
     * positions.
     */
    private static void assertTranslation(Matrix matrix, float x, float y) {
        float[] values = new float[9];
        matrix.getValues(values);
        assertEquals(x, values[Matrix.MTRANS_X], 0.01);
        assertEquals(y, values[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void aTemplateWithoutUsableJsonOrThatFailsToDownloadToastsAndCloses() throws Exception {
        // No usable JSON and no pictures: the editor should toast toast_parse_error and finish;
        // the 404 below must also close it, with a download-failed toast.
        final CoverDetaliActivity editor = openTemplate(zip("not json", false), "bad.zip");
        waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.toast_parse_error), ShadowToast.getTextOfLatestToast());

        server.enqueue(new MockResponse().setResponseCode(404));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverDetaliActivity.class)
                .putExtra("from", "from_template").putExtra("card_zip_url", server.url("/gone.zip").toString());
        final CoverDetaliActivity failed = Robolectric.buildActivity(CoverDetaliActivity.class, intent).setup().get();
        waitFor(failed::isFinishing);
        assertEquals("模板下载失败", ShadowToast.getTextOfLatestToast());
    }
}
