/*
 * Holds an image's height, width, url and uri, plus a url_list of entries that each wrap one url
 * string.
 */
package com.cyralio.news.model.entity;

import java.util.List;

public class ImageEntity {

    public int height;
    public int width;
    public String url;
    public String uri;

    public List<UrlListBeanX> url_list;

    public static class UrlListBeanX {
        public String url;
    }
}
