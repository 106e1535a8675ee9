/*
 * One list item, used both as a Gson target and as a greenDAO row of homeItems. The public F_ and
 * article_ fields carry the server's JSON keys, and SHomeitemModelDao maps each of them to a
 * c_-prefixed column. The private index is only the local row key and is never sent by the server.
 */
package com.cyralio.news.model.entity;

/**
 * Row of SHomeitemModelDao's homeItems table, also the item the server sends (Gson fills the
 * fields by name). index stays null until the first insert, which fills it with the row id.
 */
public class SHomeitemModel {
    /**
     * The primary key; it is boxed so that null can mean "not yet stored".
     */
    private Long index;
    /**
     * Field names follow the server's JSON keys, which is why they keep the underscores.
     */
    public String F_Gjid;
    public String F_Type;
    public String F_City;
    public String F_Title;
    public String F_Address;
    public String F_Showpic;
    /**
     * A primitive, so it reads 0 when the server leaves it out, and it is stored NOT NULL.
     */
    public int article_type;
    public String article_url;
    /**
     * A primitive with the same 0 default, stored NOT NULL.
     */
    public int store;

    /**
     * Parameters follow the DAO's column order 0 to 9, which readEntity relies on.
     */
    public SHomeitemModel(Long index, String F_Gjid, String F_Type, String F_City,
            String F_Title, String F_Address, String F_Showpic, int article_type,
            String article_url, int store) {
        this.index = index;
        this.F_Gjid = F_Gjid;
        this.F_Type = F_Type;
        this.F_City = F_City;
        this.F_Title = F_Title;
        this.F_Address = F_Address;
        this.F_Showpic = F_Showpic;
        this.article_type = article_type;
        this.article_url = article_url;
        this.store = store;
    }
    /**
     * An empty item for deserialization or for filling through setters.
     */
    public SHomeitemModel() {
    }
    public Long getIndex() {
        return this.index;
    }
    public void setIndex(Long index) {
        this.index = index;
    }
    public String getF_Gjid() {
        return this.F_Gjid;
    }
    public void setF_Gjid(String F_Gjid) {
        this.F_Gjid = F_Gjid;
    }
    public String getF_Type() {
        return this.F_Type;
    }
    public void setF_Type(String F_Type) {
        this.F_Type = F_Type;
    }
    public String getF_City() {
        return this.F_City;
    }
    public void setF_City(String F_City) {
        this.F_City = F_City;
    }
    public String getF_Title() {
        return this.F_Title;
    }
    public void setF_Title(String F_Title) {
        this.F_Title = F_Title;
    }
    public String getF_Address() {
        return this.F_Address;
    }
    public void setF_Address(String F_Address) {
        this.F_Address = F_Address;
    }
    public String getF_Showpic() {
        return this.F_Showpic;
    }
    public void setF_Showpic(String F_Showpic) {
        this.F_Showpic = F_Showpic;
    }
    public int getArticle_type() {
        return this.article_type;
    }
    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }
    public String getArticle_url() {
        return this.article_url;
    }
    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }
    public int getStore() {
        return this.store;
    }
    public void setStore(int store) {
        this.store = store;
    }
}
