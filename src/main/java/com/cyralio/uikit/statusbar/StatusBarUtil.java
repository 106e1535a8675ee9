/*
 * Sets the status bar's colour and icon shade through the window flags and the decor view's system
 * UI visibility bits. Both public methods end in setDarkIcons, which acts only from API 23, and
 * setFlags changes just the bits asked for, so other flags a screen has set survive.
 * setStatusBarMode also makes the layout draw under the bar, so the screen's content must leave
 * room for it itself.
 */
package com.cyralio.uikit.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of a screen: its colour and whether its icons are dark (for a light bar) or
 * light (for a dark bar or a picture under the bar). Colours need API 21, dark icons API 23; below
 * that the bar is left as the theme makes it.
 */
public class StatusBarUtil {

    /**
     * Transparent bar over the screen's content (which is drawn under it), with dark icons when
     * darkIcons is true, else light ones.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The bar colour set below does not show while the window is translucent, so that flag is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts content under the bar; LAYOUT_STABLE keeps the insets the content
        // sees the same whether or not the bar is shown.
        setFlags(window, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        setDarkIcons(window, darkIcons);
    }

    /**
     * light true: white bar with dark icons above the content; false: the theme's bar with light
     * icons.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        // With light false the dark-icon bit is cleared, but a colour set earlier is not reset.
        setDarkIcons(window, light);
    }

    private static void setDarkIcons(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
        }
    }

    private static void setFlags(Window window, int flags, boolean on) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        // Sets or clears only the given bits: with visibility 0x0500 and flags 0x2000, on gives
        // 0x2500 and off gives 0x0500 back.
        decor.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
    }
}
