/*
 * Robolectric tests for text stickers in CoverDetaliActivity: opening a blank cover from the DIY
 * tab, adding, editing, copying and deleting text, capping a long title's width, and editing
 * vertical text loaded from a draft. The helpers open a blank cover with the "from_diy" extra and
 * drive the input dialogs by their fragment tags; the other test classes reuse them. Tests that
 * compare text measurements run in NATIVE graphics mode.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.seldano.covermade.R;
import com.seldano.covermade.bean.ViewInfo;
import com.seldano.covermade.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stickerlibrary.StickerView;
import stickerlibrary.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    /**
     * With prop 1.0f the sticker view is 256 by 256, which the width-cap test relies on.
     */
    static CoverDetaliActivity blankCover(float prop) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverDetaliActivity.class)
                .putExtra("from", "from_diy").putExtra("prop", prop);
        return Robolectric.buildActivity(CoverDetaliActivity.class, intent).setup().get();
    }

    /** Types text into the dialog the editor has open and presses its confirm button. */
    static void confirmDialog(CoverDetaliActivity editor, String tag, String text) {
        // Idling first lets the fragment transaction that shows the dialog commit; otherwise
        // findFragmentByTag returns null.
        idle();
        View dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        // The confirm click is followed by idling so the sticker change it posts is in place
        // before assertions.
        dialog.findViewById(R.id.dialog_confirm).performClick();
        idle();
    }

    /**
     * add_text opens the dialog tagged "AddTextDialog"; the edit button opens "InputTextDialog"
     * instead.
     */
    static void addText(CoverDetaliActivity editor, String text) {
        editor.findViewById(R.id.add_text).performClick();
        confirmDialog(editor, "AddTextDialog", text);
    }

    /**
     * Picking select_two on tab 1 and pressing process starts the editor with "from_diy" and prop
     * 1.0; the editor then sizes the sticker view 256 by 256 and hides spin_kit.
     */
    @Test
    public void aBlankOneToOneCoverOpensFromTheDiyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationController.setSelect(1);
        idle();
        main.findViewById(R.id.select_two).performClick();
        main.findViewById(R.id.process).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("from_diy", intent.getStringExtra("from"));
        assertEquals(1.0f, intent.getFloatExtra("prop", 0), 0);

        CoverDetaliActivity editor = Robolectric.buildActivity(CoverDetaliActivity.class, intent).setup().get();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertEquals(256, stickers.getLayoutParams().width);
        assertEquals(256, stickers.getLayoutParams().height);
        assertEquals(View.GONE, editor.findViewById(R.id.spin_kit).getVisibility());
    }

    @Test
    public void textIsAddedEditedCopiedAndDeleted() {
        CoverDetaliActivity editor = blankCover(1.0f);
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // Empty input is refused with a toast and adds no sticker; that dialog is dismissed before
        // the next attempt.
        addText(editor, "");
        assertEquals(editor.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickers.getStickerCount());

        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("AddTextDialog")).dismiss();
        addText(editor, "封面");
        assertEquals(1, stickers.getStickerCount());
        TextSticker text = (TextSticker) stickers.getStickers().get(0);
        assertEquals("封面", text.getViewInfo().getEditInfo().getText());
        // Adding text shows the text_operation panel, whose buttons the rest of the test uses.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.text_operation).getVisibility());

        // Editing changes the existing sticker's text in place rather than adding one.
        editor.findViewById(R.id.text_edit).performClick();
        confirmDialog(editor, "InputTextDialog", "新的标题");
        assertEquals("新的标题", text.getViewInfo().getEditInfo().getText());

        // Copying appends a second sticker with equal text but its own ViewInfo object, checked by
        // identity.
        editor.findViewById(R.id.text_copy).performClick();
        assertEquals(2, stickers.getStickerCount());
        ViewInfo copy = stickers.getStickers().get(1).getViewInfo();
        assertEquals("新的标题", copy.getEditInfo().getText());
        assertTrue(copy != text.getViewInfo());

        // Delete removes the copy, leaving the original sticker object at index 0.
        editor.findViewById(R.id.text_delete).performClick();
        assertEquals(1, stickers.getStickerCount());
        assertTrue(stickers.getStickers().get(0) == text);
    }

    /**
     * A title too long for one line is capped at 256 - 30 = 226 pixels on both the sticker and its
     * ViewInfo, and wraps: its height exceeds one line of "短" at that width.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedTextIsCappedAtTheCoverWidthLessThirty() {
        CoverDetaliActivity editor = blankCover(1.0f);
        addText(editor, "短");
        editor.findViewById(R.id.text_edit).performClick();
        confirmDialog(editor, "InputTextDialog", "一个很长很长很长很长很长很长很长很长很长很长的封面标题");
        TextSticker text = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers().get(0);
        assertEquals(256 - 30, text.getWidth());
        assertEquals(256 - 30, text.getViewInfo().getWidth());
        assertTrue(text.getHeight() > text.getTextHeight("短", 256 - 30));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verticalTextIsEditedOneCharacterALine() {
        // The draft holds one text view, 40 by 40, with textDirection 1, and is opened with
        // "from_draft" and its path.
        String draft = FileUtil.createDraftJsonFile();
        FileUtil.saveJsonToSDCard(draft, "{width:256, height:256, bgColorIndex:8, viewInfos:[{type:0, width:40, height:40, scale:1,"
                + " matrix:[1,0,20,0,1,30,0,0,1], editInfo:{text:'竖', textSize:20, textColor:'#FF000000', textDirection:1}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverDetaliActivity.class)
                .putExtra("from", "from_draft").putExtra("txt_path", draft);
        CoverDetaliActivity editor = Robolectric.buildActivity(CoverDetaliActivity.class, intent).setup().get();
        // Loading the draft posts work, so the looper is idled before the sticker is read.
        idle();
        TextSticker text = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers().get(0);
        editor.findViewById(R.id.text_edit).performClick();
        // Vertical text is stored one character per line joined by '\n'; the width stays 40 and
        // the height matches the measured four-line text, at least four single-character heights.
        confirmDialog(editor, "InputTextDialog", "竖排文字");
        assertEquals(40, text.getWidth());
        assertEquals(text.getTextHeight("竖\n排\n文\n字", 40), text.getHeight());
        assertEquals("竖\n排\n文\n字", text.getViewInfo().getEditInfo().getText());
        assertTrue(text.getHeight() >= 4 * text.getTextHeight("竖", 40));
    }
}
