/*
 * Lets the user enter a piece of text, style it with layered paint effects and export the result
 * as a PNG image. One DrawData object with two layers is shared by every control. Layer 0 carries
 * blur, shadow and stroke settings, and layer 1 carries the fill colour and the gradient shader.
 * Each settings panel is inflated once in onCreate and swapped into a single bottom container when
 * its tab is tapped. Tapping a tab first creates any missing effect parameter, so the panel's
 * sliders and colour pickers can mutate it and push the whole DrawData back to the preview through
 * setData. The texture panel pages records from a BmobQuery into an adapter that shares the same
 * preview view and DrawData. Saving checks storage permission, writes the preview bitmap on a
 * background thread and returns the file path to the caller as the activity result.
 */
package com.seldano.covermade.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.core.data.BlurParam;
import com.core.data.DrawData;
import com.core.data.LayerData;
import com.core.data.ShaderLinearParam;
import com.core.data.ShaderParam;
import com.core.data.ShadowParam;
import com.core.data.StokeParam;
import com.core.view.STextView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;
import com.seldano.covermade.adapter.WenliAdapter;
import com.seldano.covermade.bean.WenLiInfo;
import com.seldano.covermade.databinding.ActivityDiyTextBinding;
import com.seldano.covermade.dialog.InputTextDialog;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.Constants;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.SharedPreferencesUtil;
import com.seldano.covermade.util.SpaceItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A FragmentActivity is needed because InputTextDialog is shown through
 * getSupportFragmentManager().
 */
public class DiyTextSpecialActivity extends FragmentActivity {
    // 编辑输入框
    STextView editInput;
    /**
     * Assigned in onCreate before initFontLayout runs, which reads it while styling the direction
     * buttons.
     */
    private Activity context;
    /**
     * Holds whichever settings panel is active; initBottomView sizes it to mKeyboardHeight by the
     * screen width.
     */
    RelativeLayout bottomAll;
    LinearLayout bottomFunctionLL;
    private TextEditor mTextEditor;
    private View currentView = null;
    /**
     * Holds a colour resource id, not an ARGB value, so every use resolves it through
     * getResources().getColor().
     */
    private int currentTextColor = R.color.black;
    /**
     * Index shared by the font and blur swatch rows, so a pick in either row moves it; it indexes
     * Constants.circleDrawableColors and Constants.fontColors.
     */
    private int currentTextColorTag = 0;
    /**
     * Starts at 22 to match initEditInput's setTextSize(22); initFontSize bolds the size button
     * whose label equals this number.
     */
    private int currentTextSize = 22;
    /**
     * Set to -1 whenever a typeface is loaded from a font file.
     */
    private int currentTextStyle = 0;
    private int currentAligment = 1;
    /**
     * 0 is horizontal and 1 is vertical, matching the tags of the two direction buttons.
     */
    private int currentDirection = 0; // 文字排列方向
    private int currentBg = -1;
    private ActivityDiyTextBinding binding;

    private View fontLayout;   // 字体设置静盖
    private View fontBlurLayout;   // 模糊设置
    private View fontGradientLayout;   // 渐变设置
    private View fontShadowLayout;   // 阴影设置
    private View fontWenliLayout;   // 纹理设置
    private View fontStrokeLayout;    // 描边
    /**
     * Also handed to WenliAdapter, so the adapter and the sliders work on the same object.
     */
    private DrawData drawData = new DrawData();
    /**
     * Last blur radius from the slider; the default 0.05 equals slider progress 30 under
     * progress/600.
     */
    private float blurParamRadius = 0.05f;
    /**
     * Type codes tell initFontColor and the picker's confirm handler which part of the model a
     * chosen colour goes to.
     */
    private static final int BLUR_COLOR_TYPE = 1;
    private static final int FONT_COLOR_TYPE = 2;
    private static final int GRADIENT_START_COLOR = 3;
    private static final int GRADIENT_END_COLOR = 4;
    private static final int SHADOW_COLOR = 5;
    private static final int STOKE_COLOR = 6;
    /**
     * initGradientParam assigns this array itself to linearParam.colors, so later picks are
     * written into it and survive a rebuild of the gradient.
     */
    String[] gradientColors = {"#FFF886","#F072B6"};
    /**
     * Default end point of the gradient vector; 1.0 equals slider progress 20 under the bars'
     * progress/20 scale.
     */
    private float gradientUpDown = 1.f;
    private float gradientLeftRight = 1.f;
    private boolean isHasFont;
    private boolean isNewEdit;
    // 纹理
    private WenliAdapter wenliAdapter;
    /**
     * Gate for scroll paging: it is cleared before a request, set again in the query callback, and
     * left false once a page returns fewer than 10 items.
     */
    private boolean isLoadingMore = true;
    private boolean isloading = false;
    private boolean isFinished = false;
    /**
     * Backing list for WenliAdapter; pages are appended to it and this class does not clear it.
     */
    private ArrayList<WenLiInfo> infos = new ArrayList<>();

    private static final String TAG = "DiyTextSpecialActivity";


    /**
     * Callback type with the text, a style code and a size; setOnTextEditorListener stores it.
     */
    public static interface TextEditor {
        public void onDone(String inputText,int textStyle,float fontSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons, for use over the light layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The view fields below are taken from this binding, so it must be set before any init
        // method runs.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_diy_text);
        editInput = binding.editInput;
        bottomAll = binding.bottomAll;
        bottomFunctionLL = binding.allBottomFunction;
        // One third of the screen height, e.g. 2400 px gives 800 px; initBottomView reads it, so
        // it must be set first.
        mKeyboardHeight = CommonUtils.getScreenHeight(this)/3;
        // 设置键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = DiyTextSpecialActivity.this;

        // initEditInput opens the input dialog at once, and that hides bottomAll, so bottomAll
        // must already be bound.
        initEditInput();        // 初始化 文字编辑框
        initBottomView();       // 初始化 底部 view
        // Layers are created in this order so that index 0 and index 1 both exist before any
        // listener reads layers.get(1).
        initDrawDataOne();
        initDrawDataTwo();      // 用于双图层
        // Each panel is inflated once without a parent and kept, so its slider positions persist
        // when tabs are switched.
        fontLayout = LayoutInflater.from(this).inflate(R.layout.special_font_size_layout, null); // 初始化 字号静盖  字号排列方向  和 字色
        initFontLayout(fontLayout);

        fontBlurLayout = LayoutInflater.from(this).inflate(R.layout.special_font_blur_layout, null); // 初始化 模糊 模糊颜色
        initBlurLayout(fontBlurLayout); // 初始化 blurLayout

        fontGradientLayout = LayoutInflater.from(this).inflate(R.layout.special_font_gradient_layout, null);
        initGradientLayout(fontGradientLayout);
        fontShadowLayout = LayoutInflater.from(this).inflate(R.layout.special_font_shadow_layout, null);
        initShadowLayout(fontShadowLayout);
        // 初始化纹理
        fontWenliLayout = LayoutInflater.from(this).inflate(R.layout.special_font_wenli_layout, null);
        // Building this panel also fires the first texture query right away.
        initWenliLayout(fontWenliLayout);
        // 初始化描边
        fontStrokeLayout = LayoutInflater.from(this).inflate(R.layout.special_font_stroke_layout, null);
        initStrokeLayout(fontStrokeLayout);

        // Reapplies the font file path stored under "current_font_using", if any.
        initTypeface(); // 设置默认字体
        initClick();
    }

    /**
     * Reads the stored path. A missing file clears the preference so the next start skips it, and
     * a file that fails to load shows a toast and keeps the current typeface.
     */
    private void initTypeface() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(DiyTextSpecialActivity.this);
        String url = (String) sp.getSharedPreference("current_font_using","");
        if (!TextUtils.isEmpty(url)){
            File file = new File(url);
            if (!file.exists()){
                sp.put("current_font_using","");
                return;
            }
            try {
                Typeface typeface = Typeface.createFromFile(file);
                editInput.setTypeface(typeface);

                // Records that a file typeface has replaced the style-based one.
                isHasFont = true;
                currentTextStyle = -1;
            }catch (RuntimeException e){
                Toast.makeText(DiyTextSpecialActivity.this,"字体设置失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     *  初始化 描边
     * @param fontStrokeLayout
     */
    private void initStrokeLayout(View fontStrokeLayout) {
        // 描边颜色
        TextView strokeColor = fontStrokeLayout.findViewById(R.id.stoke_color);
        strokeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog((TextView)v,STOKE_COLOR);
            }
        });
        SeekBar strokeWidth = fontStrokeLayout.findViewById(R.id.stroke_width);
        strokeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The stroke parameter exists only after the stroke tab has run initStrokeParam,
                // so earlier slider events are ignored.
                if (drawData.layers.get(0).paintParam.stokeParam == null)
                    return;
                StokeParam stokeParam = drawData.layers.get(0).paintParam.stokeParam;
                // Width is progress/100, e.g. progress 3 gives 0.03, the initStrokeParam default;
                // the join is reset to MITER each time, so moving this bar after the join bar
                // reverts the join.
                stokeParam.width = progress/100.f;
                stokeParam.join = Paint.Join.MITER.name();
                drawData.layers.get(0).paintParam.stokeParam = stokeParam;
                editInput.setData(drawData);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        SeekBar strokeJoin = fontStrokeLayout.findViewById(R.id.stroke_join);
        strokeJoin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawData.layers.get(0).paintParam.stokeParam == null)
                    return;
                // Progress 0, 1 and 2 pick MITER, ROUND and BEVEL.
                drawData.layers.get(0).paintParam.stokeParam.join = Paint.Join.values()[progress].name();
                editInput.setData(drawData);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     *  初始化 纹理
     * @param fontWenliLayout
     */
    private void initWenliLayout(View fontWenliLayout) {

        RecyclerView recyclerView = fontWenliLayout.findViewById(R.id.recycler_view);
        final ProgressBar progress = fontWenliLayout.findViewById(R.id.progress);
        // Texture thumbnails are shown four per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.item_margin)));
        // The adapter receives the shared list, the preview view and the shared DrawData.
        wenliAdapter = new WenliAdapter(DiyTextSpecialActivity.this,infos,editInput,drawData);
        recyclerView.setAdapter(wenliAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Fires when the last item is visible while scrolling down, e.g. 20 items with
                // last visible position 19 gives 19 >= 19.
                if (lastVisibleItemPosition >= itemCount - 1 && dy > 0) {
                    Log.d(TAG, "loading more...." + isLoadingMore);
                    if (isLoadingMore) {
                        // Cleared before the request so further scroll events cannot start a
                        // second request before the callback arrives.
                        isLoadingMore = false;
                        Log.d(TAG, "loading more....");
                        // Skipping itemCount rows continues after what is already loaded, 10 rows
                        // at a time.
                        initData(false,itemCount,10,progress);
                    }
                }
            }
        });
        // The first page asks for 20 newest records starting at row 0.
        initData(false,0,20,progress);
    }

    /**
     * Builds a newest-first query and appends its results to infos on the callback; the progress
     * bar is hidden on both success and failure.
     */
    private void initData(final boolean refresh, int skip, int limit, final ProgressBar progress) {

        final BmobQuery<WenLiInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        query.setSkip(skip);
        // The "-" prefix sorts by createdAt in descending order.
        query.order("-createdAt");
        query.findObjects(new FindListener<WenLiInfo>() {
            @Override
            public void done(List<WenLiInfo> list, BmobException e) {
                progress.setVisibility(View.GONE);
                Log.d(TAG, "wenli load result:"+e);
                if (e==null&&list!=null)
                {
                    Log.d(TAG, "list.size():"+list.size());
                    infos.addAll(list);
                    wenliAdapter.notifyDataSetChanged(); //数据增加刷新适配器
                    // Paging is re-armed on success, and below after a failed request, so a later
                    // scroll asks again.
                    isLoadingMore = true;
                    // A short page is taken as the last one; a first page of 20 that returns 15
                    // items keeps paging on, since 15 is not below 10.
                    if (list.size()<10){
                        isLoadingMore = false;
                    }
                } else {
                    isLoadingMore = true;
                }
            }
        });
    }

    /**
     *  初始化阴影
     * @param fontShadowLayout
     */
    private void initShadowLayout(View fontShadowLayout) {
        // 阴影颜色
        TextView shadowColor = fontShadowLayout.findViewById(R.id.shadow_color);
        shadowColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog((TextView)v,SHADOW_COLOR);
            }
        });
        SeekBar shadowRadius = fontShadowLayout.findViewById(R.id.shadow_ridaus);
        shadowRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shadow sliders do nothing until the shadow tab has created the parameter.
                if (drawData.layers.get(0).paintParam.shadowParam == null)
                    return;
                // Radius is progress/20, e.g. 20 gives 1.0, the initShadowParam default; the
                // offset bars below use the same scale.
                drawData.layers.get(0).paintParam.shadowParam.radius = progress/20.f;
                editInput.setData(drawData);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        SeekBar shadowDownUp = fontShadowLayout.findViewById(R.id.shadow_down_up);
        shadowDownUp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawData.layers.get(0).paintParam.shadowParam == null)
                    return;
                // Vertical offset; progress 0 gives no offset, the initial value.
                drawData.layers.get(0).paintParam.shadowParam.y = progress/20.f;
                editInput.setData(drawData);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        SeekBar shadowLeftRight = fontShadowLayout.findViewById(R.id.shadow_left_right);
        shadowLeftRight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawData.layers.get(0).paintParam.shadowParam == null)
                    return;
                drawData.layers.get(0).paintParam.shadowParam.x = progress/20.f;
                editInput.setData(drawData);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     *  初始化渐变样式
     * @param fontGradientLayout
     */
    private void initGradientLayout(View fontGradientLayout) {

        // Children are tagged by position: 0 picks the start colour, 1 picks the end colour, and
        // any other child has no action.
        LinearLayout gradientStyleLL = fontGradientLayout.findViewById(R.id.font_gradient_style_all);
        for (int index = 0;index<gradientStyleLL.getChildCount();index++){
            gradientStyleLL.getChildAt(index).setTag(index);
            gradientStyleLL.getChildAt(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int)v.getTag();
                    for (int i=0;i<gradientStyleLL.getChildCount();i++){
                        TextView childAt = (TextView) gradientStyleLL.getChildAt(i);
                        if (tag == i){
                            switch (tag){
                                case 0: // 开始颜色
                                    showColorPickerDialog(childAt,GRADIENT_START_COLOR);
                                    break;
                                case 1: // 结束颜色
                                    showColorPickerDialog(childAt,GRADIENT_END_COLOR);
                                    break;
                                default:
                            }
                        }
                    }
                }
            });
            SeekBar gradientDownUpBar = fontGradientLayout.findViewById(R.id.gradient_down_up);
            gradientDownUpBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (drawData.layers.get(1).paintParam.shaderParam == null)
                        return;
                    // Moves the y end of layer 1's linear shader, whose start stays at 0,0; e.g.
                    // progress 20 gives 1.0, the gradientUpDown default.
                    drawData.layers.get(1).paintParam.shaderParam.linearParam.y1 = progress/20.f;
                    editInput.setData(drawData);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            SeekBar gradientLeftRightBar = fontGradientLayout.findViewById(R.id.gradient_left_right);
            gradientLeftRightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The guard also covers the case where a font colour pick has replaced layer
                    // 1, until the gradient tab rebuilds the shader.
                    if (drawData.layers.get(1).paintParam.shaderParam == null)
                        return;
                    drawData.layers.get(1).paintParam.shaderParam.linearParam.x1 = progress/20.f;
                    editInput.setData(drawData);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

    }
    /**
     * Creates the layer list with layer 0 and an empty PaintParam; it must run before
     * initDrawDataTwo, which appends to this list.
     */
    private void initDrawDataOne() {
        ArrayList<LayerData> layers = new ArrayList<>();
        drawData.layers = layers;
        LayerData layerData = new LayerData();
        LayerData.PaintParam paintParam = new LayerData.PaintParam();
        layerData.paintParam = paintParam;
        layers.add(layerData);

    }

    /**
     * Layer 1 starts with a fixed colour string; a font colour pick replaces this layer, and
     * initGradientParam gives it the shader.
     */
    private void initDrawDataTwo() {
        LayerData layerData = new LayerData();
        LayerData.PaintParam paintParam = new LayerData.PaintParam();
        paintParam.color = "9090ff";
        layerData.paintParam = paintParam;
        drawData.layers.add(layerData);
    }

    /**
     *  初始化 模糊
     * @param fontBlurLayout
     */
    private void initBlurLayout(View fontBlurLayout) {
        // 字体颜色
        final ImageView titleColorTv = fontBlurLayout.findViewById(R.id.blur_color);   // 最右显示颜色的item
        final LinearLayout titleColorsLayout = fontBlurLayout.findViewById(R.id.blur_color_all); // 颜色选择集合
        // The blur panel's swatches go through the same colour handler as the font panel's, with
        // BLUR_COLOR_TYPE.
        initFontColor(titleColorTv,titleColorsLayout,BLUR_COLOR_TYPE);     // 字体颜色
        LinearLayout gradientStyleLL = fontBlurLayout.findViewById(R.id.font_blur_style_all);
        for (int index = 0;index<gradientStyleLL.getChildCount();index++){
            gradientStyleLL.getChildAt(index).setTag(index);
            gradientStyleLL.getChildAt(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int)v.getTag();
                    for (int i=0;i<gradientStyleLL.getChildCount();i++){
                        TextView childAt = (TextView) gradientStyleLL.getChildAt(i);
                        if (tag == i){
                            // The tapped style button is highlighted and every other button is
                            // reset.
                            childAt.setBackgroundResource(R.drawable.font_special_bt_bg);
                            childAt.setTextColor(context.getResources().getColor(R.color.white));
                            // Non-null here, because the blur panel is attached only after the
                            // blur tab has run initBlurParam.
                            BlurParam blurParam = drawData.layers.get(0).paintParam.blurParam;
                            switch (tag){
                                case 0:
                                    // Style 0 reapplies the last slider radius with a SOLID blur.
                                    blurParam.radius = blurParamRadius;
                                    blurParam.blur = BlurMaskFilter.Blur.SOLID.name();
                                    break;
                                case 1:
                                    // Style 1 uses this tiny radius as the marker for no blur; the
                                    // radius bar compares against this exact value.
                                    blurParam.radius = 0.0000000000001f;
                                    blurParam.blur = BlurMaskFilter.Blur.SOLID.name();
                                    break;
                            }
                            editInput.setData(drawData);
                        }else{
                            childAt.setBackgroundResource(R.drawable.rounded_border_tv);
                            childAt.setTextColor(context.getResources().getColor(R.color.second_title));
                        }
                    }
                }
            });
            SeekBar blurRadiusBar = fontBlurLayout.findViewById(R.id.blur_radius);
            blurRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 is ignored, so the radius never becomes zero from the bar.
                    if (progress >= 1){
                        BlurParam blurParam = drawData.layers.get(0).paintParam.blurParam;
                        // Radius is progress/600, e.g. 30 gives 0.05; the value is kept even while
                        // the no-blur marker is set, so choosing style 0 later applies it.
                        blurParamRadius = progress/600.f;
                        // 半径为极小值时表示当前是无模糊样式，不更新
                        if (0.0000000000001f != blurParam.radius){
                            blurParam.radius = blurParamRadius;
                            editInput.setData(drawData);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    /**
     * Runs on every blur tab tap but creates the parameter only once, as an OUTER blur at the
     * current radius; the style buttons later switch it to SOLID.
     */
    void initBlurParam(){
        if (drawData.layers.get(0).paintParam.blurParam != null){
            return;
        }
        BlurParam blurParam = new BlurParam();
        blurParam.radius = blurParamRadius;
        blurParam.blur = BlurMaskFilter.Blur.OUTER.name();
        drawData.layers.get(0).paintParam.blurParam = blurParam;
        editInput.setData(drawData);
    }
    /**
     * Rebuilds the shader whenever it or its linear part is missing, e.g. after a font colour
     * pick: start at 0,0, end at the two field values, REPEAT tiling and the shared gradientColors
     * array.
     */
    void initGradientParam(){
        if (drawData.layers.get(1).paintParam.shaderParam != null && drawData.layers.get(1).paintParam.shaderParam.linearParam != null){
            return;
        }
        // 渐变
        ShaderParam shaderParam = new ShaderParam();
        ShaderLinearParam linearParam = new ShaderLinearParam();
        linearParam.colors = gradientColors;
        linearParam.x0  = 0.f;
        linearParam.x1 = gradientLeftRight;
        linearParam.y0 = 0.f;
        linearParam.y1 = gradientUpDown;
        linearParam.tileMode = Shader.TileMode.REPEAT.name();
        shaderParam.linearParam = linearParam;
        drawData.layers.get(1).paintParam.shaderParam = shaderParam;
        editInput.setData(drawData);
    }
    /**
     * Created once, with the font colour in effect at that moment, radius 1 and no offset.
     */
    void initShadowParam(){
        if (drawData.layers.get(0).paintParam.shadowParam != null){
            return;
        }
        ShadowParam shadowParam = new ShadowParam();
        shadowParam.color = CommonUtils.colorToString(getResources().getColor(currentTextColor));
        shadowParam.radius = 1;
        shadowParam.x = 0;
        shadowParam.y = 0;
        drawData.layers.get(0).paintParam.shadowParam = shadowParam;
        editInput.setData(drawData);
    }
    /**
     *  初始化 字体背景
     * @param fontTextBgLayout
     */
    private void initFontTextBgLayout(View fontTextBgLayout) {
        // Gives the panel's list a horizontal LinearLayoutManager.
        RecyclerView fontBgStyleRv = fontTextBgLayout.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fontBgStyleRv.setLayoutManager(manager);

    }

    /**
     * Wires the size row, the font colour row and the two text direction buttons of the font
     * panel.
     */
    private void initFontLayout(View fontLayout) {
        // 字号
        TextView fontSizeNumber = fontLayout.findViewById(R.id.font_size_number);
        LinearLayout fontSizeAll = fontLayout.findViewById(R.id.font_size_all);
        initFontSize(fontSizeNumber,fontSizeAll); // 初始化 字号

        // 字体颜色
        final ImageView titleColorTv = fontLayout.findViewById(R.id.font_color);
        final LinearLayout titleColorsLayout = fontLayout.findViewById(R.id.font_color_all);
        initFontColor(titleColorTv,titleColorsLayout,FONT_COLOR_TYPE);

        // 文本排列方向
        final LinearLayout directionLL = fontLayout.findViewById(R.id.font_direction_all);
        // Exactly two direction children are read; the one matching currentDirection starts
        // highlighted.
        for (int index = 0;index<2;index++){
            directionLL.getChildAt(index).setTag(index);
            final TextView directionBtn = (TextView) directionLL.getChildAt(index);
            if (currentDirection == index){
                directionBtn.setBackgroundResource(R.drawable.font_special_bt_bg);
                directionBtn.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                directionBtn.setBackgroundResource(R.drawable.rounded_border_tv);
                directionBtn.setTextColor(context.getResources().getColor(R.color.second_title));
            }
            directionLL.getChildAt(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int)v.getTag();
                    for (int i=0;i<2;i++){
                        TextView childAt = (TextView) directionLL.getChildAt(i);
                        if (tag == i){
                            currentDirection = i;
                            childAt.setBackgroundResource(R.drawable.font_special_bt_bg);
                            childAt.setTextColor(context.getResources().getColor(R.color.white));
                            String text = editInput.getText().toString();
                            // The new layout is chosen from the button's tag: 0 is horizontal.
                            if (tag == 0){
                                // A maximum of 30 ems caps the width for horizontal text, while
                                // setEms(1) below narrows the box to one em for vertical text.
                                editInput.setMaxEms(30);
                                editInput.setText(text);
                                editInput.setVertical(false);
                            }else{
                                editInput.setEms(1);

                                editInput.setText(text);
                                editInput.setVertical(true);
                            }
                        }else{
                            childAt.setBackgroundResource(R.drawable.rounded_border_tv);
                            childAt.setTextColor(context.getResources().getColor(R.color.second_title));
                        }
                    }
                }
            });
        }
    }

    /**
     *  初始化字体色
     * @param fontColorTv
     * @param fontColorLL
     */
    private void initFontColor(final ImageView fontColorTv,final LinearLayout fontColorLL,final int type) {
        // The preview swatch starts from the colour index in effect when the panel is built, which
        // is 0 for both panels in onCreate.
        fontColorTv.setBackgroundResource(Constants.circleDrawableColors[currentTextColorTag]);
        int count = fontColorLL.getChildCount();
        for (int i = 0; i < count; i++) {
            final ImageView child = (ImageView) fontColorLL.getChildAt(i);
            child.setTag(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag indexes two parallel arrays, so each must have an entry for every
                    // swatch child.
                    int index = (int) v.getTag();
                    currentTextColorTag = index;
                    fontColorTv.setBackgroundResource(Constants.circleDrawableColors[index]);
                    // A white pick switches the preview background to the transparent2 resource;
                    // any other pick switches it to white.
                    if (Constants.fontColors[index] == R.color.white){
                        editInput.setBackgroundColor(getResources().getColor(R.color.transparent2));
                    }else {
                        editInput.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    currentTextColor = Constants.fontColors[index];
                    final int color = getResources().getColor(currentTextColor);
                    // For the blur panel the colour goes to the view's text colour, not into
                    // DrawData.
                    if (type==BLUR_COLOR_TYPE){

                        editInput.setTextColor(color);
                    }else if(type==FONT_COLOR_TYPE){
                        // 移除 下面那个图层
                        LayerData fontColor = new LayerData();    // 字体颜色图层 在字体描边图层上面
                        LayerData.PaintParam paintParam = new LayerData.PaintParam();
                        paintParam.color = CommonUtils.colorToString(color);
                        fontColor.paintParam = paintParam;
                        // Removing index 1 and appending a colour-only layer keeps the list at two
                        // layers but discards any gradient shader; the gradient bars then return
                        // early until the gradient tab rebuilds it.
                        drawData.layers.remove(1);
                        drawData.layers.add(fontColor); // 放到字体描边图层的上面一层
                        editInput.setData(drawData);
                    }
                }
            });
        }
    }

    /**
     *  初始化字号
     */

    private void initFontSize(final TextView fontSizeNumber,final LinearLayout fontSizeLL) {
        // Each size button's label must be a plain integer because it is parsed, e.g. a label "30"
        // sets size 30 and shows "30pt".
        final int count = fontSizeLL.getChildCount();
        fontSizeNumber.setText(currentTextSize+"pt");
        for (int i = 0; i < count; i++) {
            final TextView child = (TextView) fontSizeLL.getChildAt(i);
            // Bolds the button that matches the starting size.
            if (String.valueOf(currentTextSize).equals(child.getText().toString())){
                child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            child.setTag(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tv = (TextView) v;
                    fontSizeNumber.setText(tv.getText().toString()+"pt");
                    currentTextSize = Integer.parseInt(tv.getText().toString());
                    editInput.setTextSize(currentTextSize);
                    int index = (int) v.getTag();
                    for (int i = 0; i < count; i++) {
                        final TextView child = (TextView) fontSizeLL.getChildAt(i);
                        if (index == i){
                            child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }else{
                            child.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }
                }
            });
        }
    }


    int mKeyboardHeight;
    /**
     * The panel is the width of the screen and mKeyboardHeight tall, and stays hidden until a tab
     * is tapped.
     */
    private void initBottomView() {
        ViewGroup.LayoutParams layoutParams = bottomAll.getLayoutParams();
        layoutParams.height = mKeyboardHeight;
        layoutParams.width = CommonUtils.getScreenWidth(this);
        bottomAll.setLayoutParams(layoutParams);
        bottomAll.setVisibility(View.GONE);
    }

    /**
     * Tapping the text reopens the input dialog, and the dialog also opens once as soon as the
     * screen is created.
     */
    private void initEditInput() {
        editInput.setTextSize(22);
        editInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        editInput.setGravity(Gravity.CENTER);
        showInputDialog();
    }

    /**
     * Hides the bottom panel and opens the text dialog bound to editInput. If the box still shows
     * the exact fixed literal, the dialog opens empty; otherwise it opens prefilled with the
     * current text.
     */
    void showInputDialog(){
        bottomAll.setVisibility(View.GONE);
        InputTextDialog inputDialog = new InputTextDialog();
        inputDialog.setContext(DiyTextSpecialActivity.this);
        inputDialog.setRootView(editInput);
        String text = editInput.getText().toString();
        if ("点击输入文字".equals(text)){
            inputDialog.setContent("");
        }else{
            inputDialog.setContent(text);
        }
        inputDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any returning activity reapplies whatever
        // font path the preference holds, in the same way as initTypeface.
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferencesUtil sp = new SharedPreferencesUtil(DiyTextSpecialActivity.this);
        String url = (String) sp.getSharedPreference("current_font_using","");
        Log.d(TAG, "onActivityResult: url = "+url);
        if (!TextUtils.isEmpty(url)){
            File file = new File(url);
            if (!file.exists()){
                sp.put("current_font_using","");
                return;
            }
            try {
                Typeface typeface = Typeface.createFromFile(file);
                editInput.setTypeface(typeface);

                isHasFont = true;
                currentTextStyle = -1;
            }catch (RuntimeException e){
                Toast.makeText(DiyTextSpecialActivity.this,"字体设置失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     *  监听返回键--直接退出
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by finishing the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFinishDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showFinishDialog() {
        finish();
    }

    /**
     * Each tab creates its parameter if missing, shows bottomAll, swaps in its panel and
     * highlights itself; the parameter is created before the panel is attached so the panel's
     * guards pass.
     */
    private void initClick() {
        // 编辑框的文字
        binding.textInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        // 底部 保存
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToSdcard();
            }
        });

        // 字体
        binding.textSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAll.setVisibility(View.VISIBLE);
                // A panel view is reused, and a view can't be added while it still has a parent,
                // so the container is emptied first.
                bottomAll.removeAllViews();
                bottomAll.addView(fontLayout);
                switchBottom(v);
            }
        });

        // 模糊
        binding.blur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBlurParam();
                bottomAll.setVisibility(View.VISIBLE);
                bottomAll.removeAllViews();
                bottomAll.addView(fontBlurLayout);
                switchBottom(v);
            }
        });

        // 渐变
        binding.gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGradientParam();
                bottomAll.setVisibility(View.VISIBLE);
                bottomAll.removeAllViews();
                // These panels are added at screen width with wrap-content height; the font and
                // blur panels are added without explicit params.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(DiyTextSpecialActivity.this),ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomAll.addView(fontGradientLayout,params);
                switchBottom(v);
            }
        });

        // 阴影
        binding.shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShadowParam();
                bottomAll.setVisibility(View.VISIBLE);
                bottomAll.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(DiyTextSpecialActivity.this),ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomAll.addView(fontShadowLayout,params);
                switchBottom(v);
            }
        });

        binding.shader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tab only changes the highlight and attaches no panel.
                switchBottom(v);
            }
        });

        // 字体
        binding.font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiyTextSpecialActivity.this,FontActivity.class);
                // Request code 2009; the result is handled by onActivityResult, which does not
                // check the code.
                startActivityForResult(intent,2009);
            }
        });
        // 纹理
        binding.wenli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAll.setVisibility(View.VISIBLE);
                bottomAll.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(DiyTextSpecialActivity.this),ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomAll.addView(fontWenliLayout,params);
                switchBottom(v);
            }
        });
        // 描边
        binding.stroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStrokeParam();
                bottomAll.setVisibility(View.VISIBLE);
                bottomAll.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(DiyTextSpecialActivity.this),ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomAll.addView(fontStrokeLayout,params);
                switchBottom(v);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFinishDialog();
            }
        });
    }

    /**
     * Created once, with width 0.03 (slider progress 3) and a MITER join.
     */
    private void initStrokeParam() {
        if (drawData.layers.get(0).paintParam.stokeParam != null)
            return;
        StokeParam stokeParam = new StokeParam();
        stokeParam.width = 0.03f;
        stokeParam.join = Paint.Join.MITER.name();
        drawData.layers.get(0).paintParam.stokeParam = stokeParam;
        editInput.setData(drawData);
    }

    /**
     * Every child of the tab row is cast to TextView; the tapped one is found by identity and
     * highlighted, and the rest are reset.
     */
    void switchBottom(View view){
        for (int i=0;i<bottomFunctionLL.getChildCount();i++){
            TextView child = (TextView) bottomFunctionLL.getChildAt(i);
            if (child == view){
                child.setTextColor(getResources().getColor(R.color.white));
                child.setBackgroundResource(R.color.colorPrimary);
            }else{
                child.setTextColor(getResources().getColor(R.color.static_text_color));
                child.setBackgroundResource(R.color.white);
            }
        }
    }

    void showColorPickerDialog(final TextView textView, final int type){
        // Flower wheel with density 12, starting at red; only the confirm button acts on the
        // chosen colour.
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("选择颜色")
                .initialColor(Color.RED)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("确认", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // The swatch gets an 8 dp rounded background in the chosen colour before
                        // the model is touched, so it changes even if a guard below returns.
                        GradientDrawable button = new GradientDrawable();
                        button.setCornerRadius(CommonUtils.dip2px(context,8));
                        button.setColor(selectedColor);
                        textView.setBackgroundDrawable(button);
                        switch (type){
                            case GRADIENT_START_COLOR:
                                if (drawData.layers.get(1).paintParam.shaderParam == null)
                                    return;
                                // Writes into the array shared with gradientColors, so the colour
                                // also survives a later rebuild of the gradient.
                                drawData.layers.get(1).paintParam.shaderParam.linearParam.colors[0] = CommonUtils.colorToString(selectedColor);
                                editInput.setData(drawData);
                                break;
                            case GRADIENT_END_COLOR:
                                if (drawData.layers.get(1).paintParam.shaderParam == null)
                                    return;
                                drawData.layers.get(1).paintParam.shaderParam.linearParam.colors[1] = CommonUtils.colorToString(selectedColor);
                                editInput.setData(drawData);
                                break;
                            case SHADOW_COLOR:
                                if (drawData.layers.get(0).paintParam.shadowParam == null)
                                    return;
                                drawData.layers.get(0).paintParam.shadowParam.color = CommonUtils.colorToString(selectedColor);
                                editInput.setData(drawData);
                                break;
                            case STOKE_COLOR:
                                if (drawData.layers.get(0).paintParam.stokeParam == null)
                                    return;
                                // Writes the chosen colour to layer 0's paint colour once a stroke
                                // parameter exists.
                                drawData.layers.get(0).paintParam.color = CommonUtils.colorToString(selectedColor);
                                editInput.setData(drawData);
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();

    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        this.mTextEditor = textEditor;
    }

    /**
     * Shows a progress dialog, then either asks for storage permission or captures the preview and
     * writes it on a background thread.
     */
    private void saveToSdcard() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(DiyTextSpecialActivity.this,SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("正在生成图片");
        progressDialog.show();
        // The progress dialog is already showing, so it must be dismissed here. Without storage
        // permission it is asked for (request code 1), and the save starts again once granted.
        if (ActivityCompat.checkSelfPermission(DiyTextSpecialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            progressDialog.dismiss();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The preview background is set to the transparent resource before capture and is not
        // restored in this method.
        editInput.setBackgroundColor(getResources().getColor(R.color.transparent));
        AsyncTask<String,String,Exception> asyncTask = new AsyncTask<String, String, Exception>() {
            Bitmap drawingCache;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The bitmap is taken in onPreExecute on the UI thread, before doInBackground
                // runs.
                drawingCache  = editInput.getBitmap();
            }

            @Override
            protected Exception doInBackground(String... params) {
                // The target path comes from FileUtil.createImageFile and is opened with append
                // false, so any existing content is overwritten.
                String fileName = FileUtil.createImageFile().getAbsolutePath();
                File file = new File(fileName);
                try (FileOutputStream out = new FileOutputStream(file, false)) {
                    // A null bitmap returns null, so there is no message and no toast; the dialog
                    // is still dismissed in onPostExecute.
                    if (drawingCache == null){
                        Log.d(TAG, "drawing cache is null");
                        return null;
                    }
                    // PNG is lossless, so the quality value 100 is ignored by the encoder.
                    drawingCache.compress(Bitmap.CompressFormat.PNG,100,out);

                    out.flush();
                    Log.d(TAG, "Filed Saved Successfully");
                    // The path is handed to the main-thread handler, which returns it as the
                    // activity result.
                    Message message = handler.obtainMessage();
                    message.obj = fileName;
                    handler.sendMessage(message);

                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG,"Failed to save File");
                    // A returned exception makes onPostExecute show the save_failed toast.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception e) {
                super.onPostExecute(e);
                // Runs on the main thread for every outcome, so the dialog is dismissed on success
                // and on failure.
                progressDialog.dismiss();
                if (e != null) {
                    Toast.makeText(DiyTextSpecialActivity.this, R.string.save_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        asyncTask.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks only the first result, whatever the request code; a grant reruns the whole save,
        // including a new progress dialog.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToSdcard();
        }
    }

    /**
     * Created in a field initializer on the main thread, so handleMessage runs there. It sets
     * result code 200 with the file path under "url" and finishes the activity.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            Intent intent = new Intent();
            intent.putExtra("url",url);
            context.setResult(200,intent);
            context.finish();
        }
    };
}
