/*
 * Read-only holder: it has no setters, so only reflective deserialization can fill it, and fields
 * the answer leaves out read false or null.
 */
package com.cyralio.login.bean;

/**
 * The sign-in server's answer to login and register (UserApi): success flag, message and user.
 */
public class LoginResponse {
    private boolean success;
    private String message;
    private UserInfo user;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUser() {
        return user;
    }
}
