/*
 * Listener for an install's start, success, failure, or update carrying two MD5 strings.
 */
package com.solvefen.hotupdate_3.callback;

public interface InstallCallback {

    void onStart();

    void onSuccess(String packageName);

    void onUpdate(String dexMd5, String patchMd5, String packageName);

    void onFail(String msg);
}
