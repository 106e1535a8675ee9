/*
 * Formats and writes the request and response lines that LoggingInterceptor passes in. Each print
 * method builds a head line plus header block in requestHead or responseHead, adds a body section
 * only at Level.BODY, and hands the finished text to log. Text bodies go through convertBody
 * first, while binary bodies are replaced by a fixed note. All the settings (level, sink,
 * priority, tags) are read from the Builder on every call, so nothing is cached between calls.
 */
package com.cyralio.http.interceptor.logging;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/**
 * Writes LoggingInterceptor's request and response logs through the Builder's LogSink (else
 * LoggerUtil), with its priority and tags. BASIC: method and URL, code and time; HEADERS adds the
 * headers; BODY adds the body.
 */
class Printer {

    /**
     * Separator between the head, the header block and the body within one log message.
     */
    private static final String LINE = "\n";

    /**
     * Only static helpers; no instances are made.
     */
    private Printer() {
    }

    /**
     * Reads the request body for BODY-level logging and pretty-prints it if it is JSON; an
     * IOException from writing the body into the buffer propagates to the caller.
     */
    static void printTextRequest(LoggingInterceptor.Builder builder, Request request) throws IOException {
        StringBuilder sb = requestHead(builder, request);
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // Copies the body into an in-memory Buffer so its text can be read as UTF-8.
            request.body().writeTo(buffer);
            sb.append(LINE).append(convertBody(buffer.readUtf8()));
        }
        log(builder, true, sb.toString());
    }

    static void printBinaryRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        // Checks for BODY exactly, so HEADERS and BASIC never add the note.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append(LINE).append("(binary body omitted)");
        }
        log(builder, true, sb.toString());
    }

    /**
     * JSON objects and arrays come back pretty-printed; anything else as it is.
     */
    static String convertBody(String body) {
        try {
            // Malformed input throws JsonSyntaxException, a JsonParseException, and falls to the
            // raw return; a primitive or JSON null result also returns the text unchanged.
            JsonElement json = new JsonParser().parse(body);
            if (json.isJsonObject() || json.isJsonArray()) {
                return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
            }
        } catch (JsonParseException e) {
            // not JSON
        }
        return body;
    }

    /**
     * The body arrives already read as a string, so no conversion happens here; it is appended
     * exactly as given.
     */
    static void printTextResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                  int code, String headers, String body, List<String> segments) {
        StringBuilder sb = responseHead(builder, tookMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == Level.BODY) {
            sb.append(LINE).append(body);
        }
        log(builder, false, sb.toString());
    }

    static void printBinaryResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                    int code, String headers, List<String> segments) {
        StringBuilder sb = responseHead(builder, tookMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == Level.BODY) {
            sb.append(LINE).append("(binary body omitted)");
        }
        log(builder, false, sb.toString());
    }

    private static StringBuilder requestHead(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // compareTo follows the declaration order of Level, so any level declared at or after
        // HEADERS adds the header block; an empty header set adds nothing.
        if (builder.getLevel().compareTo(Level.HEADERS) >= 0 && request.headers().size() > 0) {
            sb.append(LINE).append(request.headers());
        }
        return sb;
    }

    private static StringBuilder responseHead(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                              int code, String headers, List<String> segments) {
        // For example, code 200, success, segments [api, news, list] and 35 ms give "<-- 200
        // /api/news/list (35ms)"; a failed 404 gives "<-- 404 (failed) /api/news/list (35ms)", and
        // empty segments leave just "/".
        StringBuilder sb = new StringBuilder("<-- ").append(code).append(isSuccessful ? " " : " (failed) ")
                .append('/').append(TextUtils.join("/", segments)).append(" (").append(tookMs).append("ms)");
        if (builder.getLevel().compareTo(Level.HEADERS) >= 0) {
            // Unlike requests, the headers string is appended even when it is empty.
            sb.append(LINE).append(headers);
        }
        return sb;
    }

    /**
     * resolveTag picks the request or response tag from isRequest; the Builder's sink, when set,
     * takes the place of LoggerUtil with the same arguments.
     */
    private static void log(LoggingInterceptor.Builder builder, boolean isRequest, String message) {
        LogSink sink = builder.getLogger();
        if (sink == null) {
            LoggerUtil.log(builder.getPriority(), builder.resolveTag(isRequest), message);
        } else {
            sink.log(builder.getPriority(), builder.resolveTag(isRequest), message);
        }
    }
}
