/*
 * Keeps one Retrofit client and its ApiService for the base URL currently set in the system
 * property. getRetrofit compares the property with the URL used for the last build and rebuilds
 * the OkHttp client, Retrofit and service together when they differ, so all three always belong to
 * the same URL. Both getters are synchronized on the singleton, and getService refreshes through
 * getRetrofit before it returns the cached service.
 */
package com.cyralio.news.api;

import com.cyralio.http.interceptor.logging.Level;
import com.cyralio.http.interceptor.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's server. The base URL is the system property
 * "api.base.url" (default: the replacement server on this machine, http://localhost:8089/), read
 * on every call: the client is rebuilt when the property has changed.
 */
public class ApiManager {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private static final ApiManager INSTANCE = new ApiManager();

    /**
     * The URL the current retrofit and service were built with; null before the first build.
     */
    private String baseUrl;
    private Retrofit retrofit;
    private ApiService service;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Rebuilds on the first call or on any change of the property; an unchanged URL reuses the
        // cached client.
        if (retrofit == null || !url.equals(baseUrl)) {
            // Each rebuild makes a new OkHttpClient that logs every request and response at BODY
            // level.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor.Builder()
                            .setLogEnabled(true)
                            .setLevel(Level.BODY)
                            .setRequestTag("Request")
                            .setResponseTag("Response")
                            .build())
                    .build();
            // Retrofit's baseUrl throws IllegalArgumentException for an unparseable URL or one
            // whose path does not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
            // Set last, so if a build step throws, baseUrl still differs and the next call tries
            // the rebuild again.
            baseUrl = url;
        }
        return retrofit;
    }

    public synchronized ApiService getService() {
        // Refreshes for a possible URL change first; this nested call holds the same monitor
        // again, which Java's reentrant locks allow.
        getRetrofit();
        return service;
    }
}
