/*
 * Callers implement both methods: onDenied gets the names of the refused permissions, and
 * onGranted takes no arguments.
 */
package com.cyralio.news.touch;

import java.util.List;

/**
 * Result of a permission request: the denied permissions, or all granted.
 */
public interface PermissionCallback {
    void onDenied(List<String> deniedPermissions);

    void onGranted();
}
