/*
 * Lists LabelInfo records from the backend in a three-column grid, newest first, fetching 21 at a
 * time and asking for the next page when the user scrolls down near the end. The isLoadingMore
 * flag gates paging. Starting a scroll-triggered request clears it, and a full page sets it again.
 * A short or empty page, or a search, leaves it off. A search first records the typed key as a
 * SearchInfo, then replaces the list with records whose title contains it. A failed first page
 * offers a retry, and a search with no matches offers a link to AdviceActivity.
 */
package com.seldano.covermade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;
import com.seldano.covermade.adapter.LabelAdapter;
import com.seldano.covermade.bean.LabelInfo;
import com.seldano.covermade.bean.SearchInfo;
import com.seldano.covermade.databinding.ActivityYuanshuBinding;
import com.seldano.covermade.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class YuanshuActivity extends AppCompatActivity {

    private ActivityYuanshuBinding binding;
    RecyclerView recyclerView;
    Button searchBt;
    EditText searchEt;
    /**
     * True while another page may be requested. It is cleared while a request is in flight, once a
     * short page marks the end, and when search results replace the list.
     */
    private boolean isLoadingMore = true;
    /**
     * Backing list handed to the adapter; pages are appended to it, and search results replace its
     * contents.
     */
    private ArrayList<LabelInfo> infos=new ArrayList<>();
    private String mTitle;
    private LabelAdapter adapter;
    /**
     * Page size; a reply shorter than this marks the last page. With three columns, a full page of
     * 21 fills seven rows.
     */
    private static final int COUNT = 21;
    private static final String TAG = "YuanshuActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
      binding=DataBindingUtil.setContentView(this,R.layout.activity_yuanshu);
      binding.titleBar.title.setText(R.string.yuanshu);
        recyclerView=binding.recyclerView;
        searchBt=binding.searchBt;
        searchEt=binding.searchEt;
      initView();
      initClick();
    }

    public void initView(){
        // Three columns, so the near-end threshold of 9 items in the scroll listener equals three
        // rows.
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration=new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.item_margin));
        recyclerView.addItemDecoration(decoration);
        adapter=new LabelAdapter(infos,this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Triggers when the last visible position is within 9 of the end: with 21 items
                // loaded, reaching position 12 or beyond requests skip 21, limit 21.
                if(lastVisibleItemPosition >= (totalItemCount - 9)){
                    // Only downward scrolls count, so the dy 0 call that follows a layout change
                    // does not start another fetch.
                    if(dy > 0){
                        Log.d(TAG, "loading more...." + isLoadingMore);
                        if(isLoadingMore){
                            isLoadingMore = false;
                            Log.d(TAG, "loading more....");
                            // The item count serves as the skip offset, so offsets stay correct
                            // only while the grid shows exactly the loaded records.
                            initData(totalItemCount, COUNT);
                        }
                    }
                }
            }

        });
        // The first page loads while isLoadingMore still holds its initial true.
        initData(0, COUNT);
    }


    /**
     * Offset paging over a newest-first order: records created between requests push later pages
     * back by the same count.
     */
    private void initData(int skip, int limit) {
        BmobQuery<LabelInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        query.setSkip(skip);
        query.order("-createdAt");
        query.findObjects(new FindListener<LabelInfo>() {
            @Override
            public void done(List<LabelInfo> list, BmobException e) {
                // An empty reply leaves isLoadingMore false, so further scrolling requests nothing
                // more. A failed later page sets it again, so a later scroll asks again.
                if (e == null && list != null && list.size() > 0) {
                    infos.addAll(list);
                    adapter.notifyDataSetChanged();
                    // A full page of 21 re-enables paging; a page of 15, for example, turns it off
                    // again at once and marks the end.
                    isLoadingMore = true;
                    if (list.size() < COUNT){
                        isLoadingMore = false;
                    }
                } else if(skip != 0){
                    isLoadingMore = e != null;
                    Toast.makeText(YuanshuActivity.this, "网络可能出了问题哦", Toast.LENGTH_SHORT).show();
                }else {
                    // For an empty first page the dialog has no content text, since only an
                    // exception supplies one.
                    SweetAlertDialog dialog = new SweetAlertDialog(YuanshuActivity.this, SweetAlertDialog.ERROR_TYPE);
                    if (e != null) {
                        dialog.setContentText(e.getMessage());
                    }
                    dialog.setConfirmButton("重试", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // The list is emptied before reloading from skip 0 so the retried
                            // first page does not stack onto old items.
                            infos.clear();
                            initData(0, COUNT);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    private void initClick() {

        binding.searchBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearchBt();
            }
        });

        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void clickSearchBt() {
        // The key is recorded before the search runs, and the save result is ignored, so a failed
        // save never blocks the search.
        if (searchEt != null && !TextUtils.isEmpty(searchEt.getText().toString())) {
            SearchInfo searchInfo = new SearchInfo();
            searchInfo.setSearchKey(searchEt.getText().toString());
            searchInfo.setCategory("label");
            searchInfo.save(new SaveListener<String>() {
                @Override
                public void done(String s, BmobException e) {
                }
            });
        }
        // The keyboard is hidden even when the field is empty and only the toast follows.
        hideKeyboard();
        if (searchEt != null && !TextUtils.isEmpty(searchEt.getText().toString())) {
            search(searchEt.getText().toString());
        }else {
            Toast.makeText(this, "请输入搜索标题", Toast.LENGTH_SHORT).show();
        }
    }

    private void search(String title){
        BmobQuery<LabelInfo> query = new BmobQuery<>();
        // Substring match on title; no limit or order is set here, so the backend's defaults
        // decide how many records come back and in what order.
        query.addWhereContains("title", title);
        query.findObjects(new FindListener<LabelInfo>() {
            @Override
            public void done(List<LabelInfo> list, BmobException e) {
                if (e == null && list != null && list.size() > 0) {
                    infos.clear();
                    infos.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Clearing isLoadingMore stops scrolling from appending unfiltered pages to
                    // the search results.
                    isLoadingMore = false;
                }else {
                    // An error and an empty result show the same no-match dialog.
                    SweetAlertDialog dialog = new SweetAlertDialog(YuanshuActivity.this, SweetAlertDialog.ERROR_TYPE);
                    dialog.setTitle("提示");
                    dialog.setContentText("没有搜索到哦,可以反馈给我们，我们会第一时间联系您");
                    dialog.setConfirmButton("确定", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                    dialog.setNeutralButton("去反馈", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // The neutral button opens AdviceActivity for feedback, and this
                            // activity stays on the back stack underneath it.
                            Intent intent = new Intent(YuanshuActivity.this, AdviceActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Both lifecycle overrides only call super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
