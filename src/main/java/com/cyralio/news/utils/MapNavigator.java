/*
 * Checks whether each of three map apps is installed, builds a driving-route URI in that app's own
 * scheme, and opens it with an intent bound to the app's package. All three route methods take
 * longitude before latitude, but the URIs write latitude first. A start of exactly 0,0 leaves the
 * start out of the URI.
 */
package com.cyralio.news.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyralio.news.app.base.BaseApp;

/**
 * Route navigation through the installed map apps' URI schemes.
 */
public class MapNavigator {
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    public static boolean isBaiduInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isTencentInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not present, and
            // that exception becomes the false answer.
            BaseApp.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A start of 0,0 means the current position.
     */
    public static void openAmapRoute(Context context, double startLng, double startLat, String startName,
                                     double endLng, double endLat, String endName) {
        // With a real start, such as longitude 120.1 and latitude 30.2, this adds
        // "&slat=30.2&slon=120.1&sname=…" before the destination part.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + (startLat == 0 && startLng == 0 ? "" : "&slat=" + startLat + "&slon=" + startLng + "&sname=" + encode(startName))
                + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + encode(endName) + "&dev=0&t=0";
        open(context, AMAP_PACKAGE, uri);
    }

    public static void openBaiduRoute(Context context, double startLng, double startLat, String startName,
                                      double endLng, double endLat, String endName) {
        // The origin part ends with its own "&", so the destination follows directly. Without a
        // start, the query begins with destination=.
        String uri = "baidumap://map/direction?"
                + (startLat == 0 && startLng == 0 ? "" : "origin=name:" + encode(startName) + "|latlng:" + startLat + "," + startLng + "&")
                + "destination=name:" + encode(endName) + "|latlng:" + endLat + "," + endLng
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, BAIDU_PACKAGE, uri);
    }

    public static void openTencentRoute(Context context, double startLng, double startLat, String startName,
                                        double endLng, double endLat, String endName) {
        // With no start, the fixed name "我的位置" is sent with no coordinates.
        String uri = "qqmap://map/routeplan?type=drive"
                + (startLat == 0 && startLng == 0 ? "&from=我的位置" : "&from=" + encode(startName) + "&fromcoord=" + startLat + "," + startLng)
                + "&to=" + encode(endName) + "&tocoord=" + endLat + "," + endLng + "&referer=" + context.getPackageName();
        open(context, TENCENT_PACKAGE, uri);
    }

    private static String encode(String text) {
        // Null names become empty and all others are percent-encoded, so spaces or '&' in a name
        // don't break the query.
        return text == null ? "" : Uri.encode(text);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the intent to one package means only that app receives the route.
        intent.setPackage(packageName);
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when that app is missing, so callers check the matching
        // is…Installed method first.
        context.startActivity(intent);
    }
}
