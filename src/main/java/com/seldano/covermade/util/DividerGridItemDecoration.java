package com.seldano.covermade.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the columns and rows of a GridLayoutManager; with includeEdge
 * the outer edges get edgeSpacing pixels.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edgeSpacing;
    private final boolean includeEdge;

    public DividerGridItemDecoration(Context context, int spacing, int edgeSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int edge = includeEdge ? edgeSpacing : 0;
        // Every column gets the same share of the gaps, so all columns keep one width.
        int share = (spacing * (spanCount - 1) + 2 * edge) / spanCount;
        outRect.left = edge + column * (spacing - share);
        outRect.right = share - outRect.left;
        outRect.top = position < spanCount ? edge : 0;
        outRect.bottom = spacing;
    }
}
