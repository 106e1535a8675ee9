/*
 * Holds one comment's values in public mutable fields, with no logic.
 */
package com.cyralio.news.model.entity;

public class Comment {

    public long create_time;
    public String user_profile_image_url;
    public String text;
    public int digg_count;
    public String user_name;

}
