/*
 * A plain entity with a nullable key and three data fields, in the same order as SearchEntityDao's
 * columns.
 */
package com.cyralio.news.model.entity;

/**
 * One saved search query of SearchEntityDao's searchEntity table: how often it was searched
 * (times) and when last (date, in milliseconds). id stays null until the first insert.
 */
public class SearchEntity {
    private Long id;
    /**
     * The query text; it may be null, and the column allows NULL.
     */
    private String searchkey;
    /**
     * A primitive, so it starts at 0 and is stored NOT NULL.
     */
    private int times;
    /**
     * Milliseconds, stored NOT NULL; the no-arg constructor leaves it at 0.
     */
    private long date;

    /**
     * Parameter order matches columns 0 to 3, which the DAO's readEntity relies on.
     */
    public SearchEntity(Long id, String searchkey, int times, long date) {
        this.id = id;
        this.searchkey = searchkey;
        this.times = times;
        this.date = date;
    }
    public SearchEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getSearchkey() {
        return this.searchkey;
    }
    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }
    public int getTimes() {
        return this.times;
    }
    public void setTimes(int times) {
        this.times = times;
    }
    public long getDate() {
        return this.date;
    }
    public void setDate(long date) {
        this.date = date;
    }
}
