/*
 * Holds one process-wide list of in-app SKU strings in an enum singleton; hasData stays false
 * until setInAppData stores a non-null list.
 */
package com.ixrovel.themelibrary.paid;

import java.util.ArrayList;

public enum PackDataHolder {

    INSTANCE;

    private ArrayList<String> inAppSkuList;


    public static ArrayList<String> getInAppData() {
        return INSTANCE.inAppSkuList;
    }

    public static boolean hasData() {
        return INSTANCE.inAppSkuList != null;
    }


    public static void setInAppData(ArrayList<String> item) {
        INSTANCE.inAppSkuList = item;
    }

}
