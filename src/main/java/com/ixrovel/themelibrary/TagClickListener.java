package com.ixrovel.themelibrary;

/**
 * Told by MultipleTagItemAdapter which tag was newly selected.
 */
public interface TagClickListener {

    /**
     * Receives only the newly selected tag, not the whole selection.
     */
    void onTagClick(TagModel tagModel);
}
