/*
 * Lists saved drafts read from the directory returned by FileUtil.getDraftPath. A worker thread
 * parses each .txt file there into a DraftInfo with Gson and sends the list to handler. The
 * handler replaces infos, shows go_to_make_all when the list is empty, and otherwise builds or
 * refreshes the RecyclerView. Loading starts in onRealViewLoaded and again in onResume, where
 * isLoaded stops a resume from reloading right after a view load. Tapping go_to_make_all asks
 * MainActivity's navigationController to select item 0.
 */
package com.seldano.covermade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.seldano.covermade.R;
import com.seldano.covermade.activity.MainActivity;
import com.seldano.covermade.adapter.DraftAdapter;
import com.seldano.covermade.base.BaseFragment;
import com.seldano.covermade.bean.DraftInfo;
import com.seldano.covermade.util.FileUtil;

import java.io.File;
import java.util.ArrayList;

public class DraftFragment extends BaseFragment {


    private static final String TAG = "DraftFragment";
    RecyclerView recyclerView;
    private DraftAdapter adapter;
    private ArrayList<DraftInfo> infos = new ArrayList<>();
    /**
     * Created in onCreate and used from the worker thread that initData starts.
     */
    private Gson gson;
    private int countResume = 0;
    private boolean isBack;
    /**
     * True between a view load and the next onResume. That resume skips initData, because the view
     * load has just started one.
     */
    private boolean isLoaded;
    RelativeLayout gotoMakeAll;

    @Override
    public int getResId() {
        return R.layout.fragment_draft;
    }

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        gotoMakeAll = view.findViewById(R.id.go_to_make_all);
        isLoaded = true;
        initData();
        Log.d(TAG, "onRealViewLoaded: isLoaded = "+isLoaded);
         gotoMakeAll.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // getActivity() must be a MainActivity here, or the cast throws
                 // ClassCastException. The null check covers a navigationController that is not
                 // set.
                 MainActivity activity = (MainActivity) getActivity();
                 if(activity.navigationController != null){
                     activity.navigationController.setSelect(0);
                 }
             }
         });
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view is created, so gson is already set when the worker started
        // from onRealViewLoaded uses it.
        gson = new Gson();
    }

    /**
     * Called only from the handler, on the first non-empty result; later results just notify the
     * existing adapter.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DraftAdapter(getActivity(), infos);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gets the worker's list and puts it in infos on the main thread. The recycler view is built on
     * the first non-empty result and refreshed on later ones.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing first makes every load a full replace, so a draft deleted on disk drops out
            // of infos.
            infos.clear();
            infos.addAll((ArrayList<DraftInfo>) msg.obj);
            if (infos.size() == 0) {
                gotoMakeAll.setVisibility(View.VISIBLE);
                return;
            }
            gotoMakeAll.setVisibility(View.GONE);
            if (adapter == null) {
                initRecycleView();
            } else {
                adapter.notifyDataSetChanged();
            }
        }

    };

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<DraftInfo> list = new ArrayList<>();
                String path = FileUtil.getDraftPath();
                File file = new File(path);
                // If the path is not a directory, list stays empty and is still sent, so the
                // handler shows go_to_make_all.
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        Log.d(TAG, f.getName());
                        // Only .txt files are parsed. Each readable one becomes one DraftInfo
                        // that keeps its own file path; an empty or malformed one is left out.
                        if (f.getName().endsWith(".txt")) {
                            String strJson = FileUtil.readTextFile(f.getAbsolutePath());
                            Log.d(TAG, "all json:" + strJson);
                            DraftInfo info = null;
                            try {
                                info = gson.fromJson(strJson, DraftInfo.class);
                            } catch (JsonSyntaxException e) {
                                Log.d(TAG, "bad draft json: " + e);
                            }
                            if (info != null) {
                                info.setJsonFilePath(f.getAbsolutePath());
                                list.add(info);
                            }
                        }
                    }

                }
                // The list is handed over only through the message, so infos is changed only in
                // handleMessage. handleMessage reads obj and ignores the what value of 1.
                handler.obtainMessage(1, list).sendToTarget();
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null view field means onRealViewLoaded has not run yet, and that method will start the
        // first load itself.
        if(gotoMakeAll==null){
            return;
        }
        // Example: the view loads and sets isLoaded to true (load 1). The next onResume skips
        // initData and clears the flag. A later resume finds it false and loads again.
        if(!isLoaded){
            initData();
            Log.d(TAG, "onResume: isLoaded = "+isLoaded);
        }
        isLoaded = false;
    }


}
