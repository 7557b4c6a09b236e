/*
 * Maps this app's layouts to their generated data binding classes, so that a bound view can be
 * turned into the matching binding object. A layout resource id is first translated through a
 * static table into a private constant from 1 to 12. The view's root tag is then checked against
 * the one tag string expected for that layout before the binding is built. Tag strings can also be
 * turned back into layout ids, and binding id 0 into its name. The static tables are filled once,
 * when their class is loaded, and only read afterwards.
 */
package com.seldano.covermade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.databinding.ActivityAdviceBindingImpl;
import com.seldano.covermade.databinding.ActivityBgBindingImpl;
import com.seldano.covermade.databinding.ActivityCoverDetaliBindingImpl;
import com.seldano.covermade.databinding.ActivityDiySettingBindingImpl;
import com.seldano.covermade.databinding.ActivityDiyTextBindingImpl;
import com.seldano.covermade.databinding.ActivityFontBindingImpl;
import com.seldano.covermade.databinding.ActivityHtmlBindingImpl;
import com.seldano.covermade.databinding.ActivitySaveSuccessBindingImpl;
import com.seldano.covermade.databinding.ActivityShanpingBindingImpl;
import com.seldano.covermade.databinding.ActivityYuanshuBindingImpl;
import com.seldano.covermade.databinding.CustomTitleBarBindingImpl;
import com.seldano.covermade.databinding.FragmentCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is an index used only inside this class; they start at 1 because 0 is
   * what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADVICE = 1;

  private static final int LAYOUT_ACTIVITYBG = 2;

  private static final int LAYOUT_ACTIVITYCOVERDETALI = 3;

  private static final int LAYOUT_ACTIVITYDIYSETTING = 4;

  private static final int LAYOUT_ACTIVITYDIYTEXT = 5;

  private static final int LAYOUT_ACTIVITYFONT = 6;

  private static final int LAYOUT_ACTIVITYHTML = 7;

  private static final int LAYOUT_ACTIVITYSAVESUCCESS = 8;

  private static final int LAYOUT_ACTIVITYSHANPING = 9;

  private static final int LAYOUT_ACTIVITYYUANSHU = 10;

  private static final int LAYOUT_CUSTOMTITLEBAR = 11;

  private static final int LAYOUT_FRAGMENTCOVER = 12;

  /**
   * Keys are R.layout ids and values the LAYOUT_ constants; the capacity of 12 matches the twelve
   * entries put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg, LAYOUT_ACTIVITYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_detali, LAYOUT_ACTIVITYCOVERDETALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_setting, LAYOUT_ACTIVITYDIYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_text, LAYOUT_ACTIVITYDIYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font, LAYOUT_ACTIVITYFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_success, LAYOUT_ACTIVITYSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shanping, LAYOUT_ACTIVITYSHANPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuanshu, LAYOUT_ACTIVITYYUANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_bar, LAYOUT_CUSTOMTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover, LAYOUT_FRAGMENTCOVER);
  }

  /**
   * Builds the binding for a single root view. A layoutId not in the table falls through to null.
   * For a known id, a null tag throws RuntimeException and any tag other than the expected one
   * throws IllegalArgumentException. For example, R.layout.activity_font looks up 6, and only a
   * tag equal to "layout/activity_font_0" yields an ActivityFontBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which the test below treats as a
    // layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tag; a null one fails here with the same message for all
      // twelve layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVICE: {
          // equals is called on the literal, so a tag of any type can be compared without a cast;
          // a tag that is not a String never matches.
          if("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBG: {
          if("layout/activity_bg_0".equals(tag)) {
            return new ActivityBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVERDETALI: {
          if("layout/activity_cover_detali_0".equals(tag)) {
            return new ActivityCoverDetaliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover_detali is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYSETTING: {
          if("layout/activity_diy_setting_0".equals(tag)) {
            return new ActivityDiySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYTEXT: {
          if("layout/activity_diy_text_0".equals(tag)) {
            return new ActivityDiyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONT: {
          if("layout/activity_font_0".equals(tag)) {
            return new ActivityFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTML: {
          if("layout/activity_html_0".equals(tag)) {
            return new ActivityHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVESUCCESS: {
          if("layout/activity_save_success_0".equals(tag)) {
            return new ActivitySaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHANPING: {
          if("layout/activity_shanping_0".equals(tag)) {
            return new ActivityShanpingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shanping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUANSHU: {
          if("layout/activity_yuanshu_0".equals(tag)) {
            return new ActivityYuanshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuanshu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEBAR: {
          if("layout/custom_title_bar_0".equals(tag)) {
            return new CustomTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVER: {
          if("layout/fragment_cover_0".equals(tag)) {
            return new FragmentCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown; every known case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once, and
   * otherwise the first view's tag must be non-null for a known layout. The switch has no cases,
   * so every call that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, for example "layout/fragment_cover_0" gives
   * R.layout.fragment_cover; a null tag or one not among the twelve keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so null must be checked before unboxing to avoid a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0; SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper this mapper depends on, taken from the androidx data binding base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class it is initialized, and its map filled, only on first use, which here
   * is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern for the tag-to-layout map, which is first filled when
   * getLayoutId runs. Its keys are the same tag strings that getDataBinder compares against, so
   * the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_advice_0", R.layout.activity_advice);
      sKeys.put("layout/activity_bg_0", R.layout.activity_bg);
      sKeys.put("layout/activity_cover_detali_0", R.layout.activity_cover_detali);
      sKeys.put("layout/activity_diy_setting_0", R.layout.activity_diy_setting);
      sKeys.put("layout/activity_diy_text_0", R.layout.activity_diy_text);
      sKeys.put("layout/activity_font_0", R.layout.activity_font);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_save_success_0", R.layout.activity_save_success);
      sKeys.put("layout/activity_shanping_0", R.layout.activity_shanping);
      sKeys.put("layout/activity_yuanshu_0", R.layout.activity_yuanshu);
      sKeys.put("layout/custom_title_bar_0", R.layout.custom_title_bar);
      sKeys.put("layout/fragment_cover_0", R.layout.fragment_cover);
    }
  }
}
