/*
 * Backs a picker grid of cover backgrounds that runs in one of two modes, chosen by whether a list
 * of BackgroundInfo was passed in. With no list, each cell is filled with a color from
 * CommonUtils.bgColors; with a list, each cell shows a remote image loaded by Glide. Tapping a
 * cell sets an OK result on the hosting Activity and then finishes it. The result carries either
 * the color index under "color_bg" or the image url under "image_bg".
 */
package com.seldano.covermade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.BackgroundInfo;
import com.seldano.covermade.util.CommonUtils;

import java.util.List;

public class ColorBgAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<BackgroundInfo> infos;
    /**
     * Set only by the two-argument constructor and read only in image mode, so it stays null in
     * color mode without being used.
     */
    RequestOptions options;


    public ColorBgAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }
    public ColorBgAdapter(Context context,List<BackgroundInfo> infos) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
        this.options = new RequestOptions().placeholder(R.color.wh).centerCrop();
    }

    @Override
    public int getItemCount() {
        // A non-null list selects image mode, so the count follows the list; otherwise every entry
        // of bgColors becomes one cell.
        if(infos != null){
            return infos.size();
        }
        return CommonUtils.bgColors.length;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BgHolder(mLayoutInflater.inflate(R.layout.adapter_color_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BgHolder mholder = (BgHolder) holder;
        if(infos != null){
            // The placeholder color shows until the url loads, then the image is center-cropped to
            // the cell.
            Glide.with(context).load(infos.get(position).getDetailUrl().getUrl()).apply(options).into(mholder.templateImage);
            mholder.viewAll.setTag(position);
            mholder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The cast requires context to be an Activity. "image_bg" carries the chosen
                    // image's url.
                    intent.putExtra("image_bg", infos.get(position).getDetailUrl().getUrl());
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            });
        }else {
            // bgColors holds color resource ids, resolved here to a color value; position indexes
            // the same array whose length getItemCount returned.
            mholder.templateImage.setBackgroundColor(context.getResources().getColor(CommonUtils.bgColors[position]));
            mholder.viewAll.setTag(position);
            mholder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Only the index is returned, so the receiver has to look the color up in
                    // bgColors itself.
                    intent.putExtra("color_bg", position);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            });
        }
    }

    public static class BgHolder extends RecyclerView.ViewHolder {
        ImageView templateImage;
        RelativeLayout viewAll;

        BgHolder(View view) {
            super(view);
            this.templateImage = view.findViewById(R.id.template_image);
            this.viewAll = view.findViewById(R.id.viewAll);
        }
    }
}
