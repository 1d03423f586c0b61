/*
 * Supplies a BaseAdapter grid with plain View cells, each filled with the colour at its position
 * in the array given to the constructor. getItem returns the colour string and getItemId returns
 * the position.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Grid of flat theme swatches: one cell per colour string ("#RRGGBB"), in order, so the cell
 * position is the theme index.
 */
public class ColorGridAdapter extends BaseAdapter {

    private final Context context;
    private final String[] colors;

    public ColorGridAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // A null array gives an empty grid instead of failing here.
        return colors == null ? 0 : colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = new View(context);
            // The cell is 64 dp tall in pixels, so at density 2.0 it is 128 px. Its width fills
            // the column.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // A recycled cell is recoloured on every call. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        cell.setBackgroundColor(Color.parseColor(colors[position]));
        return cell;
    }
}
