/*
 * Retrofit endpoints for register, login and changing user info, each POSTing a caller-built
 * RequestBody and emitting the parsed LoginResponse through an Observable.
 */
package com.cyralio.login.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.cyralio.login.bean.LoginResponse;

public interface UserApi {

    /**
     * The leading slash makes Retrofit resolve each path from the base URL's host root, dropping
     * any path in the base URL.
     */
    String REGISTER_PATH = "/market/control/register";
    String LOGIN_PATH = "/market/control/login";
    String USER_INFO_PATH = "/market/control/getUserInfoByUid?uId=";
    String CHANGE_USER_INFO_PATH = "/market/control/changeUserInfo";

    @POST(REGISTER_PATH)
    Observable<LoginResponse> register(@Body RequestBody body);

    @POST(LOGIN_PATH)
    Observable<LoginResponse> login(@Body RequestBody body);

    @POST(CHANGE_USER_INFO_PATH)
    Observable<LoginResponse> changeUserInfo(@Body RequestBody body);

}
