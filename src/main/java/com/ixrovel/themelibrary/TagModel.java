package com.ixrovel.themelibrary;

/**
 * One tag chip of MultipleTagItemAdapter; title is the chip text.
 */
public class TagModel {

    /**
     * Public field set directly; adapters read it as the chip text.
     */
    public String title;
}
