/*
 * Robolectric tests for saving a cover and for the draft list: saving writes a picture file and a
 * draft file, the success screen's actions work, a draft reopens with its stickers, a draft can be
 * deleted, and the prompt shown when there are no drafts. saveACover builds a cover with one text
 * and one image sticker and saves it. PhotoAlbum takes the media store insert and write made from
 * the success screen. drafts reads the draft folder whose files the assertions count. A draft is
 * checked both as JSON text on disk and by restoring it into a new editor, where sticker matrices
 * and the background colour must match the editor that saved it.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldano.covermade.R;
import com.seldano.covermade.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import stickerlibrary.DrawableSticker;
import stickerlibrary.Sticker;
import stickerlibrary.StickerView;
import stickerlibrary.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class SaveDraftTest {

    /** A picture file of the given size, as the effect-text screen hands back. */
    static String picture(int width, int height) throws Exception {
        File file = FileUtil.createImageFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An untouched ARGB_8888 bitmap is fully transparent. Only its size matters here.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** A blank cover with a text sticker and a moved image sticker, saved: answers the started SaveSuccessActivity. */
    static Intent saveACover(CoverDetaliActivity editor) throws Exception {
        EditorTextTest.addText(editor, "封面");
        editor.findViewById(R.id.add_icon).performClick();
        // The effect-text screen is answered directly with code 200 and a url extra, and the
        // editor adds that picture as the image sticker.
        Intent effectText = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(effectText, 200, new Intent().putExtra("url", picture(40, 30)));
        ((StickerView) editor.findViewById(R.id.sticker_view)).moveTo(Sticker.Direction.RIGHT);
        // The image sticker was moved just before this, so its saved matrix holds a moved position
        // for the restore check to compare. Saving starts SaveSuccessActivity, whose intent is
        // returned.
        editor.findViewById(R.id.save).performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    /** The device's photo album, which the host has not: keeps what is put into it in a folder. */
    public static class PhotoAlbum extends ContentProvider {
        static File dir() {
            // The folder is created on every call, so the provider and the assertions can both use
            // it before anything has been written.
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
            dir.mkdirs();
            return dir;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No row is kept. The returned URI just carries the display name as its last segment,
            // and openFile uses that segment as the file name.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Create plus write-only lets the saver write the picture bytes into the album folder
            // under the inserted display name.
            return ParcelFileDescriptor.open(new File(dir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready once it is registered.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static File[] drafts() {
        // Every file in the draft folder is returned, including files that are not valid drafts,
        // as the last test shows.
        return new File(FileUtil.getDraftPath()).listFiles();
    }

    @Test
    public void savingWritesThePictureAndADraftAndOffersWhatToDoNext() throws Exception {
        Intent saved = saveACover(EditorTextTest.blankCover(1.0f));
        assertEquals(SaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        File picture = new File(saved.getStringExtra("image_path"));
        assertTrue(picture.length() > 0);
        // A single save writes exactly one draft file, and that draft's text holds the picture
        // path and the sticker text.
        assertEquals(1, drafts().length);
        String draft = FileUtil.readTextFile(drafts()[0].getAbsolutePath());
        assertTrue(draft.contains(picture.getAbsolutePath()) && draft.contains("封面"));

        SaveSuccessActivity success = Robolectric.buildActivity(SaveSuccessActivity.class, saved).setup().get();
        // The queue of started intents is emptied, so each read below sees only what the success
        // screen started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        success.findViewById(R.id.go_to_draft).performClick();
        idle();
        assertEquals("from_draft", shadowOf(success).getNextStartedActivity().getStringExtra("from"));
        success.findViewById(R.id.right_btn).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // The provider is registered under the media store authority just before the album save,
        // which writes into it.
        Robolectric.setupContentProvider(PhotoAlbum.class, MediaStore.AUTHORITY);
        success.findViewById(R.id.go_to_photo).performClick();
        idle();
        assertEquals(success.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // The album copy has the same length as the saved picture.
        assertEquals(picture.length(), new File(PhotoAlbum.dir(), picture.getName()).length());
        success.findViewById(R.id.go_to_share).performClick();
        idle();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, and the
        // send intent carries a stream extra.
        Intent share = shadowOf(success).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        success.findViewById(R.id.back).performClick();
        idle();
        assertTrue(success.isFinishing());
    }

    @Test
    public void theDraftsTabListsOpensAndDeletesADraft() throws Exception {
        // The controller is kept so the main screen's lifecycle can be driven around the save.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = opened.get();
        // Waits until the drafts page has loaded and shows its empty prompt, which findDraftList
        // uses as its anchor.
        waitFor(() -> main.findViewById(R.id.go_to_make_all) != null && main.findViewById(R.id.go_to_make_all).getVisibility() == View.VISIBLE);
        // Main is paused and stopped while the cover is saved, then restarted and resumed below so
        // it picks up the new draft.
        opened.pause().stop();
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        saveACover(editor);
        List<Sticker> saved = ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers();

        opened.restart().resume();
        ((LinearLayout) main.findViewById(R.id.tab)).getChildAt(2).performClick();
        // Waits for both the draft file and the list adapter before reading the list.
        waitFor(() -> drafts().length == 1 && findDraftList(main).getAdapter() != null);
        RecyclerView list = findDraftList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);

        // Clicking the draft opens the editor with from_draft.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("from_draft", open.getStringExtra("from"));
        CoverDetaliActivity restored = Robolectric.buildActivity(CoverDetaliActivity.class, open).setup().get();
        idle();
        List<Sticker> stickers = ((StickerView) restored.findViewById(R.id.sticker_view)).getStickers();
        // The restored editor holds the text sticker, then the image sticker, and each matrix
        // matches the saved one within 0.001.
        assertEquals(2, stickers.size());
        assertTrue(stickers.get(0) instanceof TextSticker && stickers.get(1) instanceof DrawableSticker);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(values(saved.get(i)), values(stickers.get(i)), 0.001f);
        }
        // The restored background colour matches the saved editor's colour.
        assertEquals(background(editor), background(restored));

        list.getChildAt(0).findViewById(R.id.draft_delete).performClick();
        // Deleting asks for confirmation in a SweetAlertDialog. Confirming removes both the list
        // item and the file.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, drafts().length);
    }

    static RecyclerView findDraftList(MainActivity main) {
        View empty = main.findViewById(R.id.go_to_make_all);
        // The list is looked up under the parent of the drafts page's empty prompt, so the id
        // resolves within that page's layout.
        return ((View) empty.getParent()).findViewById(R.id.recycler_view);
    }

    private static int background(CoverDetaliActivity editor) {
        // This requires the editor's source image to be a plain ColorDrawable, as on a blank
        // cover.
        return ((android.graphics.drawable.ColorDrawable) ((android.widget.ImageView) editor.findViewById(R.id.source_image)).getDrawable()).getColor();
    }

    private static float[] values(Sticker sticker) {
        // The nine values of the sticker's 3 x 3 matrix are compared element by element.
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        return values;
    }

    @Test
    public void withNoDraftsThePromptLeadsToTheHomeTab() throws Exception {
        // an empty and a malformed file are no drafts
        Files.write(new File(FileUtil.getDraftPath(), "empty.txt").toPath(), new byte[0]);
        Files.write(new File(FileUtil.getDraftPath(), "malformed.txt").toPath(), "{".getBytes());
        Intent fromDraft = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "from_draft");
        // The from_draft extra opens the main screen on the drafts tab.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, fromDraft).setup().get();
        final View prompt = main.findViewById(R.id.go_to_make_all);
        // The prompt becomes visible because neither file counts as a draft.
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        prompt.performClick();
        // The prompt leads to the home tab, index 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // Both invalid files are left on disk.
        assertEquals(2, drafts().length);
    }
}
