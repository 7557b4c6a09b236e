/*
 * Lets the user pick one of eight ratio options and opens CoverDetaliActivity with the chosen
 * value. The eight TextViews are kept in selectLists in the same order as the prop array. Tapping
 * option i calls showSelectView(i), which stores i in propIndex and restyles every option so that
 * only the chosen one is highlighted. The process button then sends prop[propIndex] as the "prop"
 * extra, along with "from" set to "from_diy". Once the activity exists, the status bar is made
 * white with dark icons.
 */
package com.seldano.covermade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seldano.covermade.R;
import com.seldano.covermade.activity.CoverDetaliActivity;
import com.seldano.covermade.base.BaseFragment;

import java.util.ArrayList;

public class DiyFragment extends BaseFragment {


    private Button processView;

    TextView selectOneView;
    TextView selectTwoView;
    TextView selectThreeView;
    TextView selectFourView;
    TextView selectFiveView;
    TextView selectSixView;
    TextView selectSevenView;
    TextView selectEightView;

    // aspect ratios, index 0 is custom
    private float prop[] = {
            0.0f,
            1.0f,
            0.5f,
            4f/5f,
            0.75f,
            4f/3f,
            9f/16f,
            16f/9f
    };

    /**
     * Index into both prop and selectLists. It starts at 0, so pressing process before any tap
     * sends prop[0], which is 0.0f.
     */
    private int propIndex;

    /**
     * Holds the eight option views that showSelectView restyles on each selection.
     */
    private ArrayList<TextView> selectLists = new ArrayList<>();

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        selectOneView = view.findViewById(R.id.select_one);
        selectTwoView = view.findViewById(R.id.select_two);
        selectThreeView = view.findViewById(R.id.select_three);
        selectFourView = view.findViewById(R.id.select_four);
        selectFiveView = view.findViewById(R.id.select_five);
        selectSixView = view.findViewById(R.id.select_six);
        selectSevenView = view.findViewById(R.id.select_seven);
        selectEightView = view.findViewById(R.id.select_eight);
        processView = view.findViewById(R.id.process);
        // Added in the same order as the prop entries. Reordering these lines would pair a
        // highlighted view with the wrong ratio.
        selectLists.add(selectOneView);
        selectLists.add(selectTwoView);
        selectLists.add(selectThreeView);
        selectLists.add(selectFourView);
        selectLists.add(selectFiveView);
        selectLists.add(selectSixView);
        selectLists.add(selectSevenView);
        selectLists.add(selectEightView);
        // Listeners are attached only after every view field and selectLists are filled, because
        // initClick and showSelectView read them.
        initClick();
    }

    @Override
    public int getResId() {
        return R.layout.activity_diy_setting;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, so getActivity().getWindow() returns a window that
        // can be changed.
        Window window = getActivity().getWindow();
        // This flag lets the window draw the status bar background, which setStatusBarColor needs
        // in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.white));
        // white status bar with dark icons
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }



    /**
     * Example: showSelectView(3) sets propIndex to 3 and gives view 3 colorPrimary text on
     * transparent30, while the other seven get second_title text on white. Callers here pass only
     * 0 to 7.
     */
    void showSelectView(int index){
        propIndex = index;
        for(int i=0;i<selectLists.size();i++){
            if(i==index){
                selectLists.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
                selectLists.get(i).setBackgroundColor(getResources().getColor(R.color.transparent30));
            }else{
                selectLists.get(i).setTextColor(getResources().getColor(R.color.second_title));
                selectLists.get(i).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    private void initClick() {
        // Each listener hard-codes the position of its view in selectLists: select_one passes 0
        // and select_eight passes 7.
        selectOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(0);
            }
        });
        selectTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(1);
            }
        });
        selectThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(2);
            }
        });
        selectFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(3);
            }
        });
        selectFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showSelectView(4);
            }
        });
        selectSixView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showSelectView(5);
            }
        });
        selectSevenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(6);
            }
        });
        selectEightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(7);
            }
        });
        processView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CoverDetaliActivity.class);
                // Sent as a float extra. For example, index 5 sends 4f/3f, about 1.333.
                intent.putExtra("prop", prop[propIndex]);
                intent.putExtra("from", "from_diy");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
