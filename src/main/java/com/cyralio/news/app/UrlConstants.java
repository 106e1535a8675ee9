/*
 * A base URL plus a video path format whose two %s slots are filled by String.format.
 */
package com.cyralio.news.app;

public class UrlConstants {
    public static final String videoUrlFormat = "/video/urls/v/1/toutiao/mp4/%s?r=%s";
    public static final String baseUrl = "http://i.snssdk.com";
}
