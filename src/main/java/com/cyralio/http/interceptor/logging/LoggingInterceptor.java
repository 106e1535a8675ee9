/*
 * Wraps each OkHttp call: it first merges the configured headers into the request, then, when
 * logging is enabled and the level is not NONE, prints the request, times the network call and
 * prints the response. The interceptor keeps a reference to its Builder rather than a copy, so
 * later setter calls on that builder still change the level, headers, tags and sink. Only the
 * enabled flag is copied at build time. Text-like bodies go to the text printers and everything
 * else, including requests without a body, goes to the binary ones.
 */
package com.cyralio.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp {@link Interceptor}支持输出Http请求和响应日志
 *
 */
public class LoggingInterceptor implements Interceptor {

    private Builder config;
    private boolean logEnabled;

    private LoggingInterceptor(Builder config) {
        this.config = config;
        // The builder field defaults to false, so nothing is printed unless setLogEnabled(true)
        // was called, though header merging still happens.
        this.logEnabled = config.logEnabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //常规Request链接信息
        Request original = chain.request();
        // 设置header
        if (config.getHeaders().size() > 0) {
            // The configured headers become the base set and each request header is then appended
            // with addHeader, so a name present in both keeps both values, e.g. configured X-A: 1
            // plus request X-A: 2 gives two X-A entries, 1 then 2.
            Headers headers = original.headers();
            Iterator<String> it = headers.names().iterator();
            Request.Builder ob = original.newBuilder();
            ob.headers(config.getHeaders());
            while (it.hasNext()) {
                String name = it.next();
                for (String value : headers.values(name)) {
                    ob.addHeader(name, value);
                }
            }
            original = ob.build();
        }
        if (!logEnabled || config.getLevel() == Level.NONE) {
            //没有启用 直接返回
            return chain.proceed(original);
        }
        RequestBody body = original.body();
        MediaType contentType = null;
        if (body != null) {
            contentType = original.body().contentType();
        }
        String subtype = contentType != null ? contentType.subtype() : null;
        // Substring match, so a subtype such as vnd.api+json also counts as text; a request with
        // no body has no content type and takes the binary path.
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            Printer.printTextRequest(config, original);
        } else {
            Printer.printBinaryRequest(config, original);
        }
        // Timing starts after the request is printed, so tookMs covers chain.proceed; the
        // conversion truncates, e.g. 1,999,999 ns gives 1 ms.
        final long startNs = System.nanoTime();
        //继续执行 拿到response
        Response response = chain.proceed(original);
        List<String> segments = original.url().encodedPathSegments();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        String head = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        String responseSubtype = null;
        if (mediaType != null) {
            responseSubtype = mediaType.subtype();
        }
        if (responseSubtype != null && (responseSubtype.contains("json") || responseSubtype.contains("xml") || responseSubtype.contains("plain") || responseSubtype.contains("html"))) {
            // string() reads the whole body into memory and consumes its stream, so the response
            // must be rebuilt with a new body from the same text and media type, or callers would
            // get an already consumed body.
            String bodyString = responseBody.string();
            Printer.printTextResponse(config, tookMs, isSuccessful, code, head, Printer.convertBody(bodyString), segments);
            // 响应体已被读取，需要重新创建
            return response.newBuilder().body(ResponseBody.create(mediaType, bodyString)).build();
        }
        // Non-text bodies are never read here, so the original response is returned untouched.
        Printer.printBinaryResponse(config, tookMs, isSuccessful, code, head, segments);
        return response;
    }

    /**
     * 构建{@link LoggingInterceptor}配置信息的创建类
     */
    public static class Builder {
        private int priority = Log.INFO;
        private String requestTag;
        private String responseTag;
        private boolean logEnabled;
        /**
         * BASIC by default, so output is silenced only by Level.NONE or by leaving logging
         * disabled.
         */
        private Level level = Level.BASIC;
        /**
         * set replaces any earlier value for the same name; getHeaders builds a fresh Headers
         * snapshot on each call.
         */
        private Headers.Builder headers = new Headers.Builder();
        /**
         * Static, so setDefaultTag on any builder changes the fallback tag for every builder and
         * interceptor in the process, including ones already built.
         */
        private static String defaultTag = "LoggingI";
        private LogSink logger;

        int getPriority() {
            return priority;
        }

        Level getLevel() {
            return level;
        }

        LogSink getLogger() {
            return logger;
        }

        /**
         * 设置日志等级
         *
         * @param priority 日志等级，可传递参数为 {@link Log#DEBUG},{@link Log#WARN}等
         * @return LoggingInterceptor.Builder
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * 设置日志输出形式
         *
         * @param level 日志输出类型，可传参数为 {@link Level#BASIC},{@link Level#BODY}等
         * @return LoggingInterceptor.Builder
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 设置日志输出到哪里
         *
         * @param logger {@link LogSink}
         * @return LoggingInterceptor.Builder
         */
        public Builder setLogger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        /**
         * 设置待请求 和 请求返回 公用的tag
         *
         * @param tag String
         * @return LoggingInterceptor.Builder
         */
        public Builder setDefaultTag(String tag) {
            defaultTag = tag;
            return this;
        }

        /**
         * 设置请求头
         *
         * @param name  String
         * @param value String
         * @return LoggingInterceptor.Builder
         */
        public Builder setHeader(String name, String value) {
            headers.set(name, value);
            return this;
        }

        /**
         * Falls back to defaultTag when the specific tag is null or empty, e.g. setRequestTag("")
         * still yields "LoggingI" unless the default was changed.
         */
        String resolveTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        /**
         * 设置待请求的tag
         *
         * @param requestTag String
         * @return LoggingInterceptor.Builder
         */
        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder setLogEnabled(boolean isEnabled) {
            this.logEnabled = isEnabled;
            return this;
        }

        /**
         * 设置请求返回的tag
         *
         * @param responseTag String
         * @return LoggingInterceptor.Builder
         */
        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }


        Headers getHeaders() {
            return headers.build();
        }

        /**
         * 构建{@link Interceptor}
         *
         * @return {@link Interceptor}
         */
        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

    }

}
