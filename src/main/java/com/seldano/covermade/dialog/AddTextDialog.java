/*
 * A bottom dialog for composing a text sticker: the user types text, picks a colour or size from a
 * horizontal list, or opens a font picker, and the edit box previews the choice. On confirm, the
 * edit box's current size and colour are measured against the cover width to size a TextSticker.
 * That sticker is added to the supplied StickerView, and a ViewInfo/EditInfo record of the text,
 * colour, pixel size and font path is attached to it. The caller must set the context, the sticker
 * view and a positive cover width before confirming, or no sticker is created.
 */
package com.seldano.covermade.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldano.covermade.R;
import com.seldano.covermade.activity.FontActivity;
import com.seldano.covermade.adapter.DialogFontColorAdapter;
import com.seldano.covermade.adapter.DialogFontSizeAdapter;
import com.seldano.covermade.bean.EditInfo;
import com.seldano.covermade.bean.ViewInfo;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stickerlibrary.StickerView;
import stickerlibrary.TextSticker;

public class AddTextDialog extends BaseBottomDialog {

    private EditText mEditText;
    private boolean isMainTitle = false;
    private View rootView;
    /**
     * Host activity, used for toasts, adapters and launching the font picker; it must be set
     * before the view is bound.
     */
    private Activity context;
    /**
     * Optional starting text, applied only when the edit box is initialised.
     */
    private String content ;
    /**
     * Optional starting colour; 0 means unset, so a preset of fully transparent black is ignored.
     */
    private int textColor ;
    /**
     * Cover width in pixels; it caps the sticker width and must be positive for confirm to build a
     * sticker.
     */
    private int coverWidth ;
    /**
     * Path of the chosen font file; it is applied to the sticker on confirm and copied into
     * EditInfo.
     */
    private String fontUrl;
    private TextView fontSizeView ;
    private TextView fontView ;
    private TextView fontColorView ;
    private RecyclerView recyclerView ;
    private StickerView stickerView ;
    private DialogFontSizeAdapter fontSizeAdapter;
    private Typeface typeface ;

    public void setContext(Activity context) {
        this.context = context;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        // The typeface is applied to the edit box only if the view already exists; the path is
        // stored either way, so the sticker still gets the font.
        setTypeFace(fontUrl);
        this.fontUrl = fontUrl;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public void setStickerView(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_add_text;
    }

    DialogFontColorAdapter fontColorAdapter ;

    @Override
    public void bindView(View v) {
        initEditText(v);
        v.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text shows a toast and keeps the dialog open; any non-blank text closes
                // it, even when no sticker could be built.
                if (mEditText != null && !TextUtils.isEmpty(mEditText.getText().toString())) {
                    String content = mEditText.getText().toString();
                    if (stickerView != null && coverWidth > 0){
                        // getTextSize returns pixels, even though the size list sets the size in
                        // sp, so every measurement below is in pixels.
                        float textSize = mEditText.getTextSize() ;
                        int textColor = mEditText.getCurrentTextColor();
                        Log.d("AddTextDialog", "textColor:" + textColor);
                        Log.d("AddTextDialog", "textSize:" + textSize);
                        // Starts from the height of one line, measured with a single sample
                        // character.
                        int textHeight = CommonUtils.getTextHeight("您", textSize, coverWidth);
                        int textWidth = CommonUtils.getTextWidth(content, textSize);
                        // Keeps a 30 px margin, e.g. coverWidth 720 and a measured width 900 give
                        // textWidth 690, and the height is then re-measured with the content
                        // wrapped at 690.
                        if(textWidth>coverWidth-30){
                            textWidth = coverWidth-30 ;
                            textHeight = CommonUtils.getTextHeight(content, textSize, textWidth);
                        }
                        // Each explicit line break adds one more single-line height, e.g. two "\n"
                        // add two line heights to the height found above.
                        if (content.contains("\n")){
                            int matched = CommonUtils.countMatched(content, "\n");
                            textHeight = textHeight + matched * CommonUtils.getTextHeight("您", textSize, coverWidth);
                        }
                        Log.d("AddTextDialog", "textWidth:" + textWidth);
                        Log.d("AddTextDialog", "textHeight:" + textHeight);
                        TextSticker textSticker = new TextSticker(context,textWidth,textHeight);
                        textSticker.setTextColor(textColor);
                        // The edit box size becomes the sticker's maximum, and resizeText, called
                        // after the text is set, fits the text into the measured box.
                        textSticker.setMaxTextSize(textSize);
                        if (!TextUtils.isEmpty(fontUrl)) {
                            textSticker.setTextFont(fontUrl);
                        }
                        textSticker.setText(content);
                        textSticker.resizeText();
                        stickerView.addSticker(textSticker);
                        // Records the same width, height, colour and font as the sticker, so the
                        // text can be restored or edited later from this data.
                        ViewInfo viewInfo = new ViewInfo();
                        viewInfo.setWidth(textWidth);
                        viewInfo.setHeight(textHeight);
                        viewInfo.setType(0);
                        EditInfo editInfo = new EditInfo();
                        editInfo.setTextColor(CommonUtils.colorToString(textColor));
                        editInfo.setText(content);
                        // The pixel size is cast to int, which drops any fraction.
                        editInfo.setTextSize((int) textSize);
                        if (!TextUtils.isEmpty(fontUrl)){
                            editInfo.setFontUrl(fontUrl);
                        }
                        viewInfo.setEditInfo(editInfo);
                        textSticker.setViewInfo(viewInfo);
                    }
                    dismiss();
                } else {
                    Toast.makeText(context, R.string.please_input_content, Toast.LENGTH_SHORT).show();
                }
            }
        });

        fontSizeView= v.findViewById(R.id.dialog_font_size) ;
        fontColorView= v.findViewById(R.id.dialog_font_color) ;
        fontView = v.findViewById(R.id.dialog_font) ;
        fontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,FontActivity.class);
                // The chosen font comes back through the host activity's onActivityResult under
                // this request code, not through this dialog.
                context.startActivityForResult(intent,2005);
            }
        });

        // The colour and size tabs share one RecyclerView and swap its adapter; setSelected marks
        // which tab is active.
        fontColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontColorView.setSelected(true);
                fontSizeView.setSelected(false);
                recyclerView.setAdapter(fontColorAdapter);
            }
        });

        fontSizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSizeView.setSelected(true);
                fontColorView.setSelected(false);
                recyclerView.setAdapter(fontSizeAdapter);
            }
        });

        // Must be looked up before initRecycle, which uses recyclerView right away.
        recyclerView = v.findViewById(R.id.recyclerView);
        initRecycle();
    }

    private void initRecycle(){
        // The colour tab starts selected, matching the colour adapter attached below; the size
        // adapter is built here but attached only when its tab is tapped.
        fontColorView.setSelected(true);
        //横向布局，默认垂直，
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        List<Integer> list= Arrays.asList(Constants.fontDialogColors);
        fontColorAdapter = new DialogFontColorAdapter(context, getLayoutInflater(), list);
        fontColorAdapter.setOnItemSelectListener(new DialogFontColorAdapter.OnItemSelectListener() {
            @Override
            public void selected(int position) {
                // Constants.fontDialogColors holds colour resource ids, so the list position is
                // resolved through getResources().getColor to a colour value.
                mEditText.setTextColor(context.getResources().getColor(Constants.fontDialogColors[position]));
            }
        });
        recyclerView.setAdapter(fontColorAdapter);
        fontSizeAdapter = new DialogFontSizeAdapter(context);
        fontSizeAdapter.setOnItemSelectListener(new DialogFontSizeAdapter.OnItemSelectListener() {
            @Override
            public void selected(int position) {
                // The size table value goes through setTextSize(float), which reads it as sp, and
                // the edit box then shows the preview size.
                mEditText.setTextSize(Constants.textsizes[position]);
            }
        });
    }

    private void initEditText(View v) {
        mEditText = v.findViewById(R.id.edit_text);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.setSelectAllOnFocus(true);
        // Focus is taken at once, but the keyboard is shown in a posted Runnable so that it runs
        // after the view is attached.
        mEditText.requestFocus();
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditText, 0);
            }
        });
        // Preset text is placed with the cursor at its end; with no preset, a hint shows instead.
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
            mEditText.setSelection(content.length());
        }else{
            mEditText.setHint(R.string.input_hint_text);
        }

        if (textColor != 0){
            mEditText.setTextColor(textColor);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void setTypeFace(String path) {
        // A missing file is skipped silently; a file that exists but cannot be read as a font
        // throws a RuntimeException, which shows a toast and leaves the current typeface.
        File fontFile = new File(path);
        if (fontFile.exists()) {
            try {
                Typeface typeface = Typeface.createFromFile(fontFile);
                if (mEditText != null) {
                    mEditText.setTypeface(typeface);
                }
            } catch (RuntimeException e) {
                Toast.makeText(context, "字体设置失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public float getDimAmount() {
        return 0.9f;
    }
}
