/*
 * Hands out UserApi by creating it on ApiManager's shared Retrofit, through one eagerly built
 * singleton.
 */
package com.cyralio.login.api;

import com.cyralio.news.api.ApiManager;

/**
 * UserApi on the app server's Retrofit client (ApiManager: same base-URL setting and logging).
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient instance() {
        return INSTANCE;
    }

    public UserApi service() {
        // Builds a new proxy on each call from the current Retrofit, so a changed base URL takes
        // effect on the next call.
        return ApiManager.getInstance().getRetrofit().create(UserApi.class);
    }
}
