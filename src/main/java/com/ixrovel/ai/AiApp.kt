/*
 * Sets up process-wide state when the application starts. It binds the application context to
 * GlobalContextWrapper and installs a ViewPump Calligraphy interceptor that gives inflated views
 * Poppins Medium as their default font. Then, on an IO coroutine, it initializes Firebase, turns
 * on Crashlytics collection and, if the remote-config ads flag is on, creates AppOpenManager. Any
 * exception in that background work is swallowed, so startup carries on without Firebase or the ad
 * manager.
 */
package com.ixrovel.ai

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemotConfigUtils

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.firebase.FirebaseApp

class AiApp:Application(){
    override fun onCreate() {
        super.onCreate()
        GlobalContextWrapper.bindContext(this)
        // The interceptor only affects activities whose context is wrapped with
        // ViewPumpContextWrapper, as AiSplashActivity does in attachBaseContext.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("font/Poppins-Medium.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FirebaseApp.initializeApp(this@AiApp)
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                if (RemotConfigUtils.getAdsEnableValue(this@AiApp)) {
                    // The app-open ad manager is created on the main thread
                    withContext(Dispatchers.Main) {
                        AppOpenManager(this@AiApp)
                    }
                }
            }catch (ignored:Throwable){}
        }
    }
}
