/*
 * Read-only holder with no setters; a missing userId reads 0 and missing strings read null.
 */
package com.cyralio.login.bean;

/**
 * A signed-in user as the sign-in server sends it.
 */
public class UserInfo {
    private int userId;
    private String account;
    private String username;
    private String password;

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
