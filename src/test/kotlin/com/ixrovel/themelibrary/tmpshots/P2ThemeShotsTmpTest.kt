package com.ixrovel.themelibrary.tmpshots

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.ai.start.Screens
import com.ixrovel.themelibrary.*
import com.ixrovel.themelibrary.volume.VolumeDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class P2ThemeShotsTmpTest {
    private fun shot(name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val s = Screens.capture()
        println("SHOT $name ${Screens.save(s, "p2theme-$name")} colours=${Screens.distinctColours(s)}")
        ShadowDialog.getLatestDialog()?.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
    @Test
    fun shots() {
        val host = Robolectric.buildActivity(ThemePickerHost::class.java).setup().visible().get()
        shot("picker")
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        a.showNetworkSheet(); shot("network")
        a.showDialogConfirmBottomSheet {}; shot("confirm")
        a.showNotificationBottomSheet {}; shot("notif")
        a.showVideoQualityBottomSheet(object : BottomSheetUtils.OnVideoFormatMimeTypeListener { override fun onClickMimeType(type: Int) {} }); shot("quality")
        a.showVideoMoreOption("clip.mp4", null); shot("videomore")
        a.showImageMoreOptions("/x", null); shot("imagemore")
        a.showSortByBottomSheet(object : BottomSheetUtils.OnSortByListener { override fun onSortList(sort: Sort) {} }, false); shot("sort")
        exitNativeAdBottomSheet(a, null); shot("exit")
        ThemeUtils.showTryAgainDialog(a, false); shot("tryagain")
        ThemeUtils.showVideoToMp3AppInstallDialog(a, "x", false, false); shot("mp3")
        DialogActivity(a).show(); shot("rate")
        VolumeDialog.createVolumeDialog(a, {}, 15); shot("volume")
        val d = DeleteProgressDialog(a); d.startDeleting(); shot("delete"); d.setValues(1, 1)
    }
}
