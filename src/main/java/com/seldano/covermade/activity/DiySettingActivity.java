/*
 * Lets the user pick one of eight options, shown as text views, and pass the matching number from
 * prop on to CoverDetaliActivity. A tap on an option stores its index in propIndex and recolors
 * all eight, leaving only the chosen one highlighted. The process button sends prop[propIndex]
 * with a "from_diy" marker. Pressing back closes this screen and opens MainActivity with the same
 * marker.
 */
package com.seldano.covermade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;
import com.seldano.covermade.databinding.ActivityDiySettingBinding;

import java.util.ArrayList;

public class DiySettingActivity extends AppCompatActivity {
    private ActivityDiySettingBinding binding;
    /**
     * These fields repeat the binding's views so that selectLists can hold them in index order.
     */
    TextView titleTv;
    TextView selectOneView;
    TextView selectTwoView;
    TextView selectThreeView;
    TextView selectFourView;
    TextView selectFiveView;
    TextView selectSixView;
    TextView selectSevenView;
    TextView selectEightView;
    /**
     * Indexed like selectLists. Index 0 holds 0 and the rest are ratios such as 1f / 2 = 0.5,
     * 0.5625 = 9/16 and 1.77777778 ≈ 16/9.
     */
    private float[] prop = {0, 1f, 1f /2, 0.8f, 0.75f, 1.33333333f, 0.5625f, 1.77777778f};
    /**
     * Starts at 0 with nothing highlighted, so tapping process before any option sends prop[0],
     * which is 0.
     */
    private int propIndex;
    /**
     * The order of adding in onCreate must match the indexes the listeners pass to showSelectView,
     * from 0 for selectOne up to 7 for selectEight.
     */
    private ArrayList<TextView> selectLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diy_setting);
        titleTv = binding.title;
        selectOneView = binding.selectOne;
        selectTwoView = binding.selectTwo;
        selectThreeView = binding.selectThree;
        selectFourView = binding.selectFour;
        selectFiveView = binding.selectFive;
        selectSixView = binding.selectSix;
        selectSevenView = binding.selectSeven;
        selectEightView = binding.selectEight;
        titleTv.setText(R.string.diy_setting);
        selectLists.add(selectOneView);
        selectLists.add(selectTwoView);
        selectLists.add(selectThreeView);
        selectLists.add(selectFourView);
        selectLists.add(selectFiveView);
        selectLists.add(selectSixView);
        selectLists.add(selectSevenView);
        selectLists.add(selectEightView);
        initClick();

    }

    /**
     * Sets the chosen index and repaints every option, so at most one is highlighted. An i outside
     * 0..7 highlights none, and process would then throw ArrayIndexOutOfBoundsException on
     * prop[propIndex].
     */
    void showSelectView(int i){
        propIndex = i;
        for (int j = 0; j < selectLists.size(); j++) {
            if (j == i){
                selectLists.get(j).setTextColor(getResources().getColor(R.color.colorPrimary));
                selectLists.get(j).setBackgroundColor(getResources().getColor(R.color.transparent30));
            }else {
                selectLists.get(j).setTextColor(getResources().getColor(R.color.second_title));
                selectLists.get(j).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    private void initClick() {
        binding.selectOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(0);
            }
        });

        binding.selectTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(1);

            }
        });

        binding.selectThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(2);
            }
        });

        binding.selectFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(3);
            }
        });

        binding.selectFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(4);

            }
        });

        binding.selectSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(5);

            }
        });


        binding.selectSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(6);

            }
        });

        binding.selectEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(7);

            }
        });

        // startActivity leaves this screen on the back stack, so the user can come back and change
        // the choice.
        binding.process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiySettingActivity.this, CoverDetaliActivity.class);
                intent.putExtra("prop",prop[propIndex]);
                intent.putExtra("from","from_diy");
                startActivity(intent);
            }
        });
    }

    /**
     * super.onBackPressed finishes this activity first, and MainActivity is then started with the
     * "from_diy" extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from","from_diy");
        startActivity(intent);
    }
}
