/*
 * Empties the internal and external cache folders by deleting their contents recursively. The two
 * folders themselves are kept.
 */
package com.cyralio.news.utils;

import android.content.Context;

import java.io.File;

public class CacheUtil {

    /**
     * Deletes everything under the app's internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // There is no external cache folder when getExternalCacheDir returns null, and listFiles
        // also returns null when dir is not a readable directory. Both cases simply return.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder is emptied first, since File.delete only removes empty folders.
                deleteDir(child);
            }
            child.delete();
        }
    }
}
