/*
 * Feeds a BaseAdapter grid with ImageView cells, each showing the drawable resource at its
 * position. getItem returns the boxed resource id and getItemId returns the position.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of gradient theme previews: one cell per drawable id, in order.
 */
public class GradiantColorGridAdapter extends BaseAdapter {

    private final Context context;
    private final int[] drawables;

    public GradiantColorGridAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        // A null array gives an empty grid.
        return drawables == null ? 0 : drawables.length;
    }

    @Override
    public Object getItem(int position) {
        return drawables[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            // The cell is 64 dp tall, which is 192 px at density 3.0. FIT_XY stretches each
            // drawable to fill the whole cell without keeping its aspect ratio.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Set on every call, so a recycled cell shows the drawable for its new position.
        cell.setImageResource(drawables[position]);
        return cell;
    }
}
