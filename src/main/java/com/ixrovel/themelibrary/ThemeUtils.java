/*
 * A static helper class for a themed Android app, holding shared constants, color tables and
 * utility methods. onActivityCreateSetTheme maps the stored theme code to a style and records it
 * in the shared sTheme field, and getSeletedTheme reads that field back. setLanguage and the
 * window-bar methods adjust an activity's look, and both theming and language must run before the
 * activity's views are inflated to take effect. Other methods query the device (network, country,
 * storage, installed apps), show dialogs and bottom sheets, build share and email intents, and
 * read premium flags from shared preferences through GlobalContextWrapper. openDirectoryHider
 * opens the folder picker on the same Documents subfolder that checkHiderPersistPermissionFolder
 * later accepts.
 */
package com.ixrovel.themelibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrovel.themelibrary.ad.AdModel;
import com.ixrovel.themelibrary.crosspromotion.AppPromotion;
import com.ixrovel.themelibrary.crosspromotion.CheckAppInDevice;
import com.ixrovel.themelibrary.paid.billingrepo.ConfirmPackDataClass;
import com.ixrovel.themelibrary.paid.PrePackConstant;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import com.google.android.gms.ads.AdSize;



/**
 * Holds only static state and static members apart from one private instance method, so every
 * caller shares the fields below, including the mutable sTheme and animation.
 */
public class ThemeUtils {
    public static final int Y_AXIS_OFFSITE = 150;

    /**
     * Mutable and shared by all callers; it starts as the fade-in animation, and any assignment
     * changes the value every later reader sees.
     */
    public static int animation = R.anim.fade_in;
    /**
     * Theme codes stored under the "PTHEME" preference and switched on in
     * onActivityCreateSetTheme; codes 10 to 42 have no named constant and appear there as bare
     * numbers.
     */
    public static final int THEME_DEFAULT = 0;
    public static final int THEME_WHITE = 1;
    public static final int THEME_BLUE = 2;
    public static final int THEME_THREE = 3;
    public static final int THEME_FOUR = 4;
    public static final int THEME_FIVE = 5;
    public static final int THEME_SIX = 6;
    public static final int THEME_SEVEN = 7;
    public static final int THEME_EIGHT = 8;
    public static final int THEME_NINE = 9;
    /**
     * Default returned when no theme code has been stored yet; it selects the same remotely
     * configured light or dark default style as THEME_DEFAULT and any unknown code.
     */
    public static final int THEME_LAUNCHER = -2;


    public static int THEME_ACTIVITY_REQUEST_CODE = 910;

    public static int LANGUAGE_ACTIVITY_REQUEST_CODE = 989;

    /**
     * Theme codes treated as dark, meant for checkThemeIsDark; mixes named constants with bare
     * codes up to 42, so adding a dark theme means adding its code here too.
     */
    public static final int[] indexOfDarkTheme={THEME_WHITE,THEME_THREE,THEME_SEVEN,THEME_NINE,11, 13,21, 22,24,25,26,27,28,29,30,31,32,33,34,
            35,36,37,38,39,40,41,42};

    /**
     * Theme code shared between onActivityCreateSetTheme, which writes it when night mode is off,
     * and getSeletedTheme, which reloads it from preferences only while it is 0.
     */
    private static int sTheme;
    /**
     * Request code passed to startActivityForResult in openDirectoryHider; the picker's result
     * comes back to that activity's onActivityResult under this code.
     */
    public static final int OPEN_HIDER_DIRECTORY_REQUEST_CODE=10867;

    public static final String FEEDBACK_EMAIL = "feedback@mail.example";

    /**
     * Fallback returned by getDeviceCountryCode when neither the SIM, the network nor the locale
     * yields a two-letter code, or when any lookup throws.
     */
    public static final String DEFAULT_COUNTRY_FOR_YTUBE_DATA = "US";


    public static final String MOVE_OR_DELTE_BRODCAST_REQUEST = "com.gallery.updateVideoAlbum";
    public static final String MUSIC_PLAYER_PACKAGE="com.ixrovel.music";
    public static final String VIDEO_PLAYER_PACKAGE = "com.ixrovel.music.videoplayer";
    public static final String STATUS_SAVER_PACKAGE = "com.asddev.statussaver";

        public static String MP3_CONVERTER_INTENT = "com.ixrovel.videotomp3converter";
        public static String authorization = "YOUR_AUTHORIZATION_KEY";

    /**
     * Hex swatch colors, one per selectable color; this array, items_color_name and
     * items_color_accent each hold 25 entries, so an index valid in one is valid in all three and
     * should be kept in step when editing.
     */
    public static final String[] items = {
            "#ffffff",
            "#4161b2",
            "#f47453",
            "#6195ED",
            "#A76d9b",
            "#ffe8da",
            "#ffcc00",
            "#4d3d83",
            "#6E967D",
            "#ff9700",

            "#00FF7F",
            "#F34723",
            "#E5841B",
            "#9C5871",
            "#78A828",
            "#F57584",
            "#CD8429",
            "#FA9D5A",
            "#40A860",
            "#FBB2A3",

            "#ebed9f",
            "#C02B18",
            "#FE4C40",
            "#DBDBDB",
            "#747D83"

    };
    /**
     * Display names for the swatches, read by index alongside items; keep the order and count
     * matched with items.
     */
    public static final String[] items_color_name = {
            "White",
            "San Marino",
            "Soft red",
            "Cornflower Blue",
            "Bouquet",
            "Karry",
            "Supernova",
            "Victoria",
            "Oxley",
            "Pizazz",

            "Spring Green",
            "Pomegranate",
            "Zest",
            "Au Chico",
            "Olive Drab",
            "Froly",
            "Brandy Punch",
            "Tan Hide",
            "Chateau Green",
            "Rose Bud",


            "Primrose",
            "Thunderbird",
            "Sunset Orange",
            "Alto",
            "Rolling Stone"

    };

    /**
     * Accent color paired by index with each swatch in items; also 25 entries, so insertions must
     * be made at the same position in all three arrays.
     */
    public static final String[] items_color_accent = {
            "#ff7200",
            "#4161b2",
            "#a24a25",
            "#0C2D64",
            "#393441",
            "#483949",
            "#D58243",
            "#634e8c",
            "#11552B",
            "#2D363D",

            "#0B1A2D",
            "#FFCA79",
            "#4F3A3F",
            "#68203a",
            "#f11a5d",
            "#d84c5c",
            "#a36414",
            "#e37d34",
            "#117730",
            "#EA8A76",


            "#f47453",
            "#6fc67f",
            "#ff9698",
            "#828181",
            "#404f58"

    };

    /**
     * Eighteen drawable resources for gradient themes; any index used on this array must stay
     * below 18.
     */
    public  static int[] gradientColor={
            R.drawable.theme1, R.drawable.gr_theme2, R.drawable.gr_theme3, R.drawable.gr_theme4,
            R.drawable.gr_theme5,R.drawable.gr_theme6,R.drawable.forest_theme,
            R.drawable.gr_theme9,R.drawable.gr_theme10,R.drawable.gr_theme11,R.drawable.gr_theme12,R.drawable.gr_theme13,R.drawable.gr_theme14,
            R.drawable.gr_theme15,R.drawable.gr_theme16,R.drawable.gr_theme17,R.drawable.gr_theme18,R.drawable.gr_theme19

    };


    /**
     * Returns true when the manufacturer string, lowercased in the default locale, contains either
     * of the two listed substrings; every other device gets false.
     */
    public static boolean enablelegacyNotification() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase(Locale.getDefault()).contains("huawei") || manufacturer.toLowerCase(Locale.getDefault()).contains("spa_condor")) {
            return true;
        }
        return false;
    }


    /**
     * Uppercases only the first character and leaves the rest untouched; null or empty input
     * yields "", and a string already starting uppercase is returned as is.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Builds a multi-line "label:-value" report of model, device, display build, kernel version
     * from the os.version system property, API level and product, one item per line.
     */
    public static String getDeviceConfiguration() {
        return "Modal:-" + Build.MODEL + "\n" + "Device:-" + Build.DEVICE + "\n" + "Display:-" + Build.DISPLAY + "\n"
                + "OS:-" + System.getProperty("os.version") + "\n" + "API Level:-"
                + Build.VERSION.SDK + "\n" + "product:-" + Build.PRODUCT;
    }

    /**
     * Shows the shared offline-status bottom sheet with caller-supplied heading and message; does
     * nothing when the activity is null or already destroyed, so it is safe to call from late
     * callbacks.
     */
    public static void showMessageBottomSheet(Activity activity, String titleText,  String messageText)
    {
        // Without this check, showing a dialog on a dead activity would fail with a window-token
        // error.
        if(getActivityIsAlive(activity)) {
            View sheetView = activity.getLayoutInflater().inflate(R.layout.bs_offlinestatus, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(sheetView);
            dialog.show();

            // Views are looked up through the dialog because the layout was set as its content;
            // the heading and message ids must exist in the layout or these calls throw.
            TextView title = dialog.findViewById(R.id.txtHeading);
            title.setText(titleText);

            TextView message = dialog.findViewById(R.id.message);
            message.setText(messageText);


            ImageView closeIcon = dialog.findViewById(R.id.bs_cancel);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

            // Touching outside the sheet dismisses it too, so the close icon, the OK button and an
            // outside tap all lead to the same dismissal.
            dialog.setCanceledOnTouchOutside(true);


            Button okButton = dialog.findViewById(R.id.ok);
            okButton.setOnClickListener(view -> dialog.dismiss());

        }
    }

    /**
     * Shows the same offline-status sheet with the layout's own text; unlike
     * showMessageBottomSheet it takes no titles and only checks isFinishing, not null or
     * destroyed.
     */
    public static void showConnectionBottomSheet(Activity activity) {
        View sheetView = activity.getLayoutInflater().inflate(R.layout.bs_offlinestatus, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(sheetView);
        // Listeners are still attached when the activity is finishing; the dialog simply is never
        // shown in that case.
        if (!activity.isFinishing()) {
            dialog.show();
        }

        ImageView closeIcon = dialog.findViewById(R.id.bs_cancel);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);


        Button okButton = dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Formats a duration as h:mm:ss, m:ss or 0:ss; anything under 1 ms, or under one whole second,
     * returns an empty string.
     */
    public static String getFile_duration_inDetail(long milliseconds) {

        if(milliseconds < 1)
            return "";

        // Truncates to whole seconds, so 1999 ms counts as 1 second.
        long s = (long) (milliseconds / (float)1000);
        long seconds = s % 60;
        long minutes = (s % 3600) / 60;
        // Hours are taken modulo one day, so a duration of 25 hours formats with hour 1.
        long hour = (s % 86400) / 3600;
        // Example: 3725000 ms gives s=3725, seconds=5, minutes=2, hour=1, so the branch for
        // seconds and minutes under 10 returns "1:02:05".
        if (hour > 0) {
            if (seconds < 10) {
                if (minutes < 10) {
                    return hour + ":0" + minutes + ":0" + seconds;
                } else {
                    return hour + ":" + minutes + ":0" + seconds;
                }
            } else if (seconds > 9) {
                if (minutes < 10) {
                    return hour + ":0" + minutes + ":" + seconds;
                } else {
                    return hour + ":" + minutes + ":" + seconds;
                }
            } else {
                return hour + ":" + minutes + ":" + seconds;
            }

        } else if (minutes > 0) {
            // Without hours the minutes are not padded: 125 s returns "2:05".
            if (seconds < 10) {
                return minutes + ":0" + seconds;
            } else {
                return minutes + ":" + seconds;
            }
        } else if (seconds > 0) {
            // Under a minute the result always starts with "0:", so 7 s returns "0:07" and 42 s
            // returns "0:42".
            if (seconds < 10) {
                return "0:0" + seconds;
            } else {
                return "0:" + seconds;
            }
        } else {
            return "";
        }
    }


    /**
     * Returns false for null; otherwise on API 17 and later an activity counts as alive until
     * destroyed, even while finishing, and on older versions until it starts finishing.
     */
    public static boolean getActivityIsAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return false;
            } else {
                return true;
            }
        } else {
            if (activity.isFinishing()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /***
     * Show a try again dialog so user can try again and again to get permission
     *
     * @param activity host activity
     */

    public static void showTryAgainDialog(Activity activity,boolean isIncorrectFolderSelection) {

        // The dialog has no title bar and is shown before its views are filled in; the message
        // text view is optional in the layout and skipped if absent.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.try_again_layout, null);
        dialog.setContentView(dialogView);
        dialog.show();

        TextView textView = dialogView.findViewById(R.id.m_try_again_permission);
        if(textView!=null){
            // The flag picks between the incorrect-folder message and the plain folder-selection
            // message.
            if(isIncorrectFolderSelection){
                textView.setText(R.string.selected_folder_incorrect);
            }else textView.setText(R.string.selected_folder);
        }
        // Tapping try-again always closes the dialog, but only reopens the folder picker when the
        // previous selection was the wrong folder.
        dialogView.findViewById(R.id.try_again).setOnClickListener(v -> {
            dialog.cancel();
            if(isIncorrectFolderSelection) openDirectoryHider(activity);
        });
    }


    public static void hideKeyboard(Activity activity) {

        // Skips dead or null activities, since their windows no longer have a usable token.
        if (activity != null && ThemeUtils.getActivityIsAlive(activity)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uses 160 dpi as the baseline density: on a 480 dpi screen the factor is 3, so 10 dp becomes
     * 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Inverse of convertDpToPixel with the same 160 dpi baseline: 30 px on a 480 dpi screen gives
     * 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }


    /**
     * Null or empty input returns false before the platform email pattern is applied.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Reads the system night flag from the current configuration; unlike isSystemDarkModeEnable,
     * any exception here propagates to the caller.
     */
    public static boolean isDeviceDarkMode(final Context context) {
        return (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Must be called before the activity inflates its views, since a theme set afterwards does not
     * restyle views that already exist.
     */
    public static void onActivityCreateSetTheme(AppCompatActivity activity) {

        // App-level night mode wins over every stored theme code, and in that case sTheme is left
        // as it was.
        if (AppThemePrefrences.GetBooleanSharedPreference(activity, "PNIGHT_MODE")) {
            activity.setTheme(R.style.NightDarkTheme);
        } else {
            // A missing preference reads as THEME_LAUNCHER, so a fresh install gets the remotely
            // configured default style.
            sTheme=AppThemePrefrences.GetIntSharedPreferenceWithDefault(activity,"PTHEME",THEME_LAUNCHER);
            switch (sTheme) {
                // THEME_LAUNCHER, THEME_DEFAULT and the default branch share one rule: the light
                // variant AppTheme0_1 when the remote config asks for a light theme, otherwise
                // AppTheme0.
                case THEME_LAUNCHER: {
                    if (RemotConfigUtils.getLightTheme(activity)) {
                        activity.setTheme(R.style.AppTheme0_1);
                    } else {
                        activity.setTheme(R.style.AppTheme0);
                    }
                }
                break;
                case THEME_DEFAULT: {
                    if (RemotConfigUtils.getLightTheme(activity)) {
                        activity.setTheme(R.style.AppTheme0_1);
                    } else {
                        activity.setTheme(R.style.AppTheme0);
                    }
                }
                break;
                case THEME_WHITE: {
                    activity.setTheme(R.style.AppTheme1);
                }
                break;
                case THEME_BLUE: {
                    activity.setTheme(R.style.AppTheme2);
                }
                break;
                case THEME_THREE: {
                    activity.setTheme(R.style.AppTheme3);

                }
                break;
                case THEME_FOUR: {
                    activity.setTheme(R.style.AppTheme4);
                }
                break;
                case THEME_FIVE: {
                    activity.setTheme(R.style.AppTheme5);
                }
                break;
                case THEME_SIX: {
                    activity.setTheme(R.style.AppTheme6);

                }
                break;
                case THEME_SEVEN: {
                    activity.setTheme(R.style.AppTheme7);

                }
                break;
                case THEME_EIGHT: {
                    activity.setTheme(R.style.AppTheme8);
                }
                break;
                case THEME_NINE: {
                    activity.setTheme(R.style.AppTheme9);
                }
                break;
                case 10: {
                    activity.setTheme(R.style.AppTheme10);
                }
                break;
                case 11: {
                    activity.setTheme(R.style.AppTheme11);
                }
                break;
                case 12: {
                    activity.setTheme(R.style.AppTheme12);
                }
                break;
                case 13: {
                    activity.setTheme(R.style.AppTheme13);
                }
                break;
                case 14: {
                    activity.setTheme(R.style.AppTheme14);
                }
                break;
                case 15: {
                    activity.setTheme(R.style.AppTheme15);
                }
                break;
                case 16: {
                    activity.setTheme(R.style.AppTheme16);
                }
                break;
                case 17: {
                    activity.setTheme(R.style.AppTheme17);
                }
                break;
                case 18: {
                    activity.setTheme(R.style.AppTheme18);
                }
                break;
                case 19: {
                    activity.setTheme(R.style.AppTheme19);
                }
                break;
                case 20: {
                    activity.setTheme(R.style.AppTheme20);
                }
                break;
                case 21: {
                    activity.setTheme(R.style.AppTheme21);
                }
                break;
                case 22: {
                    activity.setTheme(R.style.AppTheme22);
                }
                break;
                case 23: {
                    activity.setTheme(R.style.AppTheme23);
                }
                break;
                case 24: {
                    activity.setTheme(R.style.AppTheme24);
                }
                break;
                case 25: {
                    activity.setTheme(R.style.AppTheme25);
                }
                break;
                case 26: {
                    activity.setTheme(R.style.AppTheme26);
                }
                break;
                case 27: {
                    activity.setTheme(R.style.AppTheme27);
                }
                break;
                case 28: {
                    activity.setTheme(R.style.AppTheme28);
                }
                break;
                case 29: {
                    activity.setTheme(R.style.AppTheme29);
                }
                break;
                case 30: {
                    activity.setTheme(R.style.AppTheme30);
                }
                break;
                case 31: {
                    activity.setTheme(R.style.AppTheme31);
                }
                break;
                // From code 32 upward the style suffix is one above the code, so 32 applies
                // AppTheme33 and 42 applies AppTheme43.
                case 32: {
                    activity.setTheme(R.style.AppTheme33);
                }
                break;
                case 33: {
                    activity.setTheme(R.style.AppTheme34);
                }
                break;
                case 34: {
                    activity.setTheme(R.style.AppTheme35);
                }
                break;
                case 35: {
                    activity.setTheme(R.style.AppTheme36);
                }
                break;
                case 36: {
                    activity.setTheme(R.style.AppTheme37);
                }
                break;
                case 37: {
                    activity.setTheme(R.style.AppTheme38);
                }
                break;
                case 38: {
                    activity.setTheme(R.style.AppTheme39);
                }
                break;
                case 39: {
                    activity.setTheme(R.style.AppTheme40);
                }
                break;
                case 40: {
                    activity.setTheme(R.style.AppTheme41);
                }
                break;
                case 41: {
                    activity.setTheme(R.style.AppTheme42);
                }
                break;
                case 42: {
                    activity.setTheme(R.style.AppTheme43);
                }
                break;

                // Any code not listed, such as 43 or a negative value other than -2, falls back to
                // the remote-configured default style.
                default: {
                    if (RemotConfigUtils.getLightTheme(activity)) {
                        activity.setTheme(R.style.AppTheme0_1);
                    } else {
                        activity.setTheme(R.style.AppTheme0);
                    }
                }
                break;
            }

        }
    }


    /**
     * Reports whether the active network is connected; a null context returns true.
     */
    public static boolean isDeviceOnline(Context context) {

        boolean connectionStatus = true;

        // The optimistic default lets callers without a context carry on as if online.
        if (context == null) return connectionStatus;

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // No active network, or one that exists but is not yet connected, both count as offline.
        if (networkInfo == null || !networkInfo.isConnected()) {
            connectionStatus = false;
        }

        return connectionStatus;
    }

    /**
     * Opens a chooser of email apps with recipient, subject and body prefilled; the bare mailto
     * data with ACTION_SENDTO limits the choices to apps that handle email.
     */
    public static void sendFeedBack(Context context, String subject, String email, String message) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        // The recipient goes in EXTRA_EMAIL rather than in the mailto URI itself.
        intent.setData(new Uri.Builder().scheme("mailto").build());
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        context.startActivity(Intent.createChooser(intent, "Send email..."));

    }

    private static final String GALLERY_APP_EMAIL_SUBJECT = "Gallery App feedback";

    /**
     * Sends to the fixed FEEDBACK_EMAIL address with the fixed GALLERY_APP_EMAIL_SUBJECT and the
     * given body; any failure is logged instead of thrown.
     */
    public static void sendfeedbackEmail(Activity activity, String subject, String message) {

        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(new Uri.Builder().scheme("mailto").build());
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_EMAIL});
            intent.putExtra(Intent.EXTRA_SUBJECT, GALLERY_APP_EMAIL_SUBJECT);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            activity.startActivity(Intent.createChooser(intent, "Send email..."));
            // Runs only once the chooser has been started; an exception from startActivity skips
            // this analytics event and goes straight to the log.
            FirebaseAnalyticsUtils.sendEvent(activity.getApplicationContext(), "FEEDBACK", "EMAIL_FEEDBACK");
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Issue in sending feedback", e));
        }

    }

    /**
     * Reads a hidden system property through reflection and maps the first three digits of the
     * operator numeric value, the mobile country code, to a two-letter ISO country code; returns
     * null when the property is empty, the code is not listed, or reflection fails.
     */
    @SuppressLint("PrivateApi")
    private static String getCDMACountryIso() {
        String systemProperties;

        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            // The method is static, so the object passed to invoke is ignored by reflection.
            systemProperties = (String) getMethod.invoke(systemPropertiesClass, "ro.cdma.home.operator.numeric");
            if (TextUtils.isEmpty(systemProperties))
                return null;

            // Example: a value such as "460xx" yields 460, which maps to "CN"; a code not in the
            // switch breaks out and returns null.
            switch (Integer.parseInt(systemProperties.substring(0, 3))) {

                case 204:
                    return "NL";

                case 232:
                    return "AT";

                case 247:
                    return "LV";

                case 255:
                    return "UA";

                case 262:
                    return "DE";

                case 283:
                    return "AM";

                // Codes 310, 311, 312 and 316 fall through to the same "US" result.
                case 310:

                case 311:

                case 312:

                case 316:
                    return "US";


                case 330:
                    return "PR";

                case 414:
                    return "MM";

                case 434:
                    return "UZ";

                case 450:
                    return "KR";

                case 455:
                    return "MO";

                case 460:
                    return "CN";

                case 619:
                    return "SL";

                case 634:
                    return "SD";

                default:
                    break;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
        }

        return null;
    }

    /**
     * Tries sources in order: SIM country, then the CDMA property or the network country, then the
     * configuration locale, returning the first two-letter value uppercased, else
     * DEFAULT_COUNTRY_FOR_YTUBE_DATA.
     */
    public static String getDeviceCountryCode(Context context) {

        String countryCode;
        try {

            final TelephonyManager tm =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // query first getSimCountryIso()
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
                // Only a value of exactly two characters is accepted; empty or longer strings move
                // on to the next source.
                if (countryCode != null && countryCode.length() == 2)
                    return countryCode.toUpperCase();


                // CDMA phones may report an unusable network country, so they use the operator
                // property lookup instead.
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {

                    countryCode = getCDMACountryIso();
                } else {
                    countryCode = tm.getNetworkCountryIso();
                }
                if (countryCode != null && countryCode.length() == 2)
                    return countryCode.toUpperCase();

            }

            //query resource
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first locale in the configuration's locale list is used; older
                // versions read the single locale field.
                countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            } else {
                countryCode = context.getResources().getConfiguration().locale.getCountry();
            }
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toUpperCase();


        } catch (Exception ex) {
        }
        // Also reached when any step throws, since the catch above swallows the exception.
        return DEFAULT_COUNTRY_FOR_YTUBE_DATA;
    }


    /**
     * Same "PNIGHT_MODE" preference that onActivityCreateSetTheme and setWindowBarColors consult.
     */
    public static boolean checkNightMode(Context context) {
        return AppThemePrefrences.GetBooleanSharedPreference(context, "PNIGHT_MODE");
    }
    public static boolean checkGradientMode(Context context) {
        return AppThemePrefrences.GetBooleanSharedPreference(context, "PGRADIANT_THEME");
    }


    /**
     * convert sp to its equivalent px
     *
     * @param context context used for the display metrics
     * @param sp      size in sp that need to convert into px equivalent
     */
    public static int spToPx(float sp, Context context) {
        // Delegates to the platform converter, which applies the user's font scale as well as
        // density, and truncates the float result toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }


    public static boolean isRAndNewUser(Context context) {
        // A missing "IS_FIRST_TIME" preference reads as true, so a fresh install on API 30 or
        // later counts as a new user.
        boolean isNewUser = AppThemePrefrences.GetBooleanSharedPreference(context, "IS_FIRST_TIME", true);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isNewUser;
    }

    public static boolean isR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * On API 30 and later, ensures the Documents subfolder exists and opens the system folder
     * picker starting there; below API 30 it does nothing, and any exception is swallowed.
     */
    public static void openDirectoryHider(Activity mActivity) {
        if (isR()) {
            try {
                // The folder is created by file path so the picker has an existing folder to open
                // at.
                String internalStoragePath = getInternalStoragePath();
                File fileObj = new File(internalStoragePath + "/Documents/Gallery Hiderx Files");
                Log.d("23sep", String.valueOf(mActivity));
                if (!fileObj.exists()) {
                    fileObj.mkdirs();
                }
                StorageManager sm = (StorageManager) mActivity.getSystemService(Activity.STORAGE_SERVICE);
                StorageVolume volume = sm.getPrimaryStorageVolume();
                Intent intent = volume.createOpenDocumentTreeIntent();
                // The initial location is built by getDocumentPath from the same relative path the
                // folder was created with, so the two strings must stay identical.
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, getDocumentPath(mActivity, "Documents/Gallery Hiderx Files"));
                // The chosen folder arrives in onActivityResult under
                // OPEN_HIDER_DIRECTORY_REQUEST_CODE.
                mActivity.startActivityForResult(intent, OPEN_HIDER_DIRECTORY_REQUEST_CODE);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Builds a document URI inside the primary volume from a relative path; it relies on the
     * tree-picker intent's initial URI, so it needs API 29 or later, and its caller here guards
     * with isR().
     */
    public static Uri getDocumentPath(Context context, String path) {
        path = path.replace("/", "%2F");
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume storageVolume = storageManager.getPrimaryStorageVolume();
        Intent intent = storageVolume.createOpenDocumentTreeIntent();
        // The platform fills EXTRA_INITIAL_URI with the volume's root URI; this is used only as a
        // template for the final string.
        Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        String uriString = uri.toString();
        // Turns the root form of the URI into the document form so it can point at a folder within
        // the volume.
        uriString = uriString.replace("/root/", "/document/");
        // Appends an encoded colon and the path, so "Documents/Gallery Hiderx Files" becomes
        // "%3ADocuments%2FGallery Hiderx Files" after the slash replacement above.
        uriString += "%3A" + path;
        return Uri.parse(uriString);
    }

    /**
     * Accepts only a URI whose path ends with the hider folder that openDirectoryHider points the
     * picker at; null, an empty path or any exception gives false.
     */
    public static boolean checkHiderPersistPermissionFolder(Uri uri) {

        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            return false;
        }
        try {
            String uriPath = uri.getPath();
            // getPath() returns the decoded path, so the encoded separators of a tree URI compare
            // here as plain slashes and colons.
            if (uriPath.contains("Documents")) {
                return uriPath.endsWith("Documents/Gallery Hiderx Files");
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Prefers the usual primary emulated-storage mount when it exists and otherwise falls back to
     * the platform's external storage directory.
     */
    public static String getInternalStoragePath() {
        File file = new File("/storage/emulated/0");
        if (file.exists()) {
            return "/storage/emulated/0";
        } else
            return String.valueOf(Environment.getExternalStorageDirectory());
    }

    /**
     * Returns a subfolder of the public Documents directory, creating it and any missing parents
     * on first use; getPrivateVideoStorageDirR does the same for a separate video folder.
     */
    public static File getPrivatePhotoStorageDirR() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Photo Folder");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static File getPrivateVideoStorageDirR() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Video Folder");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Same check as isDeviceDarkMode, but any exception while reading the configuration yields
     * false.
     */
    public static boolean isSystemDarkModeEnable(Context context) {
        try {
            if ((context.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {

                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * Returns the cached theme code, loading it from "PTHEME" when the cache holds 0.
     */
    public static int getSeletedTheme(Activity activity) {
        // Because 0 is both THEME_DEFAULT and the unset value, a user on the default theme causes
        // a preference read on every call.
        if(sTheme==0){
            sTheme = AppThemePrefrences.GetIntSharedPreference(activity, "PTHEME");
        }
        return sTheme;
    }

    /**
     * Draws the status and navigation bars in the new_bg_color_end color; any failure leaves the
     * bars unchanged.
     */
    public static void setWindowBarColorsWhite(Activity activity) {
        try {
            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.new_bg_color_end));
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.new_bg_color_end));

        } catch (Exception ignored) {
        }
    }

    /**
     * The two colors are resource ids passed to ContextCompat.getColor, not ARGB values; a raw
     * color int here would fail lookup and be swallowed.
     */
    public static void setWindowBarColorsWhite(Activity activity, int statusColor, int navColor) {
        try {
            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, statusColor));
            window.setNavigationBarColor(ContextCompat.getColor(activity, navColor));

        } catch (Exception ignored) {
        }
    }

    public static void setWindowBarColors(Activity activity) {
        try {
            // On API 23 and later, or whenever app night mode is on, both bars are made
            // transparent so the window background shows through; older devices in day mode get
            // the solid background color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || checkNightMode(activity)) {

                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.new_bg_color_end));
                window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.new_bg_color_end));
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Applies the language saved under "APP_LANGAUGE" to this context's resources; null or empty
     * leaves the configuration as is, and errors are only logged.
     */
    public static void setLanguage(Context context) {
        try {
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            String language = AppThemePrefrences.GetSharedPreference(context, "APP_LANGAUGE");
            if (language != null && !language.equalsIgnoreCase("")) {
                // stored as "language" or "language_COUNTRY"
                String[] parts = language.split("_");
                // Example: "pt_br" splits into "pt" and "br", giving a locale with language "pt"
                // and country "BR"; a plain "FR" becomes the language-only locale "fr".
                if (parts.length > 1) {
                    configuration.locale = new Locale(parts[0], parts[1].toUpperCase());
                } else {
                    configuration.locale = new Locale(language.toLowerCase());
                }
                // Changes only the resources of the given context, so it must run before that
                // context loads strings or inflates layouts.
                resources.updateConfiguration(configuration, displayMetrics);
            }
        } catch (Exception e) {
            Log.d("Error ", e.toString());
        }
    }

    /**
     * Clears an input error; a TextInputLayout is found two parents up because the layout wraps
     * its text field in an inner frame.
     */
    public static void removeError(TextView editText) {
        if (editText != null) {
            // Throws if the view has no parent, since the first getParent() result is dereferenced
            // directly.
            ViewParent textInputLayout = editText.getParent().getParent();
            if (textInputLayout != null && (textInputLayout instanceof TextInputLayout)) {
                TextInputLayout inputLayout = (TextInputLayout) textInputLayout;
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(null);
                // Focus is cleared only in the TextInputLayout branch; a bare field keeps its
                // focus.
                editText.clearFocus();
            } else {
               editText.setError(null);
            }
        }
    }

    /**
     * Reads the whole "DefaultPackJsonData" asset into one UTF-8 string, or returns null if
     * opening or reading fails.
     */
    public static String loadJSONFromAsset(Activity context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("DefaultPackJsonData");
            // The buffer is sized from available() and filled with a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Returns a new list of three product entries, each pairing a product id from PrePackConstant
     * with a feature label and the string flag "true"; two of the three share the "Unlock_All"
     * label.
     */
    public static ArrayList<ConfirmPackDataClass> getPackHashmap() {
        ArrayList<ConfirmPackDataClass> listOfReminders = new ArrayList<>();
        listOfReminders.add(new ConfirmPackDataClass(PrePackConstant.Companion.getGOLD_MONTHLY(),"Unlock_All","true"));
        listOfReminders.add(new ConfirmPackDataClass(PrePackConstant.Companion.getMUSIC_AD_FREE_PREMIUM_IN_APP(),"AD_FREE","true"));
        listOfReminders.add(new ConfirmPackDataClass(PrePackConstant.Companion.getONE_TIME(),"Unlock_All","true"));
        return listOfReminders;
    }

    /**
     * Shares an image file through a chooser; empty or null paths return silently, and any failure
     * shows a toast.
     */
    public static void shareImage(Activity activity,String fileName) {
        if (TextUtils.isEmpty(fileName)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        try {
            // From API 26 the file is exposed through FileProvider, whose authority string must
            // match a provider declared in the manifest with paths covering the file, or
            // getUriForFile throws and the toast is shown; older versions send a plain file URI.
            intent.putExtra(Intent.EXTRA_STREAM, isGreaterThanEqualsOreo() ? FileProvider.getUriForFile(activity, "com.ai.photo.editor.ai.art.generator.provider", new File(fileName)) : Uri.fromFile(new File(fileName)));
            activity.startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {
            Toast.makeText(activity,"Error in sharing!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as shareImage for video, with the FileProvider or file URI chosen by API level
     * inside each branch.
     */
    public static void shareVideo(Activity activity,String fileName) {
        if (TextUtils.isEmpty(fileName)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        try {
            if(isGreaterThanEqualsOreo()){
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.ai.photo.editor.ai.art.generator.provider", new File(fileName)));
                activity.startActivity(Intent.createChooser(intent, "Share video"));
            }else{
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
                activity.startActivity(Intent.createChooser(intent, "Share video"));
            }

        } catch (Exception e) {
            Toast.makeText(activity,"Error in sharing!",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Takes a string that is already a URI, such as a content URI, and parses it directly with no
     * FileProvider step or API check.
     */
    public static void shareVideoAndroidRType(Activity activity,String fileName){
        if (TextUtils.isEmpty(fileName)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        try {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileName));
                activity.startActivity(Intent.createChooser(intent, "Share video"));

        } catch (Exception e) {
            Toast.makeText(activity,"Error in sharing!",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Premium means both the "YOYO_DONE" flag is true and "PYO_STATE" equals 1; a missing state
     * reads as -1, and a null context gives false.
     */
    private static boolean isPremiumUser(Context context) {
        boolean isPremiumUser = false;
        if (context != null) {
            boolean isPurchased = AppThemePrefrences.GetBooleanSharedPreference(context, "YOYO_DONE");
            int state = AppThemePrefrences.GetIntSharedPreference(context, "PYO_STATE", -1);
            if (isPurchased && state == 1) {
                isPremiumUser = true;
            }
        }
        return isPremiumUser;
    }

    /**
     * Applies the same premium test first, and only then reports the "PYO_ONLY_AD_FREE" flag,
     * which defaults to false.
     */
    private static boolean isPremiumOnlyAdFreeUser(Context context) {
        boolean isPremiumUser = false;
        if (context != null) {
            boolean isPurchased = AppThemePrefrences.GetBooleanSharedPreference(context, "YOYO_DONE");
            int state = AppThemePrefrences.GetIntSharedPreference(context, "PYO_STATE", -1);
            if (isPurchased && state == 1) {
                isPremiumUser = AppThemePrefrences.GetBooleanSharedPreference(context, "PYO_ONLY_AD_FREE", false);
            }
        }
        return isPremiumUser;
    }

    /**
     * Same premium test, then reports "PYO_ALL_ACCESS", defaulting to false when absent.
     */
    private static boolean isPremiumAllAccess(Context context) {
        boolean isPremiumUser = false;
        if (context != null) {
            boolean isPurchased = AppThemePrefrences.GetBooleanSharedPreference(context, "YOYO_DONE");
            int state = AppThemePrefrences.GetIntSharedPreference(context, "PYO_STATE", -1);
            if (isPurchased && state == 1) {
                isPremiumUser = AppThemePrefrences.GetBooleanSharedPreference(context, "PYO_ALL_ACCESS", false);
            }
        }
        return isPremiumUser;
    }

    /**
     * For an EditText it requests focus and shows the error on the surrounding TextInputLayout if
     * the grandparent is one, otherwise on the field itself; other views, a null view or a null
     * activity have no effect.
     */
    public static void setErrorForEditText(Activity activity, String error, View view) {
        if (activity != null) {
            if (view != null) {
                if (view instanceof EditText) {
                    view.requestFocus();
                    // Two levels up because a TextInputLayout places its field inside an inner
                    // frame; the first parent must not be null.
                    ViewParent textInputLayout = view.getParent().getParent();
                    if (textInputLayout != null && textInputLayout instanceof TextInputLayout) {
                        ((TextInputLayout) textInputLayout).setError(error);
                    } else {
                        ((EditText) view).setError(error);
                    }
                } else {
                    if (TextUtils.isEmpty(error)) {

                    } else {

                    }
                }
            } else {
                if (TextUtils.isEmpty(error)) {

                } else {

                }
            }
        }
    }
    /**
     * Mirror of setErrorForEditText that clears the error instead of setting it, and also moves
     * focus to the field.
     */
    public static void setErrorNullForEditText(Activity activity, String error, View view) {
        if (activity != null) {
            if (view != null) {
                if (view instanceof EditText) {
                    view.requestFocus();
                    ViewParent textInputLayout = view.getParent().getParent();
                    if (textInputLayout != null && textInputLayout instanceof TextInputLayout) {
                        ((TextInputLayout) textInputLayout).setError(null);
                    } else {
                        ((EditText) view).setError(null);
                    }
                } else {
                    if (TextUtils.isEmpty(error)) {

                    } else {

                    }
                }
            } else {
                if (TextUtils.isEmpty(error)) {

                } else {

                }
            }
        }
    }

    /**
     * Returns true if any network the manager reports is in the CONNECTED state; a missing manager
     * or null list gives false.
     */
    public static boolean networkConnectivity(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }

        // Walks every network rather than only the active one, so it can report online in cases
        // where isDeviceOnline reports offline.
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the installed version name of this app, or an empty string if the package lookup
     * fails.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Computes an adaptive banner size for the current orientation from the screen width in dp,
     * falling back to the standard banner size on any error.
     */
    public static AdSize getAdSize(Activity activity) {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // screen width in dp
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            // Example: 1080 px wide at density 2.75 gives (int)(1080/2.75) = 392 dp as the
            // requested ad width.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
        } catch (Exception e) {
            return AdSize.BANNER;
        }
    }

    /**
     * Same test as isGreaterThanEqualsOreo: API 26 or later.
     */
    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Codes above 24 count as gradient dark themes, so 25 returns true and 24 returns false.
     */
    public static boolean checkThemeIsGradientDark(int themeNumber) {
        if (themeNumber > 24) {
            return true;
        }
        return false;
    }

    /**
     * Linear search returning true if the code appears anywhere in the array; meant for
     * indexOfDarkTheme, e.g. code 13 is found and returns true.
     */
    public static boolean checkThemeIsDark(int[] inArray, int themeCode) {
        for (int x : inArray) {
            if (x == themeCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a display name for the device from manufacturer and model.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Example: manufacturer "acme" with model "Acme X1" returns "Acme X1", while model "X1"
        // returns "Acme X1" by prefixing the capitalized manufacturer.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static boolean checkPermission(Context context) {
        return ThemeKt.checkPermission(context);
    }


    /**
     * Eight shared color drawables created once when the class loads.
     */
    private static ColorDrawable[] vibrantLightColorList = {
            new ColorDrawable(Color.parseColor("#9ACCCD")),
            new ColorDrawable(Color.parseColor("#8FD8A0")),
            new ColorDrawable(Color.parseColor("#CBD890")),
            new ColorDrawable(Color.parseColor("#DACC8F")),
            new ColorDrawable(Color.parseColor("#D9A790")),
            new ColorDrawable(Color.parseColor("#D18FD9")),
            new ColorDrawable(Color.parseColor("#FF6772")),
            new ColorDrawable(Color.parseColor("#DDFB5C")),

    };

    /**
     * Returns one of the shared instances rather than a copy, so changing its alpha or bounds
     * affects every other place using the same entry; a new Random is created on each call.
     */
    public static ColorDrawable getRandomDrawbleColor() {
        int idx = new Random().nextInt(vibrantLightColorList.length);
        return vibrantLightColorList[idx];
    }

    /**
     * A null count is treated as 0 and shows "0"; otherwise delegates the same thresholds as the
     * long overload below.
     */
    public static String getFormatedViewsCount(BigInteger viewCount) {
        long views = 0;
        try {
            if (viewCount != null) {
                views = viewCount.longValue();
            }
            // Below 10000 the exact number is shown, so 9999 stays "9999" while 10000 becomes
            // "10K".
            if (views < 10000) {
                return "" + views;
            } else if (views < 1000000) {
                return (views / 1000) + "K";
            } else if (views < 1000000000) {
                return (views / 1000000) + "M";
            } else {
                return (views / 1000000000) + "B";
            }
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Integer division truncates: 15432 gives "15K", 2500000 gives "2M", and 3900000000 gives
     * "3B".
     */
    public static String getFormatedViewsCount(long views) {

        if (views < 10000) {
            return "" + views;
        } else if (views < 1000000) {
            return (views / 1000) + "K";
        } else if (views < 1000000000) {
            return (views / 1000000) + "M";
        } else {
            return (views / 1000000000) + "B";
        }

    }


    /**
     * Returns true on every device, whatever the running API level.
     */
    public static boolean isGreaterThanEqualsLollipop() {
        return true;
    }
    public static boolean isGreaterThanEqualsAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    public static boolean isGreaterThanEqualsOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Picks the first companion app not installed, checking in order the video player, the music
     * player and the status saver; returns null when all three are present.
     */
    public static AdModel getInHouseAd(Context mContext) {
        if (!isAppInstalled(mContext, VIDEO_PLAYER_PACKAGE))
        {
            AdModel adModelEven = new AdModel();
            adModelEven.installPath = VIDEO_PLAYER_PACKAGE;
            adModelEven.drawableResourceId = R.drawable.app_icon;
            return adModelEven;
        }
        else if (!isAppInstalled(mContext, MUSIC_PLAYER_PACKAGE))
        {
            AdModel adModelEven = new AdModel();
            adModelEven.installPath = MUSIC_PLAYER_PACKAGE;
            adModelEven.drawableResourceId = R.drawable.app_music;
            return adModelEven;
        }
        else if (!isAppInstalled(mContext, STATUS_SAVER_PACKAGE)) {
            // Unlike the other two entries, this one sets no drawable, so drawableResourceId keeps
            // the model's default.
            AdModel adModelForApp = new AdModel();
            adModelForApp.installPath = STATUS_SAVER_PACKAGE;
            return adModelForApp;
        }
        else {
            return null;
        }
    }

    /**
     * A package counts as installed when the package manager can return its application info; the
     * not-found exception maps to false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Color list for a checkable widget: nit_common_color when unchecked, material_gray_700 when
     * checked.
     */
    public static ColorStateList getColorState(Activity activity) {
        // States are matched in order and the first match wins, so the unchecked entry applies to
        // any state without the checked flag.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        final int[] colors = new int[]{
                ContextCompat.getColor(activity, R.color.nit_common_color),
                ContextCompat.getColor(activity, R.color.material_gray_700),
        };

        return new ColorStateList(states, colors);
    }
    /**
     * Sends a video to the external converter app when it is installed and newer than the promoted
     * version, otherwise shows the install dialog.
     */
    public static void openTrimmer(Context context, String url,String packageName) {
            CheckAppInDevice checkAppInDevice = new CheckAppInDevice(context);
            checkAppInDevice.getDeviceInfo(packageName);

            // The installed version code must be strictly greater than the one recorded for the
            // converter promotion; an equal version still falls to the install dialog.
            boolean isNewVersion= checkAppInDevice.getVersionCode() > AppPromotion.VIDEO_TO_MP3_CONVERTER.getVersionCode();

            if(checkAppInDevice.isAppInstall() && isNewVersion)
            {
                try {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(url);

                    // The target is found by the action string in MP3_CONVERTER_INTENT, and the
                    // extras travel inside one bundle under the "BUNDLE" key.
                    Intent intentVideoTrimmer = new Intent(MP3_CONVERTER_INTENT);

                    Bundle bundleVideoCutter = new Bundle();
                    bundleVideoCutter.putStringArrayList("PATH_LIST", list);
                    bundleVideoCutter.putString("TASK", "TRIM_VIDEO");
                    bundleVideoCutter.putString("IS_AD_FREE", "NO");

                    // Needed because the context may not be an activity, and starting an activity
                    // from a non-activity context requires a new task.
                    intentVideoTrimmer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentVideoTrimmer.putExtra("BUNDLE",bundleVideoCutter);
                    context.startActivity(intentVideoTrimmer);
                }
                catch (Exception e){
                    PhotoGalleryExtensionFunctionKt.logException(e);
                }
            }else {
                // This path casts the context to Activity, so callers that can reach it must pass
                // an activity context.
                showVideoToMp3AppInstallDialog((Activity) context,packageName,isNewVersion,checkAppInDevice.isAppInstall());
            }
    }


    /**
     * Shows a custom install prompt whose download button leads to the converter's store listing
     * when online.
     */
    public static void showVideoToMp3AppInstallDialog(Activity activity, String packageName,boolean isNewVersion ,boolean isAppInstall) {

        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.video_to_mp3_install_screen, null);
        mBuilder.setView(view);
        final AlertDialog mAlertDialog = mBuilder.create();
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAlertDialog.show();


        ImageView downloadButton=view.findViewById(R.id.download_app_2);

        // The dialog closes first; the store page opens only if the activity is still alive and
        // online, otherwise the offline bottom sheet is shown.
        downloadButton.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            if (ThemeUtils.getActivityIsAlive(activity)) {
                if (ThemeUtils.isDeviceOnline(activity)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    "mp3converter.videotomp3.ringtonemaker"));
                    activity.startActivity(intent);
                } else {
                    ThemeUtils.showMessageBottomSheet(activity, "You're offline", "Please check your internet connection and try again");
                }
            }
        });

    }


    /**
     * These four wrappers read preferences through the global context; if it is null, the private
     * checks return false, so isNotPremiumUser returns true.
     */
    public static boolean isNotPremiumUser() {
        return !ThemeUtils.isPremiumUser(GlobalContextWrapper.getContext());
    }
    public static boolean isPremiumUser() {
        return ThemeUtils.isPremiumUser(GlobalContextWrapper.getContext());
    }
    public static boolean isPremiumAllAccess() {
        return ThemeUtils.isPremiumAllAccess(GlobalContextWrapper.getContext());
    }
    public static boolean isPremiumAdFreeUser() {
        return ThemeUtils.isPremiumOnlyAdFreeUser(GlobalContextWrapper.getContext());
    }



    /**
     * Shows a short snackbar after files are deleted or moved to trash; the anchor's context must
     * be an Activity, and any error is swallowed.
     */
    private void showSnakeBarDeleteOrTrash(View anchorView,boolean isTrashFile) {
        try {
            Activity activity=(Activity)anchorView.getContext();
            String message = activity.getString(R.string.deleted_successful_toast);
            String msgDef="File(s) have been move to trash successfully.";
            // The flag chooses the fixed trash message over the localized delete message from
            // resources.
            String autoShowMessage=isTrashFile?msgDef:message;
            Snackbar mSnackbar =  Snackbar.make(anchorView,autoShowMessage , Snackbar.LENGTH_SHORT);

            View snackbarView = mSnackbar.getView();
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setTextColor(activity.getResources().getColor(R.color.textcolormain));
            if (!activity.isDestroyed() && checkNightMode(activity)) {
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.semi_transparent));
                textView.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.semi_transparent));
                textView.setTextColor(activity.getResources().getColor(R.color.white));
            }
            mSnackbar.setActionTextColor(activity.getResources().getColor(R.color.nit_common_color));
            mSnackbar.show();
        } catch (Exception ignored) {
        }
    }
}
