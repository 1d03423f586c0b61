package com.ixrovel.themelibrary;

/**
 * Holds shared fixed values; the rate-us counts are a fallback default.
 */
public class Constants {

    /**
     * Default rate-us showing counts, used when the remote "rateus_interval_new" list is missing
     * or unreadable.
     */
    public static final Integer[] RATE_US_SHOWING_INDEXS = {2, 5, 9};
}
