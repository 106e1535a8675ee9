// Plain stand-in for MobSDK (the sign-in service's SDK entry), written from this app's callers.
package com.mob;

import android.content.Context;

/** The local SMSSDK stand-in needs no app key or context, so there is nothing to set up. */
public class MobSDK {
    public static void init(Context context) {
    }
}
