/*
 * Holds an article's detail as public fields, with a nested MediaUserBean holding a user's avatar
 * URL, id, screen name and icon flag; neither class adds any methods.
 */
package com.cyralio.news.model.entity;

public class NewsDetail {
    public String content;
    public String source;
    public int video_play_count;
    public boolean is_original;
    public boolean is_pgc_article;
    public String title;
    public String detail_source;
    public int publish_time;
    public String url;
    public MediaUserBean media_user;

    public static class MediaUserBean {
        public String avatar_url;
        public String id;
        public boolean no_display_pgc_icon;
        public String screen_name;
    }
}
