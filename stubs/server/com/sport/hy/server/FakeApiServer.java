/*
 * Small replacement of the app's server, answering the paths of com.cyralio.news.api.ApiService
 * from venues.json beside this class (JDK HttpServer, Gson), and UserApi's changeUserInfo as a
 * plain account stand-in. Picture and page paths in the file
 * ("/img/...", "/page/...") are answered with this server's own address; the pictures are tiny
 * PNGs drawn here. Run: main [port] (default 8089); tests: start(0), port(), stop().
 */
package com.sport.hy.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class FakeApiServer {

    /** The SHomeitemModel fields of a list item. */
    private static final String[] ITEM_FIELDS = {"F_Gjid", "F_Type", "F_City", "F_Title", "F_Address",
            "F_Showpic", "article_type", "article_url"};
    /** The NewsData fields of a venue. */
    private static final String[] DATA_FIELDS = {"F_Gjid", "F_Type", "F_City", "F_Title", "F_Phone_num",
            "F_Address", "F_Showpic", "F_longitude", "F_latitude", "F_OpenTime", "F_Feature", "F_Xinxi",
            "F_Sheshi", "F_Jiaotong"};

    private final List<JsonObject> venues = new ArrayList<>();
    private final HttpServer http;

    private FakeApiServer(int port) throws IOException {
        InputStreamReader in = new InputStreamReader(
                FakeApiServer.class.getResourceAsStream("venues.json"), StandardCharsets.UTF_8);
        for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("venues")) {
            venues.add(e.getAsJsonObject());
        }
        in.close();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: a free one). */
    public static FakeApiServer start(int port) throws IOException {
        return new FakeApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (system property "api.base.url"). */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FakeApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Serving " + server.venues.size() + " venues at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (path.equals("/api/renting/list") || path.equals("/api/news/list")) {
            sendJson(ex, 200, list(new JsonParser().parse(q.get("data")).getAsJsonObject(), base));
        } else if (path.equals("/api/news/comments")) {
            JsonObject comments = new JsonObject();
            comments.add("data", new JsonArray());
            comments.addProperty("total_number", 0);
            comments.addProperty("has_more", false);
            sendJson(ex, 200, comments);
        } else if (path.equals("/market/control/changeUserInfo")) {
            sendJson(ex, 200, changeUserInfo(query(
                    new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).readLine())));
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(path));
        } else {
            boolean page = path.startsWith("/page/") && path.endsWith(".html");
            String gjid = page ? path.substring(6, path.length() - 5) : q.get("gjid");
            JsonObject venue = find(gjid);
            if (venue == null || !(page || path.equals("/api/news/data") || path.equals("/api/news/detail"))) {
                JsonObject error = new JsonObject();
                error.addProperty("msg", "not found: " + path + (gjid == null ? "" : " " + gjid));
                sendJson(ex, 404, error);
            } else if (page) {
                send(ex, 200, "text/html; charset=utf-8", page(venue).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject result = new JsonObject();
                result.add("data", path.equals("/api/news/data") ? pick(venue, DATA_FIELDS, base) : detail(venue, base));
                sendJson(ex, 200, result);
            }
        }
    }

    /** Venues of the bean's type, city and title keyword (empty: any), newest first for "desc", one page. */
    private JsonObject list(JsonObject bean, String base) {
        String type = text(bean, "type");
        String city = text(bean, "city");
        String keyword = text(bean, "keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : venues) {
            if ((type.isEmpty() || type.equals(text(v, "F_Type")))
                    && (city.isEmpty() || city.equals(text(v, "F_City")))
                    && text(v, "F_Title").contains(keyword)) {
                hits.add(v);
            }
        }
        if ("desc".equalsIgnoreCase(text(bean, "order"))) {
            Collections.reverse(hits);
        }
        int rows = Integer.parseInt(text(bean, "rows"));
        int from = Math.min(hits.size(), Math.max(0, (Integer.parseInt(text(bean, "page")) - 1) * rows));
        JsonArray data = new JsonArray();
        for (JsonObject v : hits.subList(from, Math.min(hits.size(), from + rows))) {
            data.add(pick(v, ITEM_FIELDS, base));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("tipInfo", "共" + hits.size() + "条");
        return result;
    }

    /** Account stand-in: answers success with the user as the form changes it (uId, userName, password). */
    private static JsonObject changeUserInfo(Map<String, String> form) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", Integer.parseInt(form.get("uId")));
        user.addProperty("username", form.get("userName"));
        user.addProperty("password", form.get("password"));
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("message", "修改成功");
        result.add("user", user);
        return result;
    }

    private JsonObject detail(JsonObject venue, String base) {
        JsonObject detail = new JsonObject();
        detail.addProperty("title", text(venue, "F_Title"));
        detail.addProperty("content", text(venue, "F_Xinxi"));
        detail.addProperty("source", text(venue, "F_City"));
        detail.addProperty("detail_source", text(venue, "F_Address"));
        detail.addProperty("url", base + "/page/" + text(venue, "F_Gjid") + ".html");
        return detail;
    }

    private String page(JsonObject venue) {
        String gjid = text(venue, "F_Gjid");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(venue, "F_Title")
                + "</title></head><body><h1>" + text(venue, "F_Title") + "</h1><p>" + text(venue, "F_Xinxi")
                + "</p><img src=\"/img/" + gjid + "-1.png\"><p>" + text(venue, "F_Feature")
                + "</p><img src=\"/img/" + gjid + "-2.png\"></body></html>";
    }

    /** A 64x48 PNG in a colour taken from the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject find(String gjid) {
        for (JsonObject v : venues) {
            if (text(v, "F_Gjid").equals(gjid)) {
                return v;
            }
        }
        return null;
    }

    /** The named fields of a venue; paths ("/...") become URLs of this server. */
    private static JsonObject pick(JsonObject venue, String[] fields, String base) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement value = venue.get(f);
            if (value != null && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/")) {
                out.addProperty(f, base + value.getAsString());
            } else {
                out.add(f, value);
            }
        }
        return out;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
