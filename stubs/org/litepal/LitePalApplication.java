// Plain stand-in for LitePal's LitePalApplication, written from this app's callers.
package org.litepal;

import android.content.Context;

/** The app keeps no data through LitePal (greenDAO holds it), so initialising has nothing to do. */
public class LitePalApplication {
    /**
     * Does nothing here, unlike LitePal, whose initialize keeps the context for later database
     * use.
     */
    public static void initialize(Context context) {
    }
}
