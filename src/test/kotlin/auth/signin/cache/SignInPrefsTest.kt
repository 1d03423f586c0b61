/*
 * Checks that SignInPrefs is one shared object. Its signInAccount reads the account named by
 * defaultGoogleSignInAccount from the com.google.android.gms.signin preferences and yields null
 * when the name, its saved entry or readable JSON is missing.
 */
package auth.signin.cache

import android.content.Context
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInPrefsTest {
    @Test
    fun returnsTheStoredAccountAndNothingWhenNoneIs() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the cached instance so this test starts from a fresh one.
        SignInPrefs.instance = null
        val prefs = SignInPrefs.getInstance(app)
        assertSame(prefs, SignInPrefs.getInstance(app))
        assertNull(prefs.signInAccount)
        val store = app.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
        store.edit().putString("defaultGoogleSignInAccount", "u1").commit()
        assertNull(prefs.signInAccount)                      // named, but no account saved under it
        store.edit().putString("googleSignInAccount:u1", "not json").commit()
        assertNull(prefs.signInAccount)
        store.edit().putString("googleSignInAccount:u1", """{"email":"a@example.com"}""").commit()
        assertNotNull(prefs.signInAccount)
        // Emptying the default name hides the account that is still saved.
        store.edit().putString("defaultGoogleSignInAccount", "").commit()
        assertNull(prefs.signInAccount)
    }
}
