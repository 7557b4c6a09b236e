/*
 * Shows a scrolling list of FontInfo records fetched from Bmob newest first. It loads 50 at start,
 * then 10 more each time the user scrolls down past the last item. Every page is appended to
 * infos, the same list the FontAdapter was built with. A failed fetch shows an error dialog whose
 * retry asks for the next 10 after what is already held. Storage read and write permissions are
 * requested on creation if not yet granted. Leaving by the title bar's back button or by the
 * system back key sets result code 2.
 */
package com.seldano.covermade.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;
import com.seldano.covermade.adapter.FontAdapter;
import com.seldano.covermade.bean.FontInfo;
import com.seldano.covermade.databinding.ActivityFontBinding;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class FontActivity extends AppCompatActivity {
    private static final String TAG = "FontActivity";
    private FontAdapter adapter;
    private ActivityFontBinding binding;
    /**
     * Guards the load-more call. It is cleared when a request is issued, and set again only when a
     * page comes back with at least 10 items.
     */
    private boolean isLoadingMore = true;
    private boolean isloading = false;
    private boolean isFinished = false;
    /**
     * Shared with the adapter. Items are only ever appended, and its size serves as the skip
     * offset for retries.
     */
    private ArrayList<FontInfo> infos = new ArrayList<>();
    TextView titleView;
    private int countResume = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font);
        binding.titleBar.title.setText(R.string.font);
        initView();
        initClick();
        checkPermission();
    }

    /**
     * Result code 2 with an empty intent is set before finish so that the caller receives it.
     */
    private void initClick() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(2, intent);
                finish();
            }
        });
    }

    public void initView() {
        // The wait dialog opened here is dismissed in initData's callback whether the first
        // request succeeds or fails.
        WaitDialog.show(getString(R.string.loading));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FontAdapter(this, infos);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last item is visible and the list moves down. For example, with
                // 50 items, a last visible position of 49 passes 49 >= 49 and asks for skip 50,
                // limit 10.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                if (lastPosition >= itemCount - 1 && dy > 0) {
                    Log.d(TAG, "loading more...." + isLoadingMore);
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        Log.d(TAG, "loading more....");
                        initData(false, itemCount, 10);
                    }
                }
            }
        });
        // The first page asks for 50 items from offset 0.
        initData(false, 0, 50);

    }


    /**
     * Returns when both storage permissions are already granted; otherwise asks for both together
     * under request code 1.
     */
    void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Warns with a toast when either of the two results is denied; nothing else happens in either
     * case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "您拒绝了储存权限,部分功能将受限制", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Fetches up to limit FontInfo records after skipping skip of them, sorted by createdAt
     * descending (the leading minus), and handles the result in the callback.
     */
    private void initData(boolean loadMore, int skip, int limit) {
        BmobQuery<FontInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        query.setSkip(skip);
        query.order("-createdAt");
        query.findObjects(new FindListener<FontInfo>() {
            @Override
            public void done(List<FontInfo> list, BmobException e) {
                WaitDialog.dismiss();
                Log.d(TAG, "initData e:" + e);
                if (e == null) {
                    if (list != null) {
                        infos.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A short page ends paging: with 10 returned this stays true, but with 4
                        // it becomes false and scrolling no longer requests more. After a failed
                        // load-more request it stays false until a retry succeeds.
                        isLoadingMore = list.size() >= 10;
                    }
                } else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FontActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setContentText(e.getMessage());
                    sweetAlertDialog.setConfirmButton("重试", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // The retry asks for the 10 items after those infos already holds.
                            initData(false, infos.size(), 10);
                        }
                    });
                    sweetAlertDialog.show();
                }

            }
        });

    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or it would not
     * reach the caller.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(2, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
