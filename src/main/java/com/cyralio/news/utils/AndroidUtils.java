/*
 * Static helpers that reach the application through BaseApp, so callers need no activity for
 * toasts, resources or delayed tasks.
 */
package com.cyralio.news.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cyralio.news.app.base.BaseApp;

/**
 * Helpers on the application context and main handler that BaseApp fills in onCreate.
 */
public class AndroidUtils {

    public static void showToast(String text) {
        // Uses the application context, so the toast does not hold on to any activity.
        Toast.makeText(BaseApp.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(View view) {
        // Closes the keyboard for the window identified by view's window token, so view should
        // already be attached to a window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String[] getStringArray(int resId) {
        return BaseApp.getAppContext().getResources().getStringArray(resId);
    }

    public static String getStringById(int resId) {
        return BaseApp.getAppContext().getString(resId);
    }

    public static void postDelayed(Runnable task, int delayMillis) {
        // The task runs on the main handler after delayMillis.
        BaseApp.getMainHandler().postDelayed(task, delayMillis);
    }
}
