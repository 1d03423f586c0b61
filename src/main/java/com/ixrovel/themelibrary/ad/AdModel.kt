package com.ixrovel.themelibrary.ad

/**
 * One in-house ad: the package of the promoted app and its icon. Filled field by field by
 * ThemeUtils.getInHouseAd; drawableResourceId stays 0 when no icon is set.
 */
class AdModel {
    @JvmField
    var installPath: String? = null

    /**
     * 0 means no icon; check it before passing it to a resource lookup.
     */
    @JvmField
    var drawableResourceId: Int = 0
}
