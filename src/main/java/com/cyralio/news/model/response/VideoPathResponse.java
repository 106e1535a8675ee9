/*
 * Response shape holding a status string and a list of video URLs.
 */
package com.cyralio.news.model.response;

import java.util.List;

public class VideoPathResponse {

    public String status;
    public List<VideoEntity> video;

    public class VideoEntity {
        public String url;
    }
}
