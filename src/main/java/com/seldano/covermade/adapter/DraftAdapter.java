/*
 * Lists saved drafts as cards with a rounded thumbnail and creation date, each with a delete icon.
 * Tapping a card reopens the draft in CoverDetaliActivity by handing over the path of its JSON
 * file. Tapping the delete icon asks for confirmation through a SweetAlertDialog; on confirm the
 * JSON file is deleted, the entry is removed from the list and the whole list is rebound. The list
 * passed to the constructor is the same object the adapter mutates, so the caller sees removals.
 */
package com.seldano.covermade.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldano.covermade.R;
import com.seldano.covermade.activity.CoverDetaliActivity;
import com.seldano.covermade.bean.DraftInfo;
import com.seldano.covermade.util.FileUtil;
import com.seldano.covermade.util.GlideRoundTransform;
import com.seldano.covermade.util.SharedPreferencesUtil;

import java.util.ArrayList;

public class DraftAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DraftInfo> infos;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private LayoutInflater mLayoutInflater;
    RequestOptions myOptions;

    public DraftAdapter(Context context, ArrayList<DraftInfo> infos) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
        // Center-crops the thumbnail, then rounds its corners with GlideRoundTransform at a radius
        // argument of 10.
        this.myOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 10));
        this.sharedPreferencesUtil = new SharedPreferencesUtil(context);
    }

    public static class DraftHolder extends RecyclerView.ViewHolder {
        ImageView templateImage;
        TextView date;
        RelativeLayout viewAll;
        ImageView deleteIV;

        DraftHolder(View view) {
            super(view);
            templateImage = view.findViewById(R.id.template_image);
            viewAll = view.findViewById(R.id.viewAll);
            date = view.findViewById(R.id.date);
            deleteIV = view.findViewById(R.id.draft_delete);
        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftHolder(mLayoutInflater.inflate(R.layout.adapter_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DraftHolder mholder = (DraftHolder) holder;
        final DraftInfo info = infos.get(position);

        // The thumbnail loads from the draft's stored image path, not from its JSON file.
        final String coverPath = info.getTempPath();
        Glide.with(context).load(coverPath).apply(myOptions).into(mholder.templateImage);

        final String createdAt = context.getResources().getString(R.string.create_at);
        // The creation label resource is prefixed directly to the stored date string.
        mholder.date.setText(createdAt + info.getDate());

        // Position is stored as a tag so the handler reads the index this holder was last bound
        // to.
        mholder.viewAll.setTag(position);
        mholder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                DraftInfo info = infos.get(position);
                Intent intent = new Intent(context, CoverDetaliActivity.class);
                intent.putExtra("from", "from_draft");
                // Only the JSON path is passed, along with "from_draft" as the source marker.
                intent.putExtra("txt_path", info.getJsonFilePath());
                context.startActivity(intent);
            }
        });

        mholder.deleteIV.setTag(position);
        mholder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                showDeleteDialog(position);
            }
        });
    }

    /**
     * Builds and shows a warning dialog for the draft at position; cancel only dismisses, confirm
     * deletes.
     */
    private void showDeleteDialog(int position) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(R.color.title_bar_color);
        pDialog.setTitleText(context.getResources().getString(R.string.delete_confirm));
        pDialog.setCancelable(true);
        pDialog.setCancelButton(R.string.dialog_cancel, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                pDialog.dismissWithAnimation();
            }
        });
        pDialog.setConfirmButton(R.string.dialog_confirm, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // The file is deleted before the entry is removed, since the path is read from
                // that entry.
                FileUtil.deleteFile(infos.get(position).getJsonFilePath());
                infos.remove(position);
                pDialog.dismissWithAnimation();
                // A full refresh rebinds every row, which re-tags the remaining holders with their
                // shifted positions; without it the later rows would keep stale indices.
                notifyDataSetChanged();
            }
        });
        pDialog.show();
    }
}
