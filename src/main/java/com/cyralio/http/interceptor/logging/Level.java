package com.cyralio.http.interceptor.logging;

/**
 * {@link LoggingInterceptor} 可调整的日志等级
 */
public enum Level {
    /**
     * 不记录日志
     */
    NONE,
    /**
     * 记录基本信息
     */
    BASIC,
    /**
     * 记录头部信息
     */
    HEADERS,
    /**
     * 记录头部和内容信息
     */
    BODY
}
