/*
 * Mutable record of a channel code, page number, page limit and long time, with a nullable Long
 * id. The five-argument constructor sets every field, the four-argument one sets all but id, and
 * the empty one leaves every field at its default.
 */
package com.cyralio.news.model.entity;

public class ItemsRecord {
    /**
     * Boxed Long, so a record built without an id holds null rather than 0.
     */
    private Long id;
    private String channelCode;
    private int page;
    private long time;
    private int limit;

    public ItemsRecord(Long id, String channelCode, int page, long time, int limit) {
        this.id = id;
        this.channelCode = channelCode;
        this.page = page;
        this.time = time;
        this.limit = limit;
    }

    public ItemsRecord() {
    }

    /**
     * Takes limit before time, the reverse of the full constructor's order, and leaves id null.
     */
    public ItemsRecord(String channelCode, int page, int limit, long time) {
        this.channelCode = channelCode;
        this.page = page;
        this.limit = limit;
        this.time = time;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public Long getId() {
        return this.id;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getPage() {
        return this.page;
    }

    public long getTime() {
        return this.time;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTime(long time) {
        this.time = time;
    }


}
