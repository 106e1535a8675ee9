/*
 * Carries one server result in the public data field, typed by T.
 */
package com.cyralio.news.model.response;

/**
 * A single-item answer of the app's server.
 */
public class ResultResponse<T> {
    public T data;
}
