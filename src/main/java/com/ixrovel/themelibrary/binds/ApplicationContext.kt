/*
 * Holds one process-wide Application in a companion field; application is an alias for that field,
 * and both stay null until assigned.
 */
package com.ixrovel.themelibrary.binds

import android.app.Application

class ApplicationContext {
    companion object {
        /*Application Context*/
        var context: Application?=null

        /*Get Application Class*/
        var application: Application?
            get() {
                return context
            }
            set(value) {
                context=value
            }
    }
}
