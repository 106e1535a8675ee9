/*
 * Shared constants: string keys for selected and unselected channel data, channel codes and the
 * video-list flag; the item-type strings for video, ad and movie items; the video URL path format;
 * and a page size of 20.
 */
package com.cyralio.news.constant;

/**
 * 业务的常量
 */
public class AppConstants {

    public static final String selectedChannelKey = "selectedChannelJson";
    public static final String unselectChannelKey = "unselectChannelJson";
    public static final String channelCodeKey = "channelCode";
    public static final String isVideoListKey = "isVideoList";

    public static final String videoType = "video";
    public static final String adType = "ad";
    public static final String videoMovieType = "video_movie";

    /**
     * Same text as UrlConstants.videoUrlFormat; String.format fills its two %s slots.
     */
    public static final String videoUrlFormat = "/video/urls/v/1/toutiao/mp4/%s?r=%s";
    public static final int pageSize = 20;
    public static final String dataSelectedKey = "dataSelected";
    public static final String dataUnselectedKey = "dataUnselected";
}
