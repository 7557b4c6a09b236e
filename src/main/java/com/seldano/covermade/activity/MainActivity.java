/*
 * Hosts four fragments in a ViewPager and ties them to a bottom row of tab views through
 * NavigationController. NavigationController keeps the shown page and the highlighted tab in step
 * whether the user taps a tab or swipes. The "from" extra then picks the starting tab.
 */
package com.seldano.covermade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldano.covermade.R;
import com.seldano.covermade.fragment.DiyFragment;
import com.seldano.covermade.fragment.DraftFragment;
import com.seldano.covermade.fragment.HomeFragment;
import com.seldano.covermade.fragment.PersonFragment;

/**
 * The four tabs: Home, DIY, Drafts, Me. "from" = "from_diy" opens DIY, "from_draft" Drafts.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Indexed by tab position 0 to 3, so both icon arrays must follow the same order as the
     * fragments array and the children of the tab row.
     */
    private static final int[] SELECT_ICONS = {R.mipmap.icon_main_home_select, R.mipmap.icon_main_zidingyi_select,
            R.mipmap.icon_main_draft_select, R.mipmap.icon_main_person_select};
    private static final int[] UNSELECT_ICONS = {R.mipmap.icon_main_home_unselect, R.mipmap.icon_main_zidingyi_unselect,
            R.mipmap.icon_main_draft_unselect, R.mipmap.icon_main_person_unselect};

    public NavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created once here; the adapter hands out these same instances instead of making a new
        // one for each position.
        final Fragment[] fragments = {new HomeFragment(), new DiyFragment(), new DraftFragment(), new PersonFragment()};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 4 with 4 pages keeps every page in memory, so moving between tabs never
        // destroys a fragment's view.
        viewPager.setOffscreenPageLimit(fragments.length);
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report page changes through
        // setUserVisibleHint rather than by capping the lifecycle of pages that are not shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // The tab row must be a LinearLayout whose children are all TextViews, because markTab
        // casts each child.
        navigationController = new NavigationController(viewPager, findViewById(R.id.tab));
        String from = getIntent().getStringExtra("from");
        // A null or unknown "from" falls through to tab 0, Home.
        if ("from_diy".equals(from)) {
            navigationController.setSelect(1);
        } else if ("from_draft".equals(from)) {
            navigationController.setSelect(2);
        } else {
            navigationController.setSelect(0);
        }
    }

    /**
     * Switches tab and page together; a swipe to another page marks its tab too.
     */
    public class NavigationController {
        private final ViewPager viewPager;
        private final LinearLayout tabs;

        /**
         * Child i of the tab row selects page i, so the children must line up with the fragments
         * one to one.
         */
        NavigationController(ViewPager viewPager, LinearLayout tabs) {
            this.viewPager = viewPager;
            this.tabs = tabs;
            for (int i = 0; i < tabs.getChildCount(); i++) {
                final int index = i;
                tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelect(index);
                    }
                });
            }
            // A swipe changes the page without any tab click, so this listener repaints the tabs
            // for swipes.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    markTab(position);
                }
            });
        }

        /**
         * Jumps without animation, then marks the tab directly. At start the pager already shows
         * page 0, so setSelect(0) fires no onPageSelected, and only this direct markTab paints the
         * first tab.
         */
        public void setSelect(int index) {
            viewPager.setCurrentItem(index, false);
            markTab(index);
        }

        void markTab(int index) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                TextView tab = (TextView) tabs.getChildAt(i);
                // The icon goes in the top slot. For example, markTab(2) gives Drafts its select
                // icon and the unselect icon to the other three tabs.
                tab.setCompoundDrawablesWithIntrinsicBounds(0, i == index ? SELECT_ICONS[i] : UNSELECT_ICONS[i], 0, 0);
                tab.setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.second_title));
            }
        }
    }
}
