/*
 * Keeps one shared list of strings in an enum singleton; getSubData returns the stored reference
 * itself, and hasData is false until setSubData stores a non-null list.
 */
package com.ixrovel.themelibrary.paid;

import java.util.ArrayList;

public enum SubPackDataHolder {

    INSTANCE;

    private ArrayList<String> subItemList;


    public static ArrayList<String> getSubData() {
        return INSTANCE.subItemList;
    }

    public static boolean hasData() {
        return INSTANCE.subItemList != null;
    }


    public static void setSubData(ArrayList<String> item) {
        INSTANCE.subItemList = item;
    }

}
