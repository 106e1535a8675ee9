/*
 * Declares a public type with no fields or methods.
 */
package com.cyralio.news.model.entity;

public class ArticleBean {
}
