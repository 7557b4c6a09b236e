/*
 * Shows a three-column vertical grid of ColorBgAdapter items, set up once the base fragment
 * reports its view as loaded. The adapter is built from the activity alone, so this fragment holds
 * no list and runs no query or paging of its own; what the grid shows is decided inside
 * ColorBgAdapter.
 */
package com.seldano.covermade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldano.covermade.R;
import com.seldano.covermade.adapter.ColorBgAdapter;
import com.seldano.covermade.base.BaseFragment;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.DividerGridItemDecoration;

public class ColorBgFragment extends BaseFragment {

    private static final String TAG = "ColorBgFragment";
    private RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public int getResId() {
        return R.layout.fragment_color_bg;
    }

    @Override
    public void onRealViewLoaded(View view) {
        Log.d(TAG, "onRealViewLoaded");
        recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration takes CommonUtils.dip2px(activity, 10) and the values 15 and true;
        // ImageBgFragment builds the same one, so both grids are decorated alike.
        DividerGridItemDecoration divider = new DividerGridItemDecoration(getActivity(), CommonUtils.dip2px(getActivity(), 10.0F),15 , true);
        recyclerView.addItemDecoration(divider);
        ColorBgAdapter adapter = new ColorBgAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }
}
