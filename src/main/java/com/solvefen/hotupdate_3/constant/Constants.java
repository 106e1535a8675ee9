/*
 * Groups string key constants, one for a UUID and one for an installed-app set.
 */
package com.solvefen.hotupdate_3.constant;

public class Constants {

    public static class Keys {

        public static final String UUID = "KEY_UUID";

        public static final String INSTALL_APP_SET = "KEY_INSTALL_APP_SET";

    }
}
