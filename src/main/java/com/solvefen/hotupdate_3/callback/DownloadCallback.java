/*
 * Listener for a download's start, progress, error and completion.
 */
package com.solvefen.hotupdate_3.callback;

public interface DownloadCallback {

    void onStart();

    void onError(String msg);

    void onProgress(int progress);

    void onComplete();
}
