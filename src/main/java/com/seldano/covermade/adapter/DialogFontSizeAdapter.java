/*
 * Lists the font sizes from Constants.textsizes as tappable text items and passes the tapped index
 * to an optional listener. Item count and labels both come from that array, so it alone decides
 * what the list shows.
 */
package com.seldano.covermade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.seldano.covermade.R;
import com.seldano.covermade.util.Constants;

public class DialogFontSizeAdapter extends RecyclerView.Adapter<DialogFontSizeAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private RequestOptions options;
    OnItemSelectListener onItemSelectListener;//点击事件

    public DialogFontSizeAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textSizeView;
        public MyViewHolder(View view) {
            super(view);
            textSizeView = view.findViewById(R.id.text_size);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.textsize_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Shows the raw numeric value of the size, with no unit.
        holder.textSizeView.setText(String.valueOf(Constants.textsizes[position]));
        // The listener sits on the text view rather than the whole item, so only taps on the text
        // register.
        holder.textSizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set.
                if (onItemSelectListener != null) {
                    onItemSelectListener.selected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Constants.textsizes.length;
    }

    /**
     * Receives the index into Constants.textsizes; the caller looks the size up there.
     */
    public interface OnItemSelectListener {
        void selected(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
