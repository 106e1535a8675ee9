/*
 * Response shape: one page of comments, a total count and a more-pages flag.
 */
package com.cyralio.news.model.response;

import com.cyralio.news.model.entity.CommentData;

import java.util.List;

public class CommentResponse {
    public List<CommentData> data;
    public int total_number;
    public boolean has_more;

}
