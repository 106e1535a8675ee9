/*
 * Holds one record: a Long id, a long qiandaoTime, a title and an image URL. The full constructor
 * sets all four, while the no-arg constructor leaves them null or zero.
 */
package com.cyralio.news.model.entity;

public class QiandaoModel {
    /**
     * Starts null under the no-arg constructor. Unlike the other fields, it can be reached only
     * through getId and setId.
     */
    private Long id;
    public long qiandaoTime;
    public String title;
    public String imgUrl;
    public QiandaoModel(Long id, long qiandaoTime, String title, String imgUrl) {
        this.id = id;
        this.qiandaoTime = qiandaoTime;
        this.title = title;
        this.imgUrl = imgUrl;
    }
    public QiandaoModel() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getImgUrl() {
        return this.imgUrl;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public long getQiandaoTime() {
        return this.qiandaoTime;
    }
    public void setQiandaoTime(long qiandaoTime) {
        this.qiandaoTime = qiandaoTime;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
