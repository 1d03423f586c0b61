/*
 * Holds string constants in a companion object, read as PrePackConstant.NAME, and the class is
 * open so that other classes can extend it.
 */
package com.ixrovel.themelibrary.paid

open class PrePackConstant {
    companion object {
        val ONE_TIME = "music_premium_upgrade"

        val GOLD_MONTHLY = "rocks_player_ad_free_monthly"
        val GOLD_YEARLY = "rocks_player_yearly_plan"

        val GOLD_MONTHLY_IN_APP = "rocks_player_yearly_plan"

        val THREE_MONTHS_ONLY_AD_FREE =
            "music_3months_pack"
        val MUSIC_AD_FREE_PREMIUM_IN_APP = "music_add_free_premium"
    }


}
