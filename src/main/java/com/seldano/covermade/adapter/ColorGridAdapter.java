/*
 * Backs a grid of colour swatches. Each cell is the adapter_grid layout, with its img view painted
 * in the colour at that position, and the item id is simply the position.
 */
package com.seldano.covermade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seldano.covermade.R;

/**
 * The colour grid of the text colour and text background dialogs; a position indexes colorsBG.
 */
public class ColorGridAdapter extends BaseAdapter {
    /**
     * Holds colour resource ids, not colour values, so they go through getResources().getColor
     * before drawing. Public and static, so other code can map a position back to its id without
     * an adapter.
     */
    public static int[] colorsBG = {
            R.color.black, R.color.white, R.color.red, R.color.orange, R.color.yellow,
            R.color.green, R.color.skyblue, R.color.blue, R.color.purple, R.color.pink
    };
    private final Context context;

    public ColorGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return colorsBG.length;
    }

    @Override
    public Object getItem(int position) {
        return colorsBG[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one and inflates a new one otherwise.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.adapter_grid, parent, false);
        // Set on every call, because a reused cell still shows the colour of its previous
        // position.
        view.findViewById(R.id.img).setBackgroundColor(context.getResources().getColor(colorsBG[position]));
        return view;
    }
}
