/*
 * Lists cover templates as cards showing a preview image, title, usage count and a pro label for
 * VIP entries. Each bind also forces the card's top area to the height given to the constructor,
 * in dp. A tap on a card reads the row index back from its tag and opens CoverDetaliActivity with
 * the template's title, VIP flag and zip url.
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

import com.bumptech.glide.Glide;
import com.seldano.covermade.R;
import com.seldano.covermade.activity.CoverDetaliActivity;
import com.seldano.covermade.bean.CoverInfo;
import com.seldano.covermade.util.CommonUtils;

import java.util.ArrayList;

public class CoverAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CoverInfo> infos;
    private LayoutInflater mLayoutInflater;
    /**
     * Height of each card's top area in dp, converted to pixels on every bind.
     */
    private int height;
    private boolean isVisible;

    public CoverAdapter(Context context, ArrayList<CoverInfo> infos, int height) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.height = height;
        this.infos=infos;
    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {
        ImageView templateImage;
        TextView proLabelView;
        TextView templateTitle;
        TextView userNumber;
        RelativeLayout top;
        RelativeLayout viewAll;

        TemplateHolder(View view) {
            super(view);
            templateImage = view.findViewById(R.id.template_image);
            top = view.findViewById(R.id.top);
            templateTitle = view.findViewById(R.id.template_title);
            viewAll = view.findViewById(R.id.viewAll);
            userNumber = view.findViewById(R.id.template_sub_title);
            proLabelView = view.findViewById(R.id.pro_label);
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
        return new TemplateHolder(mLayoutInflater.inflate(R.layout.adapter_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateHolder mholder = (TemplateHolder) holder;
        CoverInfo info =  infos.get(position);
        mholder.templateTitle.setText(info.getTitle());
        // The use count is shown with a fixed text suffix appended.
        mholder.userNumber.setText(info.getUseNumber() + "人使用过");
        // Stays empty when the template has no preview url.
        String previewPage = "";
        if(info.getTempUrl() != null) {
            previewPage = info.getTempUrl().getUrl();
        }
        // INVISIBLE rather than GONE keeps the label's space, so the layout is the same for VIP
        // and non-VIP cards.
        if (info.isVip()) {
            mholder.proLabelView.setVisibility(View.VISIBLE);
        } else {
            info.setVip(false);
            mholder.proLabelView.setVisibility(View.INVISIBLE);
        }
        // Assumes the top view sits in a RelativeLayout, or the cast fails; re-applied on each
        // bind so recycled holders keep the configured height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mholder.top.getLayoutParams();
        params.height = CommonUtils.dip2px(context, height);
        mholder.top.setLayoutParams(params);
        Glide.with(context).load(previewPage).into(mholder.templateImage);
        // The tag carries the bound position to the click handler below, which reads it back at
        // tap time.
        mholder.viewAll.setTag(position);
        mholder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                toTemplateDetail(position);
            }
        });
    }

    //打开模板详情页
    void toTemplateDetail(int position) {
        // getCardZipUrl must be non-null here, or the getUrl call throws a NullPointerException.
        CoverInfo info =  infos.get(position);
        Intent intent = new Intent(context, CoverDetaliActivity.class);
        // "from_template" marks the source for the detail screen, as opposed to "from_draft" sent
        // by DraftAdapter.
        intent.putExtra("from", "from_template");
        intent.putExtra("title", info.getTitle());
        intent.putExtra("isvip", info.isVip());
        intent.putExtra("card_zip_url",info.getCardZipUrl().getUrl());
        this.context.startActivity(intent);
    }
}
