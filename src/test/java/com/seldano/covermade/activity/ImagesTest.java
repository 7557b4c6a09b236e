/*
 * Robolectric tests for how the cover editor takes in pictures: a picked photo cropped into an
 * image sticker, large picks compressed before cropping, the photo permission answers, choosing a
 * cover background, and picking from the elements grid. Pictures are made on the fly as PNG files
 * of seeded random pixels. pickAndCrop and confirmCrop drive the editor's request to the UCrop
 * screen and hand the crop result back through the shadow activity. Data for the background and
 * elements screens is seeded through TestRecords before those screens are built. idle and waitFor
 * let pending or background work finish before each assertion.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;
import com.seldano.covermade.bean.DraftInfo;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.PhotoPermissionManager;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stickerlibrary.DrawableSticker;
import stickerlibrary.StickerView;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /** A picture of random pixels, so that it hardly compresses. */
    static String picture(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed makes every run write the same pixels, so file sizes, such as the 600 KiB
        // check below, stay the same from run to run.
        Random random = new Random(1);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced opaque and the colour comes from nextInt, whose bound is exclusive,
            // so values run from 0 to 0xFFFFFE. Noise like this leaves PNG little to squeeze: 600
            // x 600 pixels are 1,440,000 raw bytes.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        // The stride equals the width because the rows sit packed one after another in the array.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The file goes into the app cache folder under the given name, so reusing a name
        // overwrites the earlier picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Compresses the picked picture as the editor does, and answers the crop screen it opens. */
    static UCropActivity pickAndCrop(CoverDetaliActivity editor, String path, int requestType) throws Exception {
        // compressBitmap takes a list, so the single pick is wrapped in a one-element list.
        editor.compressBitmap(Collections.singletonList(path), requestType);
        // The crop screen starts only once compression is done, and that may finish later, so the
        // helper polls until a started-for-result intent appears.
        waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestType, crop.requestCode);
        // setup runs create, start and resume, so the crop screen's views exist before confirmCrop
        // looks for them.
        return Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
    }

    /** Confirms the crop and hands its answer to the editor: gives the cropped file. */
    static String confirmCrop(CoverDetaliActivity editor, UCropActivity crop) {
        // The first child of the content frame is the crop screen's layout root. Its second child
        // is clicked as the confirm control, which ties this helper to UCrop's view order.
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        // receiveResult matches the result to the pending request by the crop screen's own start
        // intent, so the editor gets it under the request code the pick was made with.
        shadowOf(editor).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The returned path is the cropped file UCrop wrote, read from the same result intent the
        // editor received.
        return com.yalantis.ucrop.UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath();
    }

    @Test
    public void aCroppedPictureBecomesAnImageStickerAndASecondOneSwapsIt() throws Exception {
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // The first pick, under request code 2004, yields a new image sticker whose view info
        // holds the cropped file and type 1.
        String first = confirmCrop(editor, pickAndCrop(editor, picture("a.png", 60, 40), 2004));
        assertEquals(1, stickers.getStickerCount());
        DrawableSticker image = (DrawableSticker) stickers.getStickers().get(0);
        assertEquals(first, image.getViewInfo().getImagePath());
        assertEquals(1, image.getViewInfo().getType());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_operation).getVisibility());

        // The second pick, under request code 4 and with a different size, replaces the picture of
        // the existing sticker. The count stays 1, and the same sticker object now points at the
        // second file.
        String second = confirmCrop(editor, pickAndCrop(editor, picture("b.png", 30, 50), 4));
        // The two crops must land in different files, or the swap check below could pass without
        // any swap.
        assertNotEquals(first, second);
        assertEquals(1, stickers.getStickerCount());
        assertEquals(second, image.getViewInfo().getImagePath());

        // After the copy there are two stickers. image_top is clicked before the delete, and the
        // delete takes the count back to 1.
        editor.findViewById(R.id.image_copy).performClick();
        assertEquals(2, stickers.getStickerCount());
        editor.findViewById(R.id.image_top).performClick();
        editor.findViewById(R.id.image_delete).performClick();
        assertEquals(1, stickers.getStickerCount());
    }

    /**
     * Native graphics makes Bitmap.compress write real image data, and this test compares the
     * sizes of that data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyLargePicturesOtherThanGifsAreCompressedBeforeCropping() throws Exception {
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        String small = picture("small.png", 40, 40);
        // This file holds the same kind of large PNG data as big.png, so only its name sets it
        // apart.
        String gif = picture("big.gif", 600, 600);
        String big = picture("big.png", 600, 600);
        // This guarantees that the large case really is over 600 KiB before it is used.
        assertTrue(new File(big).length() > 600 * 1024);
        // Small and gif picks reach the crop screen under their original paths, unchanged.
        assertEquals(small, cropSource(editor, small));
        assertEquals(gif, cropSource(editor, gif));
        String compressed = cropSource(editor, big);
        // The large pick is replaced by a smaller copy inside FileUtil's cache folder.
        assertTrue(compressed.startsWith(FileUtil.getCacheDir()));
        assertTrue(new File(compressed).length() < new File(big).length());
    }

    private static String cropSource(CoverDetaliActivity editor, String path) throws Exception {
        // The input_uri extra of the crop intent names the file UCrop was asked to crop, which
        // shows whether the editor compressed the pick first.
        return ((Uri) pickAndCrop(editor, path, 2004).getIntent().getParcelableExtra("input_uri")).getPath();
    }

    @Test
    public void thePermissionManagerAnswersGrantedDeniedOrDeniedForGood() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission asked for depends on the SDK level: READ_MEDIA_IMAGES from 33 on,
        // READ_EXTERNAL_STORAGE below.
        String permission = android.os.Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        final List<String> answers = new ArrayList<>();
        PhotoPermissionManager.PermissionCallback callback = new PhotoPermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                answers.add("granted");
            }

            @Override
            public void onPermissionDenied() {
                answers.add("denied");
            }

            @Override
            public void onPermanentDenial() {
                answers.add("for good");
            }
        };
        // The permission is not held, so this check makes a request. Its request code is read back
        // and reused for each simulated answer below.
        PhotoPermissionManager.with(activity).check(callback);
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        // -1 is PERMISSION_DENIED. With no rationale to show, this denial is answered as for good.
        PhotoPermissionManager.with(activity).onRequestPermissionsResult(request, new int[]{-1});
        PhotoPermissionManager.with(activity).check(callback);
        // With a rationale now to be shown, the next denial counts as an ordinary one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        PhotoPermissionManager.with(activity).onRequestPermissionsResult(request, new int[]{-1});
        PhotoPermissionManager.with(activity).check(callback);
        // 0 is PERMISSION_GRANTED, so the pending check is answered granted.
        PhotoPermissionManager.with(activity).onRequestPermissionsResult(request, new int[]{0});
        // Once the permission is really held, the fourth check answers granted with no result call
        // after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        PhotoPermissionManager.with(activity).check(callback);
        // There is one answer per check, in call order: denied for good, denied, granted by
        // result, granted because already held.
        assertEquals(java.util.Arrays.asList("for good", "denied", "granted", "granted"), answers);
    }

    private static RecyclerView page(BackgroundActivity backgrounds, int index) {
        ViewPager pager = backgrounds.findViewById(R.id.viewpager);
        // getPage returns the fragment behind the tab at that index, and its root view is the
        // grid.
        RecyclerView grid = (RecyclerView) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(index).getView();
        // An exact 320 x 400 measure and layout makes the RecyclerView create child views, which
        // getChildAt needs before anything can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        return grid;
    }

    private static DraftInfo saveDraft(CoverDetaliActivity editor) {
        editor.findViewById(R.id.save).performClick();
        File[] drafts = new File(FileUtil.getDraftPath()).listFiles();
        // Sorting by path and taking the last entry assumes the newest draft sorts last. The
        // folder must hold at least one file.
        java.util.Arrays.sort(drafts);
        DraftInfo draft = new Gson().fromJson(FileUtil.readTextFile(drafts[drafts.length - 1].getAbsolutePath()), DraftInfo.class);
        return draft;
    }

    @Test
    public void aColourOrAPictureBecomesTheCoverBackgroundThatADraftStores() throws Exception {
        String path = picture("bg.png", 20, 30);
        // A BackgroundInfo record pointing at the generated picture is seeded, so the picture page
        // has one entry.
        TestRecords.put("BackgroundInfo", "{detailUrl:{url:'" + path + "'}}");
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        editor.findViewById(R.id.add_bg).performClick();
        // The same start intent is reused for all three background screens and for handing their
        // results back.
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;

        BackgroundActivity colours = Robolectric.buildActivity(BackgroundActivity.class, open).setup().get();
        idle();
        // On page 0, clicking the fourth cell chooses colour index 3 and finishes the screen.
        page(colours, 0).getChildAt(3).performClick();
        assertTrue(colours.isFinishing());
        shadowOf(editor).receiveResult(open, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
        // The saved draft records the chosen colour's index.
        assertEquals(3, saveDraft(editor).getBgColorIndex());

        BackgroundActivity pictures = Robolectric.buildActivity(BackgroundActivity.class, open).setup().get();
        idle();
        // On page 1, the seeded picture is picked. The draft then stores -1 as the colour index
        // and the picture path as its make URL.
        page(pictures, 1).getChildAt(0).performClick();
        shadowOf(editor).receiveResult(open, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        DraftInfo draft = saveDraft(editor);
        assertEquals(-1, draft.getBgColorIndex());
        assertEquals(path, draft.getMakeUrl());

        // A third screen closed with its back control finishes and hands nothing back to the
        // editor.
        BackgroundActivity closed = Robolectric.buildActivity(BackgroundActivity.class, open).setup().get();
        closed.findViewById(R.id.poster_back).performClick();
        idle();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void theElementsGridPagesSearchesAndHandsAPickToTheEditor() throws Exception {
        String path = picture("cat.png", 30, 30);
        // Of the 25 records, only number 7 gets a different title. All the others share one
        // prefix, so the two searches below match 1 and 24 records.
        for (int i = 1; i <= 25; i++) {
            TestRecords.put("LabelInfo", "{title:'" + (i == 7 ? "小猫" : "元素" + i) + "', url:{url:'" + path + "'}}");
        }
        YuanshuActivity elements = Robolectric.buildActivity(YuanshuActivity.class).setup().get();
        idle();
        RecyclerView grid = elements.findViewById(R.id.recycler_view);
        // Only 21 of the 25 records are listed before any scrolling.
        assertEquals(21, grid.getAdapter().getItemCount());

        // An empty search is refused with a toast.
        elements.findViewById(R.id.search_bt).performClick();
        assertEquals("请输入搜索标题", ShadowToast.getTextOfLatestToast());
        ((EditText) elements.findViewById(R.id.search_et)).setText("猫");
        // Text found only in record 7's title leaves one item, and the search key is stored as a
        // SearchInfo record.
        elements.findViewById(R.id.search_bt).performClick();
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("猫", TestRecords.table("SearchInfo").get(0).getAsJsonObject().get("searchKey").getAsString());
        // scrolling search results adds no unfiltered page
        ((EditText) elements.findViewById(R.id.search_et)).setText("元素");
        // This term matches 24 records, yet after scrolling far past the end only 10 are listed.
        elements.findViewById(R.id.search_bt).performClick();
        idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        grid.scrollBy(0, 100000);
        idle();
        assertEquals(10, grid.getAdapter().getItemCount());

        ((EditText) elements.findViewById(R.id.search_et)).setText("狗");
        // A term matching no title opens a SweetAlertDialog, whose neutral button starts
        // AdviceActivity.
        elements.findViewById(R.id.search_bt).performClick();
        idle();
        SweetAlertDialog noHit = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        noHit.findViewById(cn.pedant.SweetAlert.R.id.neutral_button).performClick();
        assertEquals(AdviceActivity.class.getName(), shadowOf(elements).getNextStartedActivity().getComponent().getClassName());

        // Layout is redone so the grid has child views. Clicking the first sets result code 200 on
        // the elements screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        grid.getChildAt(0).performClick();
        assertEquals(200, shadowOf(elements).getResultCode());

        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        editor.findViewById(R.id.add_yuanshu).performClick();
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A new editor opens the elements screen for a result and receives the earlier pick under
        // code 200.
        shadowOf(editor).receiveResult(open, 200, shadowOf(elements).getResultIntent());
        final StickerView stickers = editor.findViewById(R.id.sticker_view);
        // The sticker may only appear after background work, so the test waits for it. Its picture
        // must then exist as a local file.
        waitFor(() -> stickers.getStickerCount() == 1);
        assertTrue(new File(stickers.getStickers().get(0).getViewInfo().getImagePath()).exists());
    }
}
