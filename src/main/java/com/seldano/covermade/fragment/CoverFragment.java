/*
 * Loads cover records page by page with a BmobQuery and shows them in a two-column grid.
 * Subclasses choose the data by overriding getCoverWord, which sets the category filter, and
 * getHeight, which is handed to CoverAdapter. The first page is requested when the view loads, and
 * a scroll listener requests the next one near the end of the list. isLoadingMore and isFinished
 * gate those scroll requests. Each result is appended to infos, which is also given to the
 * adapter, and then notifyDataSetChanged is called.
 */
package com.seldano.covermade.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldano.covermade.R;
import com.seldano.covermade.adapter.CoverAdapter;
import com.seldano.covermade.base.BaseFragment;
import com.seldano.covermade.bean.CoverInfo;
import com.seldano.covermade.databinding.FragmentCoverBinding;

import java.util.ArrayList;
import java.util.List;

public class CoverFragment extends BaseFragment {

    public static final String TAG = "CoverFragment";
    SpinKitView loading;
    RecyclerView recyclerView;
    private FragmentCoverBinding binding;
    private CoverAdapter adapter;
    /**
     * Only true lets a scroll start a request. The listener clears it before asking, and only a
     * non-empty result sets it back, so until then scrolling sends nothing more.
     */
    private boolean isLoadingMore = true;
    /**
     * Set once a page comes back with fewer than 10 rows; after that, scrolling asks for nothing
     * more.
     */
    private boolean isFinished = false;
    private ArrayList<CoverInfo> infos = new ArrayList<>();

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        loading = view.findViewById(R.id.spin_kit);
        // The spinner stays visible until the first non-empty result hides it.
        loading.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_cover;
    }

    private void initRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CoverAdapter(getActivity(), infos, getHeight());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findLastVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // load the next page when scrolling down near the end of the list
                if (position >= count - 2 && dy > 0) {
                    Log.d(TAG, "loading more...." + isLoadingMore + ",isFinished = " + isFinished);
                    // Example: with 10 items loaded, count is 10, so a downward scroll that shows
                    // position 8 or later requests skip 10, limit 10.
                    if (isLoadingMore && !isFinished) {
                        isLoadingMore = false;
                        Log.d(TAG, "loading more....");
                        // count doubles as the skip, so the next page starts right after the items
                        // already in the adapter.
                        initData(false, count, 10);
                    }
                }
            }
        });
        // First page: skip 0 and limit 10. It is sent whatever isLoadingMore says, because that
        // gate is only checked on the scroll path.
        initData(false, 0,10);
    }

    /**
     * Builds one query: up to limit rows, skipping skip rows, newest first by createdAt, only rows
     * whose isVisible is true, and only the getCoverWord category when that word is non-empty.
     */
    private void initData(final boolean refresh, int skip, int limit) {
        BmobQuery<CoverInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        String keyword = getCoverWord();
        Log.d(TAG, "initData keyword = "+keyword);
        // TextUtils.isEmpty is true for both null and "", so either value drops the category
        // filter and all visible rows are requested.
        if(!TextUtils.isEmpty(keyword)){
            query.addWhereEqualTo("category",keyword);
        }
        query.addWhereEqualTo("isVisible", true);
        query.setSkip(skip);
        query.order("-createdAt");
        query.findObjects(new FindListener<CoverInfo>() {
            @Override
            public void done(List<CoverInfo> list, BmobException e) {
                Log.d(TAG, "initData result = "+e);
                // Only a non-empty list counts as success. A null or empty list goes to the error
                // dialog, the same as an exception does.
                if (e == null && list != null && list.size() > 0) {
                    loading.setVisibility(View.GONE);
                    infos.addAll(list);
                    adapter.notifyDataSetChanged();
                    isLoadingMore = true;
                    // The check compares with 10, not limit. Every call here passes limit 10, so
                    // the two agree.
                    if(list.size()<10){
                        isFinished = true;
                    }
                }else{
                    // On failure isLoadingMore stays false, so scrolling stops asking; only the
                    // retry button in this dialog requests again.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setContentText("网络请求错误");
                    sweetAlertDialog.setConfirmButton("重试", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // Retry asks for the page after the items infos already holds.
                            initData(false, infos.size(),10);
                        }
                    });
                    sweetAlertDialog.show();
                }
            }
        });
    }

    /**
     * Category value for the query filter. Subclasses override it, and an empty value removes the
     * filter.
     */
    public String getCoverWord(){
        return "shuji";
    }


    /**
     * Value handed to CoverAdapter as its third argument. Subclasses override it.
     */
    public int getHeight(){
        return 220;
    }
}
