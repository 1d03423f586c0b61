/*
 * Every action a full-screen button can report to the adapter's click callback.
 */
package com.ixrovel.themelibrary.adapter

enum class FullScreenType{
    EDIT,CROP,SET_AS,SHARE,DELETE,LOCK,RENAME,SLIDESHOW,COPY,MOVE,RESIZE,DETAIL,OPEN_WITH,TRIM_VIDEO,UNLOCK
}
