/*
 * Shows texture thumbnails; tapping one loads its thumbnail through Glide and installs it as a
 * repeating bitmap shader on layer 1 of the DrawData passed in, then hands that data back to the
 * STextView. The DrawData and STextView are shared with the caller and changed in place, so the
 * caller sees the new texture. data.layers must hold at least two layers before any row is tapped.
 */
package com.seldano.covermade.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.data.DrawData;
import com.core.data.ShaderBitmapParam;
import com.core.data.ShaderParam;
import com.core.view.STextView;
import com.seldano.covermade.R;
import com.seldano.covermade.bean.WenLiInfo;

import java.util.ArrayList;

public class WenliAdapter extends RecyclerView.Adapter{
    private LayoutInflater mLayoutInflater;
    private Context context;
    private ArrayList<WenLiInfo> infos;
    private STextView sTextView;
    private DrawData data;
    public WenliAdapter(Context context, ArrayList<WenLiInfo> infos,STextView sTextView,DrawData data) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
        this.sTextView = sTextView;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WenliHolder(mLayoutInflater.inflate(R.layout.adapter_wenli,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WenliHolder showItemHolder = (WenliHolder) holder;
        WenLiInfo info = infos.get(position);
        // A row without a thumbnail loads an empty string instead of dereferencing null.
        String imageUrl = info.getThumbUrl() != null ? info.getThumbUrl().getUrl() : "";
        Glide.with(context).load(imageUrl).into(showItemHolder.templateImage);
        // The listener reads the position back from this tag and looks the row up again.
        showItemHolder.viewAll.setTag(position);
        showItemHolder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                String url = infos.get(position).getThumbUrl() != null ? infos.get(position).getThumbUrl().getUrl() : "";
                Glide.with(context)
                        .load(url).into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // If the resource is neither type, bitmap stays null and the shader gets
                        // a null bitmap.
                        Bitmap bitmap = null;
                        if (resource instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) resource).getBitmap();
                        } else if (resource instanceof Bitmap) {
                            bitmap = (Bitmap) resource;
                            Log.d("WenliAdapter", "bitmap");
                        } else {
                            Log.d("WenliAdapter", "other");
                        }
                        // apply the texture as a repeating bitmap shader on the second layer
                        ShaderParam shaderParam = data.layers.get(1).paintParam.shaderParam;
                        ShaderBitmapParam shaderBitmapParam;
                        // When either part is missing, a fresh ShaderParam with a fresh
                        // ShaderBitmapParam replaces the layer's shaderParam, dropping any other
                        // settings the old ShaderParam held.
                        if (shaderParam == null || shaderParam.bitmapParam == null){
                            shaderParam = new ShaderParam();
                            shaderBitmapParam = new ShaderBitmapParam();
                            shaderParam.bitmapParam = shaderBitmapParam;
                            data.layers.get(1).paintParam.shaderParam = shaderParam;
                        }else{
                            shaderBitmapParam = shaderParam.bitmapParam;
                        }
                        // Overwrites any texture set by an earlier tap.
                        shaderBitmapParam.bitmap = bitmap;
                        // Tile modes are stored as enum names, here "REPEAT", not as
                        // Shader.TileMode values.
                        shaderBitmapParam.tileModeX = Shader.TileMode.REPEAT.name();
                        shaderBitmapParam.tileModeY = Shader.TileMode.REPEAT.name();
                        // Passing the changed data back to the view is what makes the new texture
                        // appear.
                        sTextView.setData(data);
                    }
                });
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row.
        return 0;
    }
    /**
     * Holds the thumbnail and the clickable row container inflated from adapter_wenli.
     */
    public static class WenliHolder extends RecyclerView.ViewHolder{
        RelativeLayout viewAll;
        ImageView templateImage;
        WenliHolder(View view) {
            super(view);
            templateImage = view.findViewById(R.id.template_image);
            viewAll = view.findViewById(R.id.viewAll);
        }
    }
}
