/*
 * Holds one row of the sportData table: a Long key plus eighteen string fields, which NewsDataDao
 * reads and writes through the getters, setters and full constructor. Every field except the key
 * is also public, so callers can bypass the accessors for all of them but the key. The key stays
 * null until the DAO inserts the object and writes the generated row id back through setIndex.
 */
package com.cyralio.news.model.entity;

public class NewsData {
    /**
     * Leaves every field null, including F_Gjid, which must be set before the object is inserted
     * because its column is NOT NULL.
     */
    public NewsData(){

    }
    /**
     * Row key. Null means the object has no key yet, which is exactly what NewsDataDao.hasKey
     * tests.
     */
    private Long index;
    /**
     * Stored in the unique column c_Gjid, so two objects with the same value cannot both be
     * stored.
     */
    public  String F_Gjid;
    public  String F_Type;  //景点分类
    public  String F_City;
    public  String F_Title;      //标题
    public  String F_Phone_num;
    public  String F_Address;
    public  String F_Showpic;
    public  String F_custId;
    public  String F_custName;
    /**
     * Coordinates are kept as text, so callers must parse them into numbers themselves.
     */
    public  String F_longitude;//经度
    public  String F_latitude; //纬度
    public  String F_OpenTime;  //开放时间
    public  String F_Feature;
    public  String F_Xinxi;//介绍
    public  String F_Dataimages;
    public  String F_Sheshi; //配套设施
    public  String F_Jiaotong; //交通
    public  String store;
    /**
     * Parameter order matches the positional cursor reads in NewsDataDao.readEntity. Reordering
     * parameters here without changing that call would silently swap fields, since nearly all of
     * them share the String type.
     */
    public NewsData(Long index, String F_Gjid, String F_Type,
            String F_City, String F_Title, String F_Phone_num, String F_Address,
            String F_Showpic, String F_custId, String F_custName,
            String F_longitude, String F_latitude, String F_OpenTime,
            String F_Feature, String F_Xinxi, String F_Dataimages, String F_Sheshi,
            String F_Jiaotong, String store) {
        this.index = index;
        this.F_Gjid = F_Gjid;
        this.F_Type = F_Type;
        this.F_City = F_City;
        this.F_Title = F_Title;
        this.F_Phone_num = F_Phone_num;
        this.F_Address = F_Address;
        this.F_Showpic = F_Showpic;
        this.F_custId = F_custId;
        this.F_custName = F_custName;
        this.F_longitude = F_longitude;
        this.F_latitude = F_latitude;
        this.F_OpenTime = F_OpenTime;
        this.F_Feature = F_Feature;
        this.F_Xinxi = F_Xinxi;
        this.F_Dataimages = F_Dataimages;
        this.F_Sheshi = F_Sheshi;
        this.F_Jiaotong = F_Jiaotong;
        this.store = store;
    }
    /**
     * These accessors read and write the fields directly, with no checks or conversion.
     * NewsDataDao binds their values into statements in column order.
     */
    public String getF_Address() {
        return this.F_Address;
    }
    public String getF_City() {
        return this.F_City;
    }
    public String getF_Dataimages() {
        return this.F_Dataimages;
    }
    public String getF_Feature() {
        return this.F_Feature;
    }
    public String getF_Gjid() {
        return this.F_Gjid;
    }
    public String getF_Jiaotong() {
        return this.F_Jiaotong;
    }
    public String getF_OpenTime() {
        return this.F_OpenTime;
    }
    public String getF_Phone_num() {
        return this.F_Phone_num;
    }
    public String getF_Sheshi() {
        return this.F_Sheshi;
    }
    public String getF_Showpic() {
        return this.F_Showpic;
    }
    public String getF_Title() {
        return this.F_Title;
    }
    public String getF_Type() {
        return this.F_Type;
    }
    public String getF_Xinxi() {
        return this.F_Xinxi;
    }
    public String getF_custId() {
        return this.F_custId;
    }
    public String getF_custName() {
        return this.F_custName;
    }
    public String getF_latitude() {
        return this.F_latitude;
    }
    public String getF_longitude() {
        return this.F_longitude;
    }
    public void setF_Address(String F_Address) {
        this.F_Address = F_Address;
    }
    public void setF_City(String F_City) {
        this.F_City = F_City;
    }
    public void setF_Dataimages(String F_Dataimages) {
        this.F_Dataimages = F_Dataimages;
    }
    public void setF_Feature(String F_Feature) {
        this.F_Feature = F_Feature;
    }
    public void setF_Gjid(String F_Gjid) {
        this.F_Gjid = F_Gjid;
    }
    public void setF_Jiaotong(String F_Jiaotong) {
        this.F_Jiaotong = F_Jiaotong;
    }
    public void setF_OpenTime(String F_OpenTime) {
        this.F_OpenTime = F_OpenTime;
    }
    public void setF_Phone_num(String F_Phone_num) {
        this.F_Phone_num = F_Phone_num;
    }
    public void setF_Sheshi(String F_Sheshi) {
        this.F_Sheshi = F_Sheshi;
    }
    public void setF_Showpic(String F_Showpic) {
        this.F_Showpic = F_Showpic;
    }
    public void setF_Title(String F_Title) {
        this.F_Title = F_Title;
    }
    public void setF_Type(String F_Type) {
        this.F_Type = F_Type;
    }
    public void setF_Xinxi(String F_Xinxi) {
        this.F_Xinxi = F_Xinxi;
    }
    public void setF_custId(String F_custId) {
        this.F_custId = F_custId;
    }
    public void setF_custName(String F_custName) {
        this.F_custName = F_custName;
    }
    public void setF_latitude(String F_latitude) {
        this.F_latitude = F_latitude;
    }
    public void setF_longitude(String F_longitude) {
        this.F_longitude = F_longitude;
    }
    public Long getIndex() {
        return this.index;
    }
    /**
     * NewsDataDao calls this after an insert, passing the new row id. Setting it by hand makes an
     * insert-or-replace target the row with that key.
     */
    public void setIndex(Long index) {
        this.index = index;
    }
    /**
     * Maps to c_store, the last of the nineteen columns.
     */
    public String getStore() {
        return this.store;
    }
    public void setStore(String store) {
        this.store = store;
    }

}
