/*
 * Shows tag chips from a TagModel list, capped at 55, with one chip styled as selected. Tapping a
 * different chip makes it selected and passes its tag to the TagClickListener. It then redraws
 * every row so the styling moves. The fromYtube flag chooses which row layout is inflated.
 */
package com.ixrovel.themelibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.TagClickListener;
import com.ixrovel.themelibrary.TagModel;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MultipleTagItemAdapter extends RecyclerView.Adapter<MultipleTagItemAdapter.MultipleTabItemAdapterHolder> {

    private final Activity mActivity;
    private List<TagModel> tabList;
    /**
     * Starts at 0, so the first chip is shown as selected until setSelectedPosition or a tap
     * changes it.
     */
    private int selectedPosition;
    private TagClickListener mTagClickListener;
    private final boolean fromYtube;
    /**
     * Lists longer than this show only their first 55 tags.
     */
    public static final int MAX_ITEMS_TO_SHOW = 55;

    public class MultipleTabItemAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mTitle;

        public MultipleTabItemAdapterHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.tab_item_title);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during updates; such a tap changes nothing.
            int position = getAdapterPosition();
            // Tapping the chip that is already selected does nothing.
            if (position != selectedPosition && position != RecyclerView.NO_POSITION) {
                selectedPosition = position;
                // The listener only gets a tag whose index is inside the list; the selection still
                // moves and the rows are still redrawn.
                if (tabList != null && selectedPosition >= 0 && selectedPosition < tabList.size()) {
                    if (mTagClickListener != null) {
                        mTagClickListener.onTagClick(tabList.get(position));
                    }
                }
                // A full redraw is needed so that the previously selected chip returns to the
                // unselected style.
                notifyDataSetChanged();
            }
        }
    }

    public MultipleTagItemAdapter(Activity context, TagClickListener tagClickListener, List<TagModel> tabList, boolean fromYtube) {
        this.tabList = tabList;
        this.mActivity = context;
        this.mTagClickListener = tagClickListener;
        this.fromYtube = fromYtube;
    }

    private void setLayoutForSelectedItem(MultipleTabItemAdapterHolder holder) {
        holder.mTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.tag_item_bg_selected));
        holder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    private void setLayoutForUnselectedItem(MultipleTabItemAdapterHolder holder) {
        holder.mTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.tag_item_bg_unselected));
        holder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.material_gray_500));
    }


    @Override
    public int getItemCount() {
       // A list of 80 tags shows 55, and a null list shows none.
       return  tabList != null ? Math.min(tabList.size(), MAX_ITEMS_TO_SHOW) : 0;
    }

    /**
     * Does not notify the adapter, so the new selection only shows after the caller refreshes the
     * rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(MultipleTabItemAdapterHolder holder, int position) {

        if (tabList != null && position < tabList.size()) {
            TagModel mEntry = tabList.get(position);
            if (mEntry != null) {
                String tabTitle = mEntry.title;
                // Empty titles show blank text, not what the recycled view held.
                if (!TextUtils.isEmpty(tabTitle)) {
                    holder.mTitle.setText(tabTitle);
                } else {
                    holder.mTitle.setText("");
                }

                // Both styles set background and text colour, so a recycled row never keeps the
                // previous row's look.
                if (position == selectedPosition) {
                    setLayoutForSelectedItem(holder);
                } else {
                    setLayoutForUnselectedItem(holder);
                }
            }
        }

    }

    @Override
    public MultipleTabItemAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // fromYtube true inflates the multi-tab item layout, false the band item layout; both need
        // a tab_item_title view.
        if(fromYtube)
        {
            v  = LayoutInflater.from(mActivity).inflate(R.layout.tr_multi_tab_item, parent, false);
        }
        else
        {
            v  = LayoutInflater.from(mActivity).inflate(R.layout.eq_band_item, parent, false);
        }

        return new MultipleTabItemAdapterHolder(v);
    }
}
