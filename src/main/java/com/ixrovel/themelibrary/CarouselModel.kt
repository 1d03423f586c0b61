package com.ixrovel.themelibrary

/**
 * One carousel banner; CarouselScrollAdapter shows bannerUrl and hands the model back on tap.
 */
data class CarouselModel(var bannerUrl: String?)
