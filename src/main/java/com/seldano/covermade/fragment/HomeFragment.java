/*
 * Hosts a ViewPager of four cover lists with a SmartTabLayout strip above it. The pages are
 * BookCoverFragment, PublicFriendCoverFragment, FriendCoverFragment and BusinessCardFragment, in
 * that order, each titled by a string resource. They are created through the child fragment
 * manager, so they belong to this fragment rather than to the activity. Once the activity exists,
 * its status bar is turned white with dark icons, in the same way as DiyFragment.
 */
package com.seldano.covermade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.seldano.covermade.R;
import com.seldano.covermade.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class HomeFragment extends BaseFragment {

    public static final String TAG = "HomeFragment";

    SmartTabLayout viewPagerTab;
    ViewPager viewPager;

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        viewPagerTab = view.findViewById(R.id.viewpagertab);
        viewPager = view.findViewById(R.id.viewpager);
        // Tab order follows the order of these add calls, and the pager creates each page from its
        // class.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add(R.string.book_cover, BookCoverFragment.class)
                .add(R.string.gongzhonghao_cover, PublicFriendCoverFragment.class)
                .add(R.string.friend_cover, FriendCoverFragment.class)
                .add(R.string.business_card, BusinessCardFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        // The tab strip is attached only after the pager has its adapter, so the strip can read
        // the page titles.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added just above, must be set for this color to show.
        window.setStatusBarColor(getResources().getColor(android.R.color.white));
        // white status bar with dark icons
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Log.d(TAG, "onActivityCreated");
    }
}
