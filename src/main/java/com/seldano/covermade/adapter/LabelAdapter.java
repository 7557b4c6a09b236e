/*
 * Shows labels as an image and a title; tapping one hands its image URL back to the calling
 * Activity under "image_url" with result code 200 and finishes it. The context is cast to
 * Activity, so it must be one.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.LabelInfo;

import java.util.ArrayList;
import java.util.HashMap;

// Label类型列表适配器
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder>{


    private ArrayList<LabelInfo> infos;
    private Context context;
    private String appUrl;
    private HashMap<Integer, SeekBar> seekbars = new HashMap<>();

    int count = 0;
    public LabelAdapter(ArrayList<LabelInfo> infos, Context context) {
        super();
        this.infos = infos;
        this.context = context;
        initOptions();
    }

    /**
     * Only the ordinal of ITEM_TYPE_CONTENT is used, as the view type of every row.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HEADER,
        ITEM_TYPE_CONTENT
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the layout's root are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_label, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final LabelInfo label = infos.get(position);
        final String path = label.getUrl().getUrl();
        Glide.with(context).load(path).into(viewHolder.myImageShow);
        viewHolder.title.setText(label.getTitle());
        // The position stored here is read back on click to fetch the label from the list.
        viewHolder.viewAll.setTag(position);
        viewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                LabelInfo label = infos.get(pos);
                Intent intent = new Intent();
                intent.putExtra("image_url",label.getUrl().getUrl());
                ((Activity)context).setResult(200,intent);
                ((Activity)context).finish();
            }
        });
    }

    void initOptions() {
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same ordinal, giving a single view type.
        return ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView myImageShow;

        RelativeLayout viewAll;

        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            myImageShow = itemView.findViewById(R.id.my_image_show);
            viewAll = itemView.findViewById(R.id.viewAll);
            title = itemView.findViewById(R.id.title);
        }
    }
}
