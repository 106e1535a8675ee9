/*
 * Holds the list query fields as strings for JSON serialization. Each setter just stores its
 * value, and fields never set stay null.
 */
package com.cyralio.news.model.entity;

/**
 * The list query sent to the server as JSON (Gson field names). Every field is text, as the
 * presenters set them; an empty type, city or keyword matches any.
 */
public class RentingBean {
    /**
     * Page number as text, 1-based per the API, for example "1".
     */
    private String page;
    /**
     * Page size as text; with page "2" and rows "10", the server is asked for the second block of
     * ten matches.
     */
    private String rows;
    /**
     * Together with type and keyword, an empty value means "any".
     */
    private String city;
    private String type;
    /**
     * Sent as-is; the code gives no meaning to county.
     */
    private String county;
    /**
     * Sent as-is; the code gives no meaning to order.
     */
    private String order;
    private String keyword;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
