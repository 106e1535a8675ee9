/*
 * Lazily builds one shared UpdateInfo from UpdateConfig and DeviceInfo, and keeps a separate
 * channel string. Later calls reuse that instance until setInfo replaces it.
 */
package com.solvefen.hotupdate_3.cache;

import com.solvefen.hotupdate_3.model.UpdateInfo;
import com.solvefen.hotupdate_3.UpdateConfig;
import com.solvefen.hotupdate_3.util.DeviceInfo;

public class InfoCache {

    private static UpdateInfo info;
    private static String channel;

    public static UpdateInfo getInfo() {
        if (info != null) {
            return info;
        }
        // Values are read only on the first build, so UpdateConfig must be initialised before this
        // first call.
        info = new UpdateInfo();
        info.setPackageName(UpdateConfig.getPackageName());
        info.setChannel(UpdateConfig.getChannel());
        info.setUid(DeviceInfo.getInstance(UpdateConfig.getContext()).getUuid());
        return info;
    }

    public static void setInfo(UpdateInfo info) {
        // Passing null makes the next getInfo call build a fresh instance.
        InfoCache.info = info;
    }

    public static void setChannel(String channel) {
        InfoCache.channel = channel;
    }

    public static String getChannel() {
        // Never returns null; an unset channel reads as an empty string.
        return channel != null ? channel : "";
    }
}
