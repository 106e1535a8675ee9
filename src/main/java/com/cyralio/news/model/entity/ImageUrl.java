/*
 * Holds one image url string in a public field, with no logic.
 */
package com.cyralio.news.model.entity;

public class ImageUrl {
    public String url;
}
