/*
 * Lists downloadable fonts with a preview image and one button per row, whose status is worked out
 * at bind time from whether the font file exists locally and whether its path equals the
 * "current_font_using" preference. Tapping a row whose file exists saves its path to that
 * preference, sets RESULT_OK and finishes the Activity. Tapping a row not yet downloaded starts a
 * download through DownloadUtil, whose callbacks post Messages to the handler, which updates the
 * shared progress dialog and relabels the recorded buttons. The context is cast to Activity on
 * both paths, so it must be one.
 */
package com.seldano.covermade.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.FontInfo;
import com.seldano.covermade.util.DownloadUtil;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FontAdapter extends RecyclerView.Adapter{
    private LayoutInflater mLayoutInflater;
    private Context context;
    private ArrayList<FontInfo> infos;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Replaced by each downloadFont call; the handler dismisses whichever dialog is current, so it
     * must not run before the first download starts.
     */
    private SweetAlertDialog progressDialog;
    private DownloadUtil downloadUtil;
    /**
     * Button of each bound row, keyed by adapter position; rebinding a position overwrites its
     * entry, and the handler walks these entries to relabel every row at once.
     */
    private HashMap<Integer, TextView> downloadBts = new HashMap<>();
    // what: 0 = download finished, 1 = progress, 2 = download failed
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    progressDialog.dismissWithAnimation();
                    FontInfo info = (FontInfo) msg.obj;
                    int position = msg.arg1;
                    info.statusType = 2;
                    // Walks indices 0 to the number of recorded buttons minus one, pairing each
                    // with infos at the same index. Example: a download at position 3 with five
                    // recorded buttons marks row 3 as status 2; any other row with status 0 keeps
                    // the download text, and every other row, including one that was 2, becomes
                    // status 1 with the other label.
                    for (int i=0;i<downloadBts.size();i++){
                        FontInfo rowInfo = infos.get(i);
                        int type = rowInfo.statusType;
                        if (i == position){
                            // Same label the click handler sets for status 1 or 2.
                            downloadBts.get(i).setText("\u6B63\u5728\u4F7F\u7528");
                            rowInfo.statusType = 2;
                        }else{
                            if (type == 0){
                                downloadBts.get(i).setText("\u4E0B\u8F7D");
                                rowInfo.statusType = 0;
                            }else{
                                downloadBts.get(i).setText("\u8BBE\u7F6E");
                                rowInfo.statusType = 1;
                            }
                        }
                        Log.d("FontAdapter", "type:"+type+",position:"+i);
                    }
                    ((Activity)context).setResult(Activity.RESULT_OK);
                    ((Activity)context).finish();
                    // The toast is shown after finish() has been requested, using the finishing
                    // Activity as its context.
                    Toast.makeText(context, "\u8BBE\u7F6E\u6210\u529F",Toast.LENGTH_SHORT).show();
                    Log.d("FontAdapter", "onDownloadSuccess");
                    break;
                case 1:
                    int progress = msg.arg1;
                    // arg1 is the value onDownloading received; the handler only appends the unit.
                    progressDialog.setContentText("\u6B63\u5728\u4E0B\u8F7D: "+progress+" KB");
                    break;
                case 2:
                    // The failure message carries no row or position, so no button or status
                    // changes.
                    progressDialog.dismissWithAnimation();
                    Toast.makeText(context, "\u4E0B\u8F7D\u51FA\u73B0\u95EE\u9898",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    public FontAdapter(Context context, ArrayList<FontInfo> infos) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
        // Stored once so every download in this adapter goes through the same DownloadUtil object.
        downloadUtil = DownloadUtil.get();
        sharedPreferencesUtil = new SharedPreferencesUtil(context);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontHolder(mLayoutInflater.inflate(R.layout.adapter_font,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FontHolder showItemHolder = (FontHolder) holder;
        final FontInfo info = infos.get(position);

        // Saved path of the chosen font; the empty default never equals a non-empty font path.
        String saveUrl = (String) sharedPreferencesUtil.getSharedPreference("current_font_using","");
        // statusType: 0 = not downloaded, 1 = downloaded, 2 = in use
        int type = 0;
        // File name from the URL with its extension stripped, passed to getFontPath; the click
        // listener and downloadFont use the same chain, so saved paths match this value.
        String fontPath = FileUtil.getFontPath(FileUtil.getFileNameNoEx(FileUtil.getNameFromUrl(info.getFontUrl().getUrl())));
        if (!TextUtils.isEmpty(fontPath)){
            // A path equal to the saved preference counts as in use without checking that the file
            // still exists.
            if (fontPath.equals(saveUrl)){
                type = 2;
            }else{
                File file = new File(fontPath);
                if (file.exists()) {
                    type = 1;
                }
            }
        }
        Glide.with(context).load(info.getImageUrl().getUrl()).into(showItemHolder.iconView);
        // Written onto the shared FontInfo so the click listener and the handler read the status
        // found by this bind.
        info.statusType = type;

        Log.d("FontAdapter", "saveUrl:"+saveUrl+",url:"+info.getFontUrl().getUrl());
        Log.d("FontAdapter", "position:"+position+",statusType:"+type);
        switch (info.statusType) {
            case 0:
                showItemHolder.download.setText("\u4E0B\u8F7D");
                break;
            // Statuses 1 and 2 get the same label at bind time.
            case 2:
            case 1:
                showItemHolder.download.setText("\u8BBE\u7F6E");
                break;
        }
        // The listener reads the position back from this tag rather than using the bound
        // parameter.
        showItemHolder.download.setTag(position);
        downloadBts.put(position,showItemHolder.download);
        showItemHolder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // Switches on the FontInfo captured at bind, whose status the handler may have
                // changed since.
                switch (info.statusType) {
                    case 2:
                    case 1:
                        showItemHolder.download.setText("\u6B63\u5728\u4F7F\u7528");
                        // Shadows the captured info with the row at the tagged position, then
                        // rebuilds its path the same way bind did.
                        FontInfo info = infos.get(position);
                        String fontPath = FileUtil.getFontPath(FileUtil.getFileNameNoEx(FileUtil.getNameFromUrl(info.getFontUrl().getUrl())));
                        // Persisting the path makes the next bind give this row status 2.
                        sharedPreferencesUtil.put("current_font_using",fontPath);
                        Toast.makeText(context, "\u8BBE\u7F6E\u6210\u529F",Toast.LENGTH_SHORT).show();
                        ((Activity)context).setResult(Activity.RESULT_OK);
                        ((Activity)context).finish();
                        break;
                    case 0:
                        downloadFont(position);
                        break;
                }
            }
        });
    }

    /**
     * Shows a progress dialog, then downloads the font at position into the path derived from its
     * URL; results arrive only through the handler.
     */
    private void downloadFont(final int position) {
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("\u8BF7\u7A0D\u540E");
        progressDialog.setContentText("\u6B63\u5728\u4E0B\u8F7D\u4E2D...");
        progressDialog.show();

        final FontInfo info = infos.get(position);
        final String url = info.getFontUrl().getUrl();
        final String fileName = FileUtil.getFileNameNoEx(FileUtil.getNameFromUrl(url));
        Log.d("FontAdapter", "fileName="+fileName);
        final String filePath = FileUtil.getFontPath(fileName);
        downloadUtil.download(url, filePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // The preference is written in the callback before the message is posted, so the
                // font is marked as chosen even before the handler relabels the buttons.
                sharedPreferencesUtil.put("current_font_using",filePath);
                Message message = handler.obtainMessage();
                message.obj = info;
                // The handler uses arg1 as the row to mark as status 2.
                message.arg1 = position;
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("FontAdapter", "progress:"+progress);
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed() {
                Message message = handler.obtainMessage();
                message.what = 2;
                handler.sendMessage(message);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row.
        return 0;
    }
    /**
     * Holds the preview image and button inflated from adapter_font.
     */
    public static class FontHolder extends RecyclerView.ViewHolder{
        RelativeLayout viewAll;
        ImageView iconView;
        TextView download;
        FontHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.image_title);
            download = view.findViewById(R.id.download);
            viewAll = view.findViewById(R.id.viewAll);
        }
    }
}
