/*
 * Hands out one shared instance that reads and writes this device's id in its own preferences
 * file. The id is made on the first getUuid call, written with apply and returned; later calls,
 * also in later runs, read it back.
 */
package com.solvefen.hotupdate_3.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvefen.hotupdate_3.constant.Constants;

import java.util.UUID;

/**
 * This device's id for the update info: one random UUID, made on the first call and kept in
 * SharedPreferences under Constants.Keys.UUID, so every later call returns the same one.
 */
public class DeviceInfo {

    private static final String PREFS_NAME = "hotupdate_device";

    private static DeviceInfo instance;

    private final SharedPreferences prefs;

    private DeviceInfo(Context context) {
        // The application context is kept, so the singleton does not hold on to the context it was
        // given.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later arguments are ignored.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different id.
     */
    public synchronized String getUuid() {
        String uuid = prefs.getString(Constants.Keys.UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(Constants.Keys.UUID, uuid).apply();
        }
        return uuid;
    }
}
