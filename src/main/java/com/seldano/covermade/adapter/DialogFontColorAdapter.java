/*
 * Shows a row of color swatches for a font color dialog, one per color resource id in the given
 * list, and reports a tapped swatch's position to an optional listener. The caller supplies the
 * inflater and maps the reported position back to its own list.
 */
package com.seldano.covermade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldano.covermade.R;

import java.util.List;

public class DialogFontColorAdapter extends RecyclerView.Adapter<DialogFontColorAdapter.MyViewHolder> {

    private Context context;
    /**
     * Color resource ids, not color values; each is resolved through the context's resources when
     * bound.
     */
    private List<Integer> infos;
    private LayoutInflater mInflater;
    private RequestOptions options;
    /**
     * Null until setOnItemSelectListener is called.
     */
    OnItemSelectListener onItemSelectListener;//点击事件

    public DialogFontColorAdapter(Context context, LayoutInflater mInflater, List<Integer> infos) {
        this.mInflater = mInflater;
        this.infos = infos;
        this.context = context;
        this.options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.color.wh).centerCrop();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Clearing the drawable leaves only the background color visible in the swatch.
        holder.imageView.setImageDrawable(null);
        holder.imageView.setBackgroundColor(this.context.getResources().getColor(infos.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (onItemSelectListener != null) {
                    onItemSelectListener.selected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Receives the index into the color list, not the color itself.
     */
    public interface OnItemSelectListener {
        void selected(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
