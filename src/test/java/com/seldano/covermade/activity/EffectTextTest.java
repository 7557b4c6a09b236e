/*
 * Robolectric tests for DiyTextSpecialActivity, the text-effect screen: each effect panel writes a
 * parameter into a layer of its private drawData, a texture pick sets a bitmap shader, saving
 * hands a transparent PNG to the editor, and the direction buttons switch vertical text. Every
 * test starts through typed(), which answers the input dialog the screen opens on start. Layer 0
 * carries blur, shadow and stroke and layer 1 the gradient, texture or colour, read back by
 * reflection.
 */
package com.seldano.covermade.activity;

import static com.seldano.covermade.TestRecords.idle;
import static com.seldano.covermade.TestRecords.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.data.DrawData;
import com.core.data.LayerData;
import com.core.view.STextView;
import com.seldano.covermade.R;
import com.seldano.covermade.TestRecords;
import com.seldano.covermade.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;

import stickerlibrary.DrawableSticker;
import stickerlibrary.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EffectTextTest {

    /**
     * The screen opens its InputTextDialog on start; idling lets it attach before its view is
     * looked up.
     */
    private static DiyTextSpecialActivity typed(String text) {
        DiyTextSpecialActivity screen = Robolectric.buildActivity(DiyTextSpecialActivity.class).setup().get();
        idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("InputTextDialog")).getView();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.findViewById(R.id.dialog_confirm).performClick();
        idle();
        return screen;
    }

    /**
     * Reads the private drawData field by reflection and returns the paintParam of one layer;
     * renaming that field makes these tests throw.
     */
    private static LayerData.PaintParam layer(DiyTextSpecialActivity screen, int index) throws Exception {
        Field field = DiyTextSpecialActivity.class.getDeclaredField("drawData");
        field.setAccessible(true);
        return ((DrawData) field.get(screen)).layers.get(index).paintParam;
    }

    /**
     * Option rows are LinearLayouts, so an option is chosen by the index of its child.
     */
    private static void tap(DiyTextSpecialActivity screen, int group, int child) {
        ((LinearLayout) screen.findViewById(group)).getChildAt(child).performClick();
    }

    @Test
    public void typedTextShowsInTheView() {
        DiyTextSpecialActivity screen = typed("特效字");
        assertEquals("特效字", ((STextView) screen.findViewById(R.id.edit_input)).getText().toString());
    }

    @Test
    public void eachPanelSetsItsLayerParameterAndATexturePickSetsTheBitmapShader() throws Exception {
        // Two WenLiInfo rows: the first has no thumbnail, the second uses an image from
        // SaveDraftTest.picture as its thumbnail.
        String texture = SaveDraftTest.picture(8, 8);
        TestRecords.put("WenLiInfo", "{}", "{thumbUrl:{url:'" + texture + "'}}");
        final DiyTextSpecialActivity screen = typed("特效字");
        // Defaults from each panel: blur OUTER on layer 0, a two-colour linear gradient on layer
        // 1, a shadow, and a MITER stroke join that the join slider's step 1 turns into ROUND.
        screen.findViewById(R.id.blur).performClick();
        assertEquals("OUTER", layer(screen, 0).blurParam.blur);
        screen.findViewById(R.id.gradient).performClick();
        assertEquals(2, layer(screen, 1).shaderParam.linearParam.colors.length);
        screen.findViewById(R.id.shadow).performClick();
        assertNotNull(layer(screen, 0).shadowParam);
        screen.findViewById(R.id.stroke).performClick();
        assertEquals("MITER", layer(screen, 0).stokeParam.join);
        ((SeekBar) screen.findViewById(R.id.stroke_join)).setProgress(1);
        assertEquals("ROUND", layer(screen, 0).stokeParam.join);

        screen.findViewById(R.id.wenli).performClick();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Measuring and laying out the grid at 320 by 200 makes it create the item views that
        // getChildAt returns.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 200);
        // Child 0 is the later row with the thumbnail, so the grid lists newest first; its bitmap
        // loads in the background, hence waitFor.
        grid.getChildAt(0).performClick();
        waitFor(() -> {
            try {
                return layer(screen, 1).shaderParam.bitmapParam != null;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so reflection failures are
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(layer(screen, 1).shaderParam.bitmapParam.bitmap);
        assertEquals("REPEAT", layer(screen, 1).shaderParam.bitmapParam.tileModeX);
        // tapping a texture without a thumbnail does not crash
        grid.getChildAt(1).performClick();
        // Child 1 is the empty row; idling runs whatever the tap posted.
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveAsksForStorageThenHandsATransparentPngToTheEditorAsAnImageSticker() throws Exception {
        final DiyTextSpecialActivity screen = typed("特效字");
        // Saving first requests WRITE_EXTERNAL_STORAGE and keeps the screen open.
        screen.findViewById(R.id.save).performClick();
        idle();
        assertFalse(screen.isFinishing());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The grant and its callback are delivered by hand; the screen then writes the PNG in the
        // background and finishes with result 200 and the file path in "url".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        String url = shadowOf(screen).getResultIntent().getStringExtra("url");
        Bitmap png = BitmapFactory.decodeFile(url);
        // The top byte of the ARGB pixel is alpha, so zero at the corner means the background is
        // transparent.
        assertEquals(0, png.getPixel(0, 0) >>> 24);

        // add_icon starts a screen for result; passing it the saved result adds a DrawableSticker
        // whose image path is that PNG.
        CoverDetaliActivity editor = EditorTextTest.blankCover(1.0f);
        editor.findViewById(R.id.add_icon).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, 200, shadowOf(screen).getResultIntent());
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertTrue(stickers.getStickers().get(0) instanceof DrawableSticker);
        assertEquals(url, stickers.getStickers().get(0).getViewInfo().getImagePath());
        assertTrue(new File(url).exists());
    }

    @Test
    public void aFontColourReplacesTheGradientLayerAndNoBlurSurvivesTheSlider() throws Exception {
        DiyTextSpecialActivity screen = typed("特效字");
        screen.findViewById(R.id.gradient).performClick();
        screen.findViewById(R.id.text_setting).performClick();
        // Choosing the third font colour drops layer 1's shader and sets its colour to the red
        // resource's string form.
        tap(screen, R.id.font_color_all, 2);
        assertNull(layer(screen, 1).shaderParam);
        assertEquals(CommonUtils.colorToString(screen.getResources().getColor(R.color.red)), layer(screen, 1).color);

        screen.findViewById(R.id.blur).performClick();
        // With the second blur style the radius stays 1e-13 whatever the slider says; with the
        // first, progress 30 gives 30 / 600 = 0.05.
        tap(screen, R.id.font_blur_style_all, 1);
        ((SeekBar) screen.findViewById(R.id.blur_radius)).setProgress(60);
        assertEquals(0.0000000000001f, layer(screen, 0).blurParam.radius, 0f);
        tap(screen, R.id.font_blur_style_all, 0);
        ((SeekBar) screen.findViewById(R.id.blur_radius)).setProgress(30);
        assertEquals(30 / 600f, layer(screen, 0).blurParam.radius, 0.0001f);
    }

    @Test
    public void theDirectionButtonsTurnTheTextVerticalAndBack() {
        DiyTextSpecialActivity screen = typed("竖排");
        STextView text = screen.findViewById(R.id.edit_input);
        screen.findViewById(R.id.text_setting).performClick();
        // Tapping vertical twice keeps it vertical with the text unchanged; the first option
        // switches it back.
        tap(screen, R.id.font_direction_all, 1);
        assertTrue(text.isVertical());
        tap(screen, R.id.font_direction_all, 1);
        assertTrue(text.isVertical());
        assertEquals("竖排", text.getText().toString());
        tap(screen, R.id.font_direction_all, 0);
        assertFalse(text.isVertical());
    }
}
