/*
 * Shows two tabbed pages, one for colours and one for pictures, and returns the chosen background
 * to the caller through setResult. The album button opens PictureSelector for a single image. When
 * the user picks one, the screen returns the image's real path with RESULT_OK and closes; a cancel
 * leaves this screen open with no result set.
 */
package com.seldano.covermade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.seldano.covermade.R;
import com.seldano.covermade.fragment.ColorBgFragment;
import com.seldano.covermade.fragment.ImageBgFragment;
import com.seldano.covermade.util.GlideEngine;

import java.util.ArrayList;

/**
 * Picks the cover background: a colour ("color_bg", an index into CommonUtils.bgColors) or a
 * picture ("image_bg", a url or a path from the album).
 */
public class BackgroundActivity extends AppCompatActivity {
    SmartTabLayout viewpagertab;
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The binding that setContentView returns is not kept, so views are reached through the
        // fields.
        DataBindingUtil.setContentView(this, R.layout.activity_bg);
        ButterKnife.bind(this);
        // The order of the add calls fixes the page positions: page 0 is ColorBgFragment and page
        // 1 is ImageBgFragment, each titled from its string resource.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.color_bg, ColorBgFragment.class)
                .add(R.string.image_bg, ImageBgFragment.class)
                .create());
        viewpager.setAdapter(adapter);
        // setViewPager builds the tabs from the pager's adapter, so the adapter has to be set
        // first.
        viewpagertab.setViewPager(viewpager);
    }

    /**
     * Handles the back and album views; a click from any other id does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.poster_back) {
            finish();
        } else if (view.getId() == R.id.album) {
            // Gallery of images only, at most one pick, no camera tile, with thumbnails loaded
            // through the Glide engine.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Guards the get(0) below against an empty list; the screen then stays
                            // open.
                            if (result.isEmpty()) {
                                return;
                            }
                            Intent intent = new Intent();
                            // Album picks come back as a file path, the form "image_bg" takes for
                            // local pictures.
                            intent.putExtra("image_bg", result.get(0).getRealPath());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        // Cancelling closes only the picker; this screen stays open and no result
                        // is set.
                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }
}
