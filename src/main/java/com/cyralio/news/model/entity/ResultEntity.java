/*
 * A generic wrapper for list answers, with public fields filled by name; in ApiService, T is a
 * list of SHomeitemModel.
 */
package com.cyralio.news.model.entity;

/**
 * A list answer of the app's server: the data and a tip text (the server sends the match count).
 */
public class ResultEntity<T> {
    public T data;
    public String tipInfo;
}
