/*
 * Holds permission groups, request codes and a stored Context for checking runtime permissions.
 * init must run first to supply the Context; until then checkPermission reports every permission
 * as not granted.
 */
package com.ixrovel.themelibrary;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionContacts
{
    /**
     * Shared by every checkPermission call; null until init is called, and each later init
     * replaces it.
     */
    private static Context context;

    public static String[] WRITE_SETTINGS =
            {
                    Manifest.permission.WRITE_SETTINGS
            };

    public static String[] WRITE_EXTERNAL_STORAGE =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    public static String[] READ_AND_WRITE_EXTERNAL_STORAGE =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    /**
     * The media-read permissions added in API 33.
     */
    public static String[] READ_AND_WRITE_EXTERNAL_STORAGE_33 =
            {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };

    public static String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };


    /**
     * Request codes for telling apart the results of permission and settings requests; each value
     * is distinct.
     */
    public static final int RC_WRITE_SETTINGS = 121;
    public static final int RC_READ_EXTERNAL_STORAGE = 120;
    public static final int RC_WRITE_EXTERNAL_STORAGE = 122;
    public static final int RC_CAMERA_PERMISSION = 123;
    public static final int ACTION_WRITE_SETTINGS_REQUEST = 543;



    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkPermission(String permission)
    {

        // Without a stored Context there is nothing to check against, so the result is false.
        if (context==null) return false;

        if(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    public static void init(Context context)
    {
        PermissionContacts.context = context;
    }
}
