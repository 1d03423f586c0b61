// Stand-in for Firebase App (com.google.firebase.FirebaseApp). There is no Firebase project behind
// it: initializeApp only remembers the application context, so the other stand-ins can reach the
// app's resources.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Returns the default app, creating it on the first call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Unlike the real one, this needs no FirebaseOptions from resources and never returns
        // null.
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /** Like the real one, fails until initializeApp has been called in this process. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
