/*
 * Holds one news item as public fields. toString creates a new Gson on each call and returns the
 * whole object as JSON, nested ImageEntity values included, using the field names as keys.
 */
package com.cyralio.news.model.entity;

import com.google.gson.Gson;

import java.util.List;

public class News {
    public List<ImageEntity> image_list;
    public String source;
    public String tag;
    public String title;
    public long behot_time;
    public String url;
    public String article_url;
    public int gallary_image_count;
    public String item_id;
    public int hot;
    public int video_duration;
    public int comment_count;
    public String group_id;

    public ImageEntity middle_image;
    public int video_style;
    public boolean has_video;
    public int article_type;
    public boolean has_image;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
