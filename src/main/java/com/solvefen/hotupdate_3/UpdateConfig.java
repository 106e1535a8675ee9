/*
 * Holds process-wide static settings for the update library: a context, a channel, a file list and
 * a version code, set together by init or one at a time by setters. The package name, file
 * provider authority and main activity action are all derived from the stored context, so they
 * stay null until init or setContext has run.
 */
package com.solvefen.hotupdate_3;

import android.content.Context;

import java.util.List;

public class UpdateConfig {

    /**
     * The only source of the package name, so while it is null every package-derived getter also
     * returns null.
     */
    private static Context context;
    private static String channel;
    private static List<String> fileList;
    private static int versionCode;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        UpdateConfig.context = context;
    }

    public static void init(Context context, String channel, List<String> fileList, int versionCode) {
        UpdateConfig.context = context;
        UpdateConfig.channel = channel;
        // The list is kept by reference rather than copied, so later changes made by the caller
        // show through getFileList.
        UpdateConfig.fileList = fileList;
        UpdateConfig.versionCode = versionCode;
    }

    public static void setChannel(String channel) {
        UpdateConfig.channel = channel;
    }

    public static void setFileList(List<String> fileList) {
        UpdateConfig.fileList = fileList;
    }

    public static String getChannel() {
        return channel;
    }

    public static List<String> getFileList() {
        return fileList;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getFileProviderAuthority() {
        // For a package named x.y this returns x.y.hotupdate.fileprovider.
        return getPackageName() != null ? getPackageName() + ".hotupdate.fileprovider" : null;
    }

    public static String getMainActivityAction() {
        // For a package named x.y this returns x.y.MAIN.
        return getPackageName() != null ? getPackageName() + ".MAIN" : null;
    }

    public static String getPackageName() {
        return context != null ? context.getPackageName() : null;
    }
}
