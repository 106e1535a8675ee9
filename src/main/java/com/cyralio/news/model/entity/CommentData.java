/*
 * Wraps a single Comment in a public field, which is null until it is set.
 */
package com.cyralio.news.model.entity;

public class CommentData {

    public Comment comment;
}
