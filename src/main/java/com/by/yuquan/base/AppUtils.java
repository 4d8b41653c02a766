/*
 * Reports two versions: the installed package's versionName, or "" when the package manager cannot
 * find the package, and the fixed server interface version, which does not follow versionName.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /**
     * Version of the server interface this app speaks.
     */
    private static final String APP_VERSION = "v1";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
