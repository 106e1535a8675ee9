/*
 * Checks whether a user is logged in: it reads the account key from the userInfo preferences
 * through SpUtil with an empty default, and both an empty and a null account count as logged out.
 */
package com.cyralio.login.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Logged in means LoginActivity has stored an account in the "userInfo" preferences.
 */
public class LoginUtil {

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty((String) SpUtil.get(context, "userInfo", "account", ""));
    }
}
