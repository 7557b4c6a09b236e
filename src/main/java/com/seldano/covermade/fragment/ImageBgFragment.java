/*
 * Pages BackgroundInfo records from a BmobQuery, newest first by createdAt, into a two-column grid
 * shown by ColorBgAdapter. The first ten records are requested when the view loads. A scroll
 * listener asks for ten more, skipping the items already counted, once a downward scroll shows one
 * of the last four positions. isLoadingMore gates those scroll requests: it is cleared before each
 * one and set again by a full page or by an error. Results are appended to infos, which is also
 * given to the adapter.
 */
package com.seldano.covermade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.seldano.covermade.R;
import com.seldano.covermade.adapter.ColorBgAdapter;
import com.seldano.covermade.base.BaseFragment;
import com.seldano.covermade.bean.BackgroundInfo;
import com.seldano.covermade.util.CommonUtils;
import com.seldano.covermade.util.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ImageBgFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ColorBgAdapter adapter;
    /**
     * Only true lets the scroll listener start a request.
     */
    private boolean isLoadingMore = true;
    private boolean isloading = false;
    private boolean isFinished = false;
    private List<BackgroundInfo> infos = new ArrayList<>();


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
        recyclerView = view.findViewById(R.id.recycler_view);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerGridItemDecoration divider = new DividerGridItemDecoration(getActivity(), CommonUtils.dip2px(getActivity(), 10.0F), 15, true);
        recyclerView.addItemDecoration(divider);
        // The adapter receives infos at construction, and later pages are appended to that same
        // list before notifyDataSetChanged.
        adapter = new ColorBgAdapter(getActivity(), infos);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findLastVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // load the next page when scrolling down near the end of the list
                if (position >= count - 4 && dy > 0) {
                    Log.d("ImageBgFragment", "loading more...." + isLoadingMore);
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        Log.d("ImageBgFragment", "loading more....");
                        int limit = 10;
                        initData(false, count, limit);
                    }
                }
            }
        });
        // First page: skip 0 and limit 10. It is sent regardless of isLoadingMore.
        initData(true, 0, 10);

    }

    /**
     * Unlike CoverFragment's query, this one adds no where-conditions, so it pages by skip and
     * limit alone.
     */
    private void initData(final boolean refresh, final int skip, final int limit) {
        BmobQuery<BackgroundInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        query.setSkip(skip);
        query.order("-createdAt");
        query.findObjects(new FindListener<BackgroundInfo>() {
            @Override
            public void done(List<BackgroundInfo> list, BmobException e) {
                Log.d("ImageBgFragment", "e:"+e);
                // On an empty result nothing changes and isLoadingMore stays false, so scrolling
                // triggers no more requests. An error sets it again, so a later scroll asks again.
                if (e == null && list!=null && list.size()>0) {
                    infos.addAll(list);
                    // The test uses limit: with limit 10, a page of 7 ends paging, while a page of
                    // 10 keeps it open.
                    if (list.size() < limit) {
                        isLoadingMore = false;
                    } else {
                        isLoadingMore = true;
                    }
                    // Runs after infos is updated, so the adapter sees the new rows.
                    adapter.notifyDataSetChanged();
                } else if (e != null) {
                    isLoadingMore = true;
                }
            }
        });
    }

}
