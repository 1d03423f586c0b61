package com.ixrovel.themelibrary.ratiolayout

/**
 * Which side of a ratio view is taken as given: the width (height follows), the height (width
 * follows), or whichever side the parent fixes exactly (AUTO, width first).
 */
enum class RatioDatumMode {
    /**
     * AUTO goes by the height only when the height alone is EXACTLY.
     */
    DATUM_AUTO, DATUM_WIDTH, DATUM_HEIGHT
}
