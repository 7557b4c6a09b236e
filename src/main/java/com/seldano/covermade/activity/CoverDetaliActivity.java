/*
 * Hosts the cover editor: it loads a design from one of three sources chosen by the "from" intent
 * extra (a downloaded and unzipped template, a saved draft JSON, or a blank canvas of a given
 * ratio) and lays its text and image stickers onto a StickerView over a background image or color.
 * The last added or tapped sticker becomes operationSticker, which the edit buttons, the color
 * dialog and the font and crop results act on. Picked images go through a permission check, the
 * gallery, Luban compression and UCrop, and come back through onActivityResult keyed by request
 * code. Saving renders the StickerView to a file and writes each sticker's ViewInfo, with its
 * matrix, into a draft JSON that initDraftTemplate can rebuild. A banner ad is loaded only when a
 * preference key exists and the user is not VIP.
 */
package com.seldano.covermade.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.seldano.covermade.R;
import com.seldano.covermade.adapter.ColorGridAdapter;
import com.seldano.covermade.bean.DraftInfo;
import com.seldano.covermade.bean.EditInfo;
import com.seldano.covermade.bean.ViewInfo;
import com.seldano.covermade.databinding.ActivityCoverDetaliBinding;
import com.seldano.covermade.dialog.AddTextDialog;
import com.seldano.covermade.dialog.InputTextDialog;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.DownloadUtil;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.GlideEngine;
import com.seldano.covermade.util.PhotoPermissionManager;
import com.seldano.covermade.util.SharedPreferencesUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.yalantis.ucrop.UCrop;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stickerlibrary.DrawableSticker;
import stickerlibrary.Sticker;
import stickerlibrary.StickerView;
import stickerlibrary.TextSticker;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CoverDetaliActivity extends AppCompatActivity {
    private static final String TAG = "CoverDetaliActivity";
    private static final int FONT_REQUEST = 1;
    private static final int ADD_IMAGE_REQUEST = 2;
    private static final int EXCHANGE_IMAGE_REQUEST = 3;
    private static final int EXCHANGE_IMAGE_CROP_REQUEST = 4;
    private static final int ADD_ICON_REQUEST = 8;
    private static final int ADD_BG_REQUEST = 9;

    public static final String TITLE = "title";

    public static final String CARD_ZIP_URL = "card_zip_url";
    public static final String TXT_PATH = "txt_path";
    public static final String BG_URL = "bg_url";
    public static final String MAKE_STYLE = "make_style";
    public static final int VERTICAL_STYLE = 6;
    public static final int HORIZONTAL_STYLE = 7;
    public static final String ISVERTICAL = "isVertical";
    /**
     * Set to the number of ViewInfo entries in the loaded template or draft.
     */
    private int onlineTotalStickerNumber = 0;
    private String title;
    /**
     * Unzip directory of the current template; template image paths and the make image are
     * resolved relative to it.
     */
    private String currentDir;
    //在线广告版本
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;

    /**
     * One dialog reused for every text edit; its finish listener is replaced each time it opens.
     */
    private InputTextDialog textDialog;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Target of the edit, copy, layer, delete, font, color and exchange actions; set by
     * resetOperationSticker and by image copy.
     */
    private Sticker operationSticker;
    private String from;
    private String cardZipUrl;//封面
    public static final String IS_VIP = "isvip";
    private boolean isNeedVip = false;
    private Gson gson = new Gson();
    /**
     * Pixel size of the StickerView, saved in drafts and used as the width cap in editText and for
     * AddTextDialog.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * Background image path: the absolute make image for a template, the stored path for a draft,
     * or the image chosen on the background screen; saved into each draft.
     */
    private String makeUrl;
    private ActivityCoverDetaliBinding binding;
    private AddTextDialog addTextDialog;
    public static final int MSG_DOWNLOAD_COMPLETE = 0x100;
    public static final int MSG_SAVE_COMPLETE = 0x101;
    /**
     * Index into CommonUtils.bgColors for a color background, or -1 when the background is an
     * image.
     */
    private int coverBgColorIndex = -1;

    /**
     * Built on the main thread with that thread's looper, so MSG_DOWNLOAD_COMPLETE is handled on
     * the UI thread whichever thread sends it; msg.obj carries the unzip directory.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_DOWNLOAD_COMPLETE:
                    String txtPath = (String)msg.obj;
                    // Must be set before initTemplate, which resolves every relative path in the
                    // template against it.
                    currentDir = txtPath;
                    String jsonPath = FileUtil.getJsonFilePath(txtPath);
                    String json = FileUtil.readTextFile(jsonPath);
                    DraftInfo draftInfo = null;
                    // A malformed JSON file is only logged here and then rejected like a missing
                    // draft or view list, with a toast and finish().
                    try {
                        draftInfo = gson.fromJson(json, DraftInfo.class);
                    } catch (JsonSyntaxException e) {
                        Log.d(TAG, "bad template json: " + e);
                    }
                    if (draftInfo == null || draftInfo.getViewInfos() == null) {
                        Toast.makeText(CoverDetaliActivity.this, R.string.toast_parse_error, Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        initTemplate(draftInfo);
                    }
                    break;
            }
        }
    };

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cover_detali);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // from selects the load path; any other value loads nothing, though the listeners below
        // are still installed.
        from = intent.getStringExtra("from");
        isNeedVip = intent.getBooleanExtra(IS_VIP, false);
        Log.d(TAG, "from = " + from);

        // The template branch is asynchronous: downloadZip returns at once and the stickers appear
        // after the handler message.
        if ("from_template".equals(from)) {
            title = intent.getStringExtra(TITLE);
            cardZipUrl = intent.getStringExtra(CARD_ZIP_URL);
            downloadZip();
        } else if ("from_draft".equals(from)) {
            String draftJsonPath = intent.getStringExtra(TXT_PATH);
            String draftjson = FileUtil.readTextFile(draftJsonPath);
            Log.d(TAG, "draft json:" + draftjson);
            DraftInfo draftInfo = gson.fromJson(draftjson, DraftInfo.class);
            if (draftInfo == null || draftInfo.getViewInfos() == null) {
                Toast.makeText(CoverDetaliActivity.this, R.string.toast_parse_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }else {
                initDraftTemplate(draftInfo);
            }
        }else if ("from_diy".equals(from)){
            // The blank canvas has nothing to load, so the spinner is hidden at once; a missing
            // prop extra defaults to 0, which initDiyTemplate treats as full screen.
            binding.spinKit.setVisibility(View.GONE);
            float prop = intent.getFloatExtra("prop", 0);
            initDiyTemplate(prop);
        }
        // Created after the load branches; the template and draft paths reach these only later,
        // from messages, posted runnables, clicks or results.
        sharedPreferencesUtil = new SharedPreferencesUtil(CoverDetaliActivity.this);
        textDialog = new InputTextDialog();

        // Adding or tapping a sticker makes it the operation target; the other callbacks are left
        // empty.
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NotNull Sticker sticker) {
                resetOperationSticker(sticker);
            }

            @Override
            public void onStickerClicked(@NotNull Sticker sticker) {
                resetOperationSticker(sticker);
            }

            @Override
            public void onStickerDeleted(@NotNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NotNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NotNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NotNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NotNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NotNull Sticker sticker) {

            }
        });
        initTTSDKConfig();
        initClick();
    }

    /**
     * Shows the text panel for a TextSticker or the image panel for a DrawableSticker, hides the
     * move arrows, collapses the general add panel back to its toggle button, and records the
     * sticker as the target for later actions. Any other Sticker type leaves the panels as they
     * were but still becomes the target.
     */
    private void resetOperationSticker(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            binding.textOperation.setVisibility(View.VISIBLE);
            binding.textMoveAll.setVisibility(View.GONE);
            binding.imageOperation.setVisibility(View.GONE);
        }else if(sticker instanceof DrawableSticker){
            binding.textOperation.setVisibility(View.GONE);
            binding.textMoveAll.setVisibility(View.GONE);
            binding.imageOperation.setVisibility(View.VISIBLE);
        }

        binding.allAddOperator.setVisibility(View.VISIBLE);
        binding.allOperation.setVisibility(View.GONE);
        operationSticker = sticker;
    }

    //从网络下载封面zip
    private void downloadZip() {
        Log.d(TAG, Thread.currentThread().getName());
        String fileName = FileUtil.getNameFromUrl(cardZipUrl);
        String path = FileUtil.getcoverPath(fileName);
        String txtPath = FileUtil.getcoverUnZipDir(FileUtil.getFileNameNoEx(fileName));
        String jsonPath = FileUtil.getJsonFilePath(txtPath);
        Log.d(TAG, "path=" + path + ",txtPath=" + txtPath + ",jsonPath=" + jsonPath);
        if (!TextUtils.isEmpty(jsonPath)){
            Message msg = handler.obtainMessage();
            msg.what = MSG_DOWNLOAD_COMPLETE;
            msg.obj = txtPath;
            handler.sendMessage(msg);
            return;
        }
        // The listener may be called on another thread, so its results reach the UI only through a
        // handler message or a posted Runnable.
        DownloadUtil.get().download(cardZipUrl, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.d(TAG, Thread.currentThread().getName());
                String txtPath = FileUtil.getcoverUnZipDir(FileUtil.getFileNameNoEx(fileName));
                // An unzip IOException is only logged and the message is still sent, leaving the
                // handler's parse check to reject an unusable directory.
                try {
                    FileUtil.unzipFile(path, txtPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = MSG_DOWNLOAD_COMPLETE;
                msg.obj = txtPath;
                handler.sendMessage(msg);
            }

            @Override
            public void onDownloading(int progress) {
                Log.d(TAG, "progress:" + progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.d(TAG, "onDownloadFailed");
                // Posted so the toast and finish() run on the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CoverDetaliActivity.this, "模板下载失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Sizes the canvas from prop, the height-to-width ratio: 0 means full screen, otherwise the
     * width is four fifths of the screen and the height follows, e.g. a 1080 px screen and prop
     * 1.5 give 864 x 1296. The background starts as bgColors entry 8, and coverBgColorIndex
     * records it so a saved draft restores the same color.
     */
    private void initDiyTemplate(float prop){
        Log.d(TAG, "initDiyTemplate: prop = " + prop);
        if (prop == 0){
            coverWidth = CommonUtils.getScreenWidth(this);
            coverHeight = CommonUtils.getScreenHeight(this);
        }else {
            coverWidth = (int) (4  * CommonUtils.getScreenWidth(this)/5.0f);
            coverHeight = (int) (coverWidth * prop);
        }
        ViewGroup.LayoutParams params = binding.stickerView.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        binding.stickerView.setLayoutParams(params);
        binding.sourceImage.setImageResource(CommonUtils.bgColors[8]);
        coverBgColorIndex =  8;
    }

    /**
     * Lays out a freshly unzipped template whose coordinates are in the background image's pixels.
     * showCardBg fits that image to the screen and returns the factor, and every x, y, width,
     * height and text size is multiplied by it. Each ViewInfo is updated in place with the factor
     * and its scaled size, so saveToDraft later writes values already in screen pixels.
     */
    private void initTemplate(DraftInfo draftInfo) {
        ArrayList<ViewInfo> viewInfos = draftInfo.getViewInfos();
        // makeUrl inside the template JSON is relative to the unzip directory.
        File makeFile = new File(currentDir, draftInfo.getMakeUrl());
        if (viewInfos == null) {
            Log.d(TAG, "viewInfos null");
            return;
        }
        onlineTotalStickerNumber = viewInfos.size();
        String path = makeFile.getAbsolutePath();
        makeUrl = path;
        // Checked before showCardBg, which decodes this file and reads its size.
        if (TextUtils.isEmpty(path) || !new File(path).exists()){
            Toast.makeText(this, R.string.toast_parse_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        float scale = showCardBg(path);
        // Deferred to the view's message queue so the stickers are added after the size set by
        // showCardBg has been applied.
        binding.stickerView.post(new Runnable() {
            @Override
            public void run() {
                binding.stickerView.configDefaultIcons();
                binding.spinKit.setVisibility(View.GONE);
                for (ViewInfo viewInfo : viewInfos) {
                    viewInfo.setScale(scale);
                    int width;
                    int height;
                    // A nonzero width is used as is; otherwise the size comes from the corner
                    // pair, e.g. x 100 and x1 400 at scale 0.72 give a width of 216.
                    if (viewInfo.getWidth() != 0){
                       width = (int)(viewInfo.getWidth() * scale);
                       height = (int)(viewInfo.getHeight() * scale);
                    }else {
                        width = (int)((viewInfo.getX1() - viewInfo.getX()) * scale);
                        height = (int)((viewInfo.getY1() - viewInfo.getY()) * scale);
                    }
                    viewInfo.setHeight(height);
                    viewInfo.setWidth(width);
                    // Type 1 is an image sticker; any other type is text, and text entries without
                    // an EditInfo are skipped.
                    if (viewInfo.getType() == 1) {
                        String picturePath = viewInfo.getImagePath();
                        String absolutePath = new File(currentDir, picturePath).getAbsolutePath();
                        Log.d(TAG, "path = " + path);
                        // The absolute path replaces the relative one so copying and drafts can
                        // read the file without currentDir.
                        viewInfo.setImagePath(absolutePath);
                        Bitmap addBitmap = BitmapFactory.decodeFile(absolutePath);
                        DrawableSticker drawableSticker = new DrawableSticker(new BitmapDrawable(addBitmap),width,height);
                        drawableSticker.setWidth(viewInfo.getWidth());
                        drawableSticker.setHeight(viewInfo.getHeight());
                        drawableSticker.setViewInfo(viewInfo);
                        binding.stickerView.addSticker(drawableSticker, viewInfo.getX() * scale , viewInfo.getY() * scale );
                    }else {
                        EditInfo info = viewInfo.getEditInfo();
                        if (info != null) {
                            TextSticker textSticker = new TextSticker(CoverDetaliActivity.this, width, height);
                            textSticker.setText(info.getText());
                            // The stored text size is in template pixels, so it is scaled like the
                            // geometry and used as the upper bound for resizeText.
                            textSticker.setMaxTextSize(info.getTextSize() * scale);
                            textSticker.setTextColor(Color.parseColor(info.getTextColor()));
                            textSticker.setTextBold(info.isBold());
                            // Alignment codes 0, 1 and 2 map to normal, center and opposite; any
                            // other value keeps the sticker's default.
                            if (info.getTextAligment() == 0){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                            }else if (info.getTextAligment() == 1){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                            }else if (info.getTextAligment() == 2){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                            }
                            textSticker.resizeText();
                            textSticker.setViewInfo(viewInfo);
                            // Only a nonempty background string is parsed; Color.parseColor throws
                            // IllegalArgumentException on a string it cannot read, so colors in
                            // the JSON must be in a format it accepts.
                            if (!TextUtils.isEmpty(info.getBgColor())){
                                textSticker.setDrawable(new ColorDrawable(Color.parseColor(info.getBgColor())));
                            }
                            binding.stickerView.addSticker(textSticker, viewInfo.getX() *scale , viewInfo.getY() * scale);
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds a saved draft without computing a new scale: the saved canvas size, sticker sizes
     * and each sticker's matrix are already in screen pixels, and only the text size is multiplied
     * by the scale kept in each ViewInfo.
     */
    private void initDraftTemplate(DraftInfo draftInfo) {
        ArrayList<ViewInfo> viewInfos = draftInfo.getViewInfos();
        if (viewInfos == null) {
            Log.d(TAG, "viewInfos null");
            return;
        }
        onlineTotalStickerNumber = viewInfos.size();
        makeUrl = draftInfo.getMakeUrl();
        Log.d(TAG, "makeUrl = " + makeUrl);
        ViewGroup.LayoutParams params = binding.stickerView.getLayoutParams();
        coverWidth = draftInfo.getWidth();
        coverHeight = draftInfo.getHeight();
        params.width = coverWidth;
        params.height = coverHeight;
        binding.stickerView.setLayoutParams(params);
        int colorIndex = draftInfo.getBgColorIndex();
        Log.d(TAG, "color:" + colorIndex);
        // A color index other than -1 wins; otherwise a stored background image is loaded
        // asynchronously with Glide, and with neither the source image is left unset.
        if (colorIndex != -1) {
            binding.sourceImage.setImageResource(CommonUtils.bgColors[colorIndex]);
            coverBgColorIndex = colorIndex;
        } else if (!TextUtils.isEmpty(makeUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .load(makeUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.sourceImage.setImageBitmap(resource);
                        }
                    });

        }
        // Deferred like the template path so the stickers are added after the size set above has
        // been applied.
        binding.stickerView.post(new Runnable() {
            @Override
            public void run() {
                binding.stickerView.configDefaultIcons();
                binding.spinKit.setVisibility(View.GONE);
                for (ViewInfo viewInfo : viewInfos) {
                    float scale = viewInfo.getScale();
                    int width = viewInfo.getWidth();
                    int height = viewInfo.getHeight();
                    if (viewInfo.getType() == 1) {
                        // Image entries without a path are skipped instead of decoding a missing
                        // file.
                        if (TextUtils.isEmpty(viewInfo.getImagePath())){
                            Log.d(TAG, "load imagepath error");
                            continue;
                        }
                        // currentDir is only assigned in the template handler, so on this path it
                        // is null and new File(null, child) resolves to the stored path itself.
                        String path = new File(currentDir, viewInfo.getImagePath()).getAbsolutePath();
                        Log.d(TAG, "path = " + makeUrl);
                        viewInfo.setImagePath(path);
                        Bitmap addBitmap = BitmapFactory.decodeFile(path);
                        DrawableSticker drawableSticker = new DrawableSticker(new BitmapDrawable(addBitmap),width,height);
                        drawableSticker.setViewInfo(viewInfo);
                        // The saved nine-value matrix restores position, rotation and scale in one
                        // step.
                        binding.stickerView.addSticker(drawableSticker, viewInfo.getMatrix());
                    }else {
                        EditInfo info = viewInfo.getEditInfo();
                        if (info != null) {
                            TextSticker textSticker = new TextSticker(CoverDetaliActivity.this, width,height);
                            textSticker.setText(info.getText());
                            textSticker.setTextFont(info.getFontUrl());
                            textSticker.setMaxTextSize(info.getTextSize() * scale);
                            textSticker.setTextBold(info.isBold());
                            textSticker.setTextColor(Color.parseColor(info.getTextColor()));
                            if (info.getTextAligment() == 0){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                            }else if (info.getTextAligment() == 1){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                            }else if (info.getTextAligment() == 2){
                                textSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                            }
                            textSticker.resizeText();
                            textSticker.setViewInfo(viewInfo);
                            if (!TextUtils.isEmpty(info.getBgColor())){
                                textSticker.setDrawable(new ColorDrawable(Color.parseColor(info.getBgColor())));
                            }
                            binding.stickerView.addSticker(textSticker, viewInfo.getMatrix());
                        }
                    }
                }
            }
        });
    }

    /**
     * Decodes the template background, fits it to four fifths of the screen width and returns the
     * scale factor. Example: a 1080 px screen gives 864, and a 1200 x 1600 image then scales by
     * 0.72 to 864 x 1152, which becomes the StickerView size, coverWidth and coverHeight. The
     * caller has already checked that the file exists.
     */
    private float showCardBg(String url) {
        Bitmap initBitmap = BitmapFactory.decodeFile(url);
        Log.d(TAG, "bitmap.getWidth():" + initBitmap.getWidth());
        Log.d(TAG, "bitmap.getHeight():" + initBitmap.getHeight());
        int width = initBitmap.getWidth();
        int height = initBitmap.getHeight();
        int finalWidth = (int) (4 * CommonUtils.getScreenWidth(this)/5.0f);
        Log.d(TAG, "finalWidth:" + finalWidth);
        float scale = (float) finalWidth / width;
        int finalHeight = (int) (scale * height);
        Log.d(TAG, "scale:" + scale);
        Log.d(TAG, "bitmapWidth:" + finalWidth + ",bitmapHeight="+finalHeight);
        ViewGroup.LayoutParams params = binding.stickerView.getLayoutParams();
        coverWidth = finalWidth;
        coverHeight = finalHeight;
        params.width = finalWidth;
        params.height = finalHeight;
        Log.d(TAG, "params.width:" + params.width);
        Log.d(TAG, "params.height:" + params.height);
        binding.stickerView.setLayoutParams(params);
        binding.sourceImage.setImageBitmap(initBitmap);
        return scale;
    }

    /**
     * Wires every toolbar button. Actions that change a sticker read operationSticker, and results
     * from the launched screens return through onActivityResult under the request code passed
     * here.
     */
    private void initClick() {
        binding.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoverDetaliActivity.this, DiyTextSpecialActivity.class);
                // Request code 2002 returns a file path under the url extra, which becomes a new
                // image sticker.
                startActivityForResult(intent,2002);
            }
        });
        binding.addBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoverDetaliActivity.this, BackgroundActivity.class);
                // Request code 1001 returns a color index, an image path, or both, for the
                // background.
                startActivityForResult(intent,1001);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The StickerView is rendered to the file first, the success screen gets its path,
                // and the same path is then stored as the draft's tempPath.
                File file = FileUtil.createImageFile();
                binding.stickerView.save(file);
                Intent intent = new Intent(CoverDetaliActivity.this, SaveSuccessActivity.class);
                intent.putExtra("image_path", file.getAbsolutePath());
                startActivity(intent);
                saveToDraft(file.getAbsolutePath());
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTextDialog = new AddTextDialog();
                addTextDialog.setContext(CoverDetaliActivity.this);
                addTextDialog.setStickerView(binding.stickerView);
                addTextDialog.setCoverWidth(coverWidth);
                addTextDialog.show(getSupportFragmentManager());
            }
        });
        binding.addYuanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(CoverDetaliActivity.this, YuanshuActivity.class);
                // Request code 2008 returns an image under image_url that Glide loads into a new
                // sticker.
                startActivityForResult(intent, 2008);
            }
        });
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2003 sends the pick through compression and cropping, and the crop comes back
                // under 2004.
                toSelectImage(2003);

            }
        });
        binding.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three guards show the same toast for no target, a target without ViewInfo,
                // and one without EditInfo, such as an image added from a pick result.
                if (operationSticker == null) {
                    Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewInfo viewInfo = operationSticker.getViewInfo();
                if (viewInfo == null) {
                    Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
                    return;
                }
                EditInfo editInfo = viewInfo.getEditInfo();
                if (editInfo == null) {
                    Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Line breaks are stripped so vertical text, stored one character per line, edits
                // as a single line; editText puts them back.
                textDialog.setContent(editInfo.getText().replace("\n",""));
                textDialog.show(getSupportFragmentManager());
                // The listener is registered after show() and replaced on each tap; an empty
                // result is rejected before editText runs.
                textDialog.setFinishListener(new InputTextDialog.onFinishListener() {
                    @Override
                    public void onFinish(String text) {
                        if (TextUtils.isEmpty(text)) {
                            Toast.makeText(CoverDetaliActivity.this, R.string.please_input_content, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        editText(text);
                    }
                });
            }
        });

        binding.textMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textOperation.setVisibility(View.GONE);
                binding.textMoveAll.setVisibility(View.VISIBLE);
            }
        });
        binding.textFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoverDetaliActivity.this, FontActivity.class);
                // The chosen font comes back through a preference, not through the result Intent;
                // see the FONT_REQUEST branch in onActivityResult.
                startActivityForResult(intent, FONT_REQUEST);
            }
        });
        binding.textColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2006 selects the text color branch in showTextColorDialog and 2007 the text
                // background branch.
                showTextColorDialog(2006);
            }
        });
        binding.textBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextColorDialog(2007);
            }
        });
        binding.textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operationSticker == null) {
                    Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewInfo viewInfo = operationSticker.getViewInfo();
                // The copy has its own ViewInfo and EditInfo, so a later edit of one sticker does
                // not change the other.
                ViewInfo viewInfoCopy = copyViewInfo(viewInfo);
                if (viewInfoCopy.getEditInfo() != null) {
                    float scale = viewInfoCopy.getScale();
                    EditInfo info = viewInfoCopy.getEditInfo();
                    TextSticker textSticker = new TextSticker(CoverDetaliActivity.this, viewInfoCopy.getWidth(), viewInfoCopy.getHeight());
                    textSticker.setText(info.getText());
                    textSticker.setMaxTextSize(info.getTextSize()*scale);
                    textSticker.setTextBold(info.isBold());
                    textSticker.setTextColor(Color.parseColor(info.getTextColor()));
                    if (!TextUtils.isEmpty(info.getFontUrl())){
                        textSticker.setTextFont(info.getFontUrl());
                    }
                    if (!TextUtils.isEmpty(info.getBgColor()))
                    textSticker.setDrawable(new ColorDrawable(Color.parseColor(info.getBgColor())));
                    textSticker.resizeText();
                    textSticker.setViewInfo(viewInfoCopy);
                    // A negative x means no template position, so the StickerView's default
                    // placement is used; otherwise the copy lands 10 px right and down from the
                    // original's scaled x and y.
                    if (viewInfoCopy.getX() < 0 )
                        binding.stickerView.addSticker(textSticker);
                    else
                        binding.stickerView.addSticker(textSticker, viewInfoCopy.getX() * scale+10, viewInfoCopy.getY() * scale+10);
                }
            }
        });
        binding.imageTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending the sticker to index count minus one draws it last, above all the
                // others.
                binding.stickerView.sendToLayer(operationSticker.getPosition(), binding.stickerView.getStickerCount()-1);
                Toast.makeText(CoverDetaliActivity.this, R.string.has_set_to_top, Toast.LENGTH_SHORT).show();
            }
        });
        binding.textTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.sendToLayer(operationSticker.getPosition(), binding.stickerView.getStickerCount()-1);
                Toast.makeText(CoverDetaliActivity.this, R.string.has_set_to_top, Toast.LENGTH_SHORT).show();
            }
        });
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.remove(operationSticker);
            }
        });
        binding.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.remove(operationSticker);
            }
        });
        binding.moveDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.moveTo(Sticker.Direction.BOTTOM);
            }
        });
        binding.moveRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.moveTo(Sticker.Direction.RIGHT);
            }
        });
        binding.moveLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.moveTo(Sticker.Direction.LEFT);
            }
        });
        binding.moveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stickerView.moveTo(Sticker.Direction.TOP);
            }
        });
        binding.imageChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exchange picks are compressed and then cropped, and the crop returns under
                // EXCHANGE_IMAGE_CROP_REQUEST to replace the bitmap of operationSticker.
                toSelectImage(EXCHANGE_IMAGE_REQUEST);

            }
        });
        binding.imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operationSticker == null) {
                    Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker,Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewInfo viewInfo = operationSticker.getViewInfo();
                ViewInfo viewInfoCopy = copyViewInfo(viewInfo);
                float scale = viewInfoCopy.getScale();
                // The copy decodes its file again from the stored path instead of sharing the
                // original's Bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(viewInfoCopy.getImagePath());
                DrawableSticker addDrawableSticker = new DrawableSticker(new BitmapDrawable(bitmap),viewInfoCopy.getWidth(), viewInfoCopy.getHeight());
                addDrawableSticker.setWidth(viewInfoCopy.getWidth());
                addDrawableSticker.setHeight(viewInfoCopy.getHeight());
                addDrawableSticker.setViewInfo(viewInfoCopy);
                // -1 marks a sticker without a template position, so the default placement is
                // used; otherwise the copy is offset 10 px from the scaled position.
                if (viewInfoCopy.getX() == -1){
                    binding.stickerView.addSticker(addDrawableSticker);
                }else {
                    binding.stickerView.addSticker(addDrawableSticker, viewInfoCopy.getX() * scale + 10, viewInfoCopy.getY() * scale + 10);
                }
                // The copy is made the target here so the next action applies to it.
                operationSticker = addDrawableSticker;
            }
        });
        // Switches from the sticker panels back to the general add panel, the reverse of what
        // resetOperationSticker does.
        binding.allAddOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textOperation.setVisibility(View.GONE);
                binding.imageOperation.setVisibility(View.GONE);
                binding.allAddOperator.setVisibility(View.GONE);
                binding.allOperation.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Checks photo permission, then opens a single-image gallery without the camera. requestCode
     * maps the pick to its crop code, EXCHANGE_IMAGE_REQUEST to EXCHANGE_IMAGE_CROP_REQUEST and
     * 2003 to 2004; any other code drops the result.
     */
    private void toSelectImage(int requestCode){
        PhotoPermissionManager.with(this)
                .check(new PhotoPermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        PictureSelector.create(CoverDetaliActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // A cancelled or empty pick does nothing.
                                        if (result.isEmpty()){
                                            return;
                                        }
                                        ArrayList<String> photoList = new ArrayList<String>();
                                        for (LocalMedia photoInfo : result) {
                                            photoList.add(photoInfo.getRealPath());
                                        }
                                        if (EXCHANGE_IMAGE_REQUEST == requestCode){
                                            compressBitmap(photoList, EXCHANGE_IMAGE_CROP_REQUEST);
                                        }else if (2003 == requestCode){
                                            compressBitmap(photoList, 2004);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.showToast(CoverDetaliActivity.this,getString(R.string.permission_denied));
                        // 显示权限被拒绝的提示
                    }

                    // Permanent denial is left without any handling.
                    @Override
                    public void onPermanentDenial() {
                        // 用户永久拒绝权限，可以弹出提示对话框引导用户前往设置页面开启权限
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult requestCode:" + requestCode);
        // Hands the grant results on so a permission check begun in toSelectImage can resolve.
        PhotoPermissionManager.with(this).onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Serialises the canvas into a new draft JSON file. Each sticker's current Matrix is copied
     * into its ViewInfo as nine floats, which initDraftTemplate passes back to addSticker; the
     * ViewInfo objects belong to the stickers, so they are changed in place. Canvas size,
     * background path and color index are stored alongside, with -1 meaning an image background.
     */
    private void saveToDraft(String path) {
        ArrayList<ViewInfo> viewInfos = new ArrayList<>();
        List<Sticker> stickers = binding.stickerView.getStickers();
        for (Sticker sticker : stickers) {
            ViewInfo info = sticker.getViewInfo();
            float[] values = new float[9];
            Matrix matrix = sticker.getMatrix();
            matrix.getValues(values);
            info.setMatrix(values);
            viewInfos.add(info);
        }
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setTempPath(path);
        draftInfo.setViewInfos(viewInfos);
        draftInfo.setDate(CommonUtils.getDate());
        draftInfo.setMakeUrl(makeUrl);
        draftInfo.setWidth(coverWidth);
        draftInfo.setHeight(coverHeight);
        draftInfo.setBgColorIndex(coverBgColorIndex);
        String json = gson.toJson(draftInfo);
        Log.d(TAG, "jsonStr=" + json);
        String filePath = FileUtil.createDraftJsonFile();
        Log.d(TAG, "filePath = " + filePath);
        FileUtil.saveJsonToSDCard(filePath, json);
    }

    /**
     * Applies new text to the selected TextSticker and resizes it. Vertical text (direction 1) is
     * rebuilt one character per line, so abc becomes a, b and c on three lines, and only the
     * height is measured at the current width. Otherwise the width is the measured text width
     * capped at coverWidth minus 30, e.g. 900 on an 864 px canvas becomes 834 with the height
     * measured for that width; text that still holds a line break adds the previous height once
     * more.
     */
    @SuppressLint("WrongConstant")
    private void editText(String content) {
        EditInfo editInfo = operationSticker.getViewInfo().getEditInfo();
        // The dialog strips line breaks, so vertical text of two or more characters never matches
        // its stored form here and is always re-applied.
        if (content.equals(editInfo.getText())) return;
        editInfo.setText(content);
        TextSticker textSticker = (TextSticker)operationSticker;
        int width = operationSticker.getViewInfo().getWidth();
        int height = operationSticker.getViewInfo().getHeight();
        // direction 1: vertical text, one character per line
        if (editInfo.getTextDirection() == 1) {
            char[] contentChars = content.toCharArray();
            StringBuilder newContent = new StringBuilder();
            for (int i = 0; i < contentChars.length; i++) {
                newContent.append(contentChars[i]);
                if (i != contentChars.length-1)
                newContent.append("\n");
            }
            content = newContent.toString();
            editInfo.setText(content);
            height = textSticker.getTextHeight(content, width);
        }else {
            Log.d(TAG, "content = " + content);
            editInfo.setText(content);
            width = textSticker.getTextWidth(content);
            height = operationSticker.getViewInfo().getHeight();
            if (width > coverWidth - 30){
                width = coverWidth - 30;
                height = textSticker.getTextHeight(content, width);
            }
            if (content.contains("\n")){
                height += operationSticker.getViewInfo().getHeight();
            }
        }

        textSticker.setHeigh(height);
        textSticker.setWidth(width);
        textSticker.resetBounds();
        textSticker.setText(content);
        textSticker.resizeText();
        binding.stickerView.invalidate();
        // The final size is written back so saveToDraft and copies use it.
        textSticker.getViewInfo().setHeight(height);
        textSticker.getViewInfo().setWidth(width);
    }

    /**
     * Dispatches each result by request code; several branches cast operationSticker to the
     * sticker type their button applies to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode:" + requestCode);

        if (requestCode == FONT_REQUEST) {
            // The choice is read from the current_font_using preference, so this branch runs
            // whatever the resultCode, and an empty string applies nothing.
            String path = (String) sharedPreferencesUtil.getSharedPreference("current_font_using", "");
            Log.d(TAG, "onActivityResult = " + path);
            if (!TextUtils.isEmpty(path)) {
                ViewInfo info = operationSticker.getViewInfo();
                if (info.getEditInfo() != null){
                    info.getEditInfo().setFontUrl(path);
                }
                ((TextSticker) operationSticker).setTextFont(path);
                binding.stickerView.invalidate();
            }
        } else if (2005 == requestCode){
            // The same preference value goes to the add-text dialog when one has been created.
            String path = (String) sharedPreferencesUtil.getSharedPreference("current_font_using", "");
            Log.d(TAG, "onActivityResult = " + path);
            if (!TextUtils.isEmpty(path)) {
                if (addTextDialog != null) {
                    addTextDialog.setFontUrl(path);
                }
            }
        }else if (EXCHANGE_IMAGE_CROP_REQUEST == requestCode){
            // UCrop supplies its output Uri only on RESULT_OK.
            if (resultCode != RESULT_OK) return;
            final Uri resultUri = UCrop.getOutput(data);
            Log.d(TAG , "EXCHANGE_IMAGE_CROP_REQUEST");
            try {
                String path = FileUtil.getFilePathByUri(resultUri);
                Bitmap addBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                DrawableSticker addDrawableSticker = (DrawableSticker) operationSticker;
                // Zeroed before resetBounds; the ViewInfo then takes whatever width and height the
                // sticker reports for the new bitmap.
                addDrawableSticker.setWidth(0);
                addDrawableSticker.setHeight(0);
                addDrawableSticker.setDrawable(new BitmapDrawable(addBitmap));
                addDrawableSticker.resetBounds();
                binding.stickerView.invalidate();
                addDrawableSticker.getViewInfo().setImagePath(path);
                addDrawableSticker.getViewInfo().setWidth(addDrawableSticker.getWidth());
                addDrawableSticker.getViewInfo().setHeight(addDrawableSticker.getHeight());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (requestCode == 1001){//更换背景
            if (data == null) {
                Log.d(TAG, "data:" + data);
                return;
            }
            // When both extras are present the image path is applied last and sets the index back
            // to -1, so the image wins.
            int color = data.getIntExtra("color_bg", -1);
            Log.d(TAG, "color:" + color);
            if (color != -1) {
                binding.sourceImage.setImageResource(CommonUtils.bgColors[color]);
                coverBgColorIndex = color;
            }
            String imagePath = data.getStringExtra("image_bg");
            if (!TextUtils.isEmpty(imagePath)) {
                coverBgColorIndex = -1;
                // makeUrl follows the new background so the next draft stores it.
                makeUrl = imagePath;
                Glide.with(this)
                        .asBitmap()
                        .load(imagePath)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                binding.sourceImage.setImageBitmap(resource);
                            }
                        });

            }
        } else if (2008 == requestCode) {
            if (data == null) return;
            String filePath = data.getStringExtra("image_url");
            if (!TextUtils.isEmpty(filePath)) {
                Glide.with(this)
                        .asBitmap()
                        .load(filePath)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The Glide bitmap is written to a file first, because the
                                // ViewInfo needs a path that drafts and copies can decode.
                                String path = FileUtil.saveBitmap(resource);
                                Log.d(TAG, "onResourceReady: path=" + path);
                                DrawableSticker addDrawableSticker = new DrawableSticker(new BitmapDrawable(resource));
                                binding.stickerView.addSticker(addDrawableSticker);
                                ViewInfo info = new ViewInfo();
                                info.setWidth(addDrawableSticker.getWidth());
                                info.setHeight(addDrawableSticker.getHeight());
                                info.setImagePath(path);
                                // Type 1 marks the entry as an image, so restoring and copying
                                // rebuild it as a DrawableSticker.
                                info.setType(1);
                                addDrawableSticker.setViewInfo(info);
                            }
                        });
            }
        }else if (requestCode == 2002){
            if (data == null) {
                return;
            }
            String filePath = data.getStringExtra("url");
            Log.d(TAG, "onActivityResult url : " + filePath);
            Bitmap addBitmap = BitmapFactory.decodeFile(filePath);
            DrawableSticker addDrawableSticker = new DrawableSticker(new BitmapDrawable(addBitmap));
            binding.stickerView.addSticker(addDrawableSticker);
            ViewInfo info = new ViewInfo();
            info.setWidth(addDrawableSticker.getWidth());
            info.setHeight(addDrawableSticker.getHeight());
            info.setImagePath(filePath);
            info.setType(1);
            addDrawableSticker.setViewInfo(info);
        }else if (2004 == requestCode){
            // 2004 is the crop result for an added image; it becomes a new sticker with a fresh
            // type 1 ViewInfo.
            if (resultCode != RESULT_OK) {
                return;
            }
            Uri resultUri = UCrop.getOutput(data);
            Log.d(TAG , "ADD_IMAGE_CROP_REQUEST");
            try {
                String path = FileUtil.getFilePathByUri(resultUri);
                Bitmap addBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                DrawableSticker addDrawableSticker = new DrawableSticker(new BitmapDrawable(addBitmap));
                binding.stickerView.addSticker(addDrawableSticker);
                ViewInfo info = new ViewInfo();
                info.setWidth(addDrawableSticker.getWidth());
                info.setHeight(addDrawableSticker.getHeight());
                info.setImagePath(path);
                info.setType(1);
                addDrawableSticker.setViewInfo(info);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

     /**
      * Compresses the picked files with Luban into the cache directory and starts a UCrop on each
      * result, tagged with requestType so the crop returns to the matching onActivityResult
      * branch. The filter returns false for empty paths and GIF files so Luban does not compress
      * them, and ignoreBy(600) sets the size below which a file is left as is. With the gallery
      * limited to one pick, one crop is started.
      */
     void compressBitmap(final List<String> path, final int requestType) {
        Luban.with(this)
                .load(path)
                .ignoreBy(600)
                .setTargetDir(FileUtil.getCacheDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        //压缩图片成功文件路径
                        Uri sourceUri = Uri.fromFile(file);

                        String fileName = FileUtil.getShotPath();

                        Uri destinationUri = Uri.fromFile(new File(fileName));

                        UCrop.of(sourceUri, destinationUri)
                                .start(CoverDetaliActivity.this, requestType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error only shows a toast; no crop is started.
                        Toast.makeText(CoverDetaliActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    /**
     * Shows a five-column color grid whose tapped position indexes ColorGridAdapter.colorsBG. Type
     * 2006 sets the text color and 2007 the text background, each also stored as a string in
     * EditInfo so a draft restores it through Color.parseColor. The dialog closes before the
     * target check, so a tap with no selection only shows a toast.
     */
    private void showTextColorDialog(int type) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(new ColorGridAdapter(this))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        dialog.dismiss();
                        if (operationSticker == null) {
                            Toast.makeText(CoverDetaliActivity.this, R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The cast expects a TextSticker, since both buttons that open this dialog
                        // are on the text panel.
                        TextSticker operationTextSticker = (TextSticker) operationSticker;
                        int color = getResources().getColor(ColorGridAdapter.colorsBG[position]);
                        if (type == 2006){
                            operationTextSticker.setTextColor(color);
                            operationTextSticker.getViewInfo().getEditInfo().setTextColor(CommonUtils.colorToString(color));
                            Log.d(TAG, "color:" + CommonUtils.colorToString(color));
                        }else if (type == 2007){
                            operationTextSticker.setDrawable(new ColorDrawable(color));
                            operationTextSticker.getViewInfo().getEditInfo().setBgColor(CommonUtils.colorToString(color));
                            binding.stickerView.invalidate();
                        }
                        binding.stickerView.invalidate();
                    }
                })
                .setContentHolder(new GridHolder(5))
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .create();
        dialog.show();
    }


    /**
     * Copies field by field into new ViewInfo and EditInfo objects. The matrix is not copied, so
     * copies are placed from x and y, and the copy always gets an EditInfo, left empty when the
     * source had none.
     */
    private ViewInfo copyViewInfo(ViewInfo info) {
        ViewInfo copy = new ViewInfo();
        copy.setHeight(info.getHeight());
        copy.setWidth(info.getWidth());
        copy.setY(info.getY());
        copy.setX(info.getX());
        copy.setScale(info.getScale());
        copy.setAngle(info.getAngle());
        copy.setCanMove(info.isCanMove());
        copy.setImagePath(info.getImagePath());
        copy.setType(info.getType());
        EditInfo editInfo = new EditInfo();
        if (info.getEditInfo() != null) {
            EditInfo sourceEditInfo = info.getEditInfo();
            editInfo.setTextSize(sourceEditInfo.getTextSize());
            editInfo.setText(sourceEditInfo.getText());
            editInfo.setTextColor(sourceEditInfo.getTextColor());
            editInfo.setCurrentTextColorTag(sourceEditInfo.getCurrentTextColorTag());
            editInfo.setFontUrl(sourceEditInfo.getFontUrl());
            editInfo.setBold(sourceEditInfo.isBold());
            editInfo.setTextAligment(sourceEditInfo.getTextAligment());
            editInfo.setTextBg(sourceEditInfo.getTextBg());
            editInfo.setBgColor(sourceEditInfo.getBgColor());
            editInfo.setNewEdit(sourceEditInfo.isNewEdit());
            editInfo.setTextDirection(sourceEditInfo.getTextDirection());
            editInfo.setTextType(sourceEditInfo.getTextType());
        }
        copy.setEditInfo(editInfo);
        return copy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad if one was loaded.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Requests one preloaded 320 x 50 banner express ad, only when the adsads preference key
     * exists and the user is not VIP. The ad that comes back is kept in mTTAd, set to rotate every
     * 30 s and rendered, and bindAdListener places its view once rendering succeeds.
     */
    private void initTTSDKConfig() {

        boolean show = new SharedPreferencesUtil(this).contain("adsads");
        if (!show || CommonUtils.isVip(this)) {
            return;
        }

        //创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320,50)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener(){

            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: ");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                Log.d(TAG, "onNativeExpressAdLoad: ");
                // One ad was requested, so only the first entry is used.
                mTTAd = list.get(0);

                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }
    /**
     * Puts the rendered ad view into the ads container and clears the container when the user
     * dislikes the ad. Download callbacks, all empty, are attached only for interaction type 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.d(TAG, "onRenderFail: " + s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "onRenderSuccess: ");
                // Cleared first so a repeated render replaces the old view instead of stacking
                // another one.
                binding.ads.removeAllViews();
                binding.ads.addView(view);

            }
        });

        //设置dislike回调
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                binding.ads.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        // interaction type 4: download ad
        if (ad.getInteractionType() != 4){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

}
