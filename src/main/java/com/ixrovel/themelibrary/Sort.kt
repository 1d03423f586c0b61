package com.ixrovel.themelibrary

/**
 * Sort orders offered by the sort-by sheet; the name is what is stored under SAVE_SORT_TYPE.
 */
enum class Sort {
    /**
     * Names are what gets stored, so renaming a constant leaves saved choices unreadable.
     */
    DATE_NEWEST_FIRST,
    DATE_OLDEST_FIRST,
    FILE_NAME_A_TO_Z,
    FILE_NAME_Z_TO_A
}
