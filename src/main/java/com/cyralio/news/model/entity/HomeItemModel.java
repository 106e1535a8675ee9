/*
 * Holds one home-list record as a flat set of string and int properties, with no logic beyond
 * assignment. Every value except index can be reached in two ways, the public field or its getter
 * and setter. Both touch the same storage, so a write through one is seen by the other. Two
 * positional constructors fill all fields at once, and the no-argument constructor leaves them at
 * their defaults. DaoSession registers a DAO for this type.
 */
package com.cyralio.news.model.entity;

import java.util.List;

public class HomeItemModel {
    /**
     * A boxed Long, so unlike the int fields it can be null. It starts as null after the
     * no-argument constructor, and it is the only field that can be reached only through its
     * accessors.
     */
    private Long index;
    public String titleAddress;
    public String cityCode;
    public String cityName;
    public String classifytype;
    /**
     * clicked, page and article_type are primitive ints. They default to 0 and cannot hold null,
     * so a caller cannot tell an unset value from a real 0.
     */
    public int clicked;
    public String contact;
    public String context;
    public String gridtype;
    /**
     * id is a String kept apart from index; nothing here ties the two together or requires either
     * one to be unique.
     */
    public String id;
    public String img;
    public String mobilephone;
    public String province;
    /**
     * publishDate and dateTime are plain strings. Nothing here parses or checks their format, so
     * any text is stored as given.
     */
    public String publishDate;
    public String smallImg;
    public String status;
    public String store;
    public String telphone;
    public String title;
    public String titleContact;
    public int page;
    public String type;
    public int article_type;
    public String article_url;
    public String data1;
    public String data2;
    public String data3;
    public String dateTime;
    public String imgUrl;
    public String titleImgPath;
    public String titleImgUrl;
    /**
     * titleLat and titleLng are strings, not numbers, so a caller that needs coordinates must
     * parse them. Swapping the two still compiles because both are String.
     */
    public String titleLat;
    public String titleLng;
    public String titleSimple;
    public String titleTel;
    public String titleUrl;

    /**
     * Leaves index and every String field null and every int field 0.
     */
    public HomeItemModel() {
    }

    /**
     * Assigns each argument to the field of the same name, one to one, with no checks. Most of
     * these parameters are Strings, so passing two in the wrong order still compiles and silently
     * swaps their values, for example titleLat and titleLng. Callers must match the declared order
     * exactly.
     */
    public HomeItemModel(Long index, String titleAddress, String cityCode,
                         String cityName, String classifytype, int clicked, String contact,
                         String context, String gridtype, String id, String img,
                         String mobilephone, String province, String publishDate,
                         String smallImg, String status, String store, String telphone,
                         String title, String titleContact, int page, String type,
                         int article_type, String article_url, String data1, String data2,
                         String data3, String dateTime, String imgUrl,
                         String titleImgPath, String titleImgUrl, String titleLat,
                         String titleLng, String titleSimple, String titleTel,
                         String titleUrl) {
        this.index = index;
        this.titleAddress = titleAddress;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.classifytype = classifytype;
        this.clicked = clicked;
        this.contact = contact;
        this.context = context;
        this.gridtype = gridtype;
        this.id = id;
        this.img = img;
        this.mobilephone = mobilephone;
        this.province = province;
        this.publishDate = publishDate;
        this.smallImg = smallImg;
        this.status = status;
        this.store = store;
        this.telphone = telphone;
        this.title = title;
        this.titleContact = titleContact;
        this.page = page;
        this.type = type;
        this.article_type = article_type;
        this.article_url = article_url;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.dateTime = dateTime;
        this.imgUrl = imgUrl;
        this.titleImgPath = titleImgPath;
        this.titleImgUrl = titleImgUrl;
        this.titleLat = titleLat;
        this.titleLng = titleLng;
        this.titleSimple = titleSimple;
        this.titleTel = titleTel;
        this.titleUrl = titleUrl;
    }

    /**
     * Makes the same field assignments as the constructor above. Its signature adds a List<String>
     * parameter between dateTime and imgUrl, so every String argument from imgUrl onward moves one
     * position later. Callers choosing this overload must follow this order.
     */
    public HomeItemModel(Long index, String titleAddress, String cityCode,
                         String cityName, String classifytype, int clicked, String contact,
                         String context, String gridtype, String id, String img,
                         String mobilephone, String province, String publishDate,
                         String smallImg, String status, String store, String telphone,
                         String title, String titleContact, int page, String type,
                         int article_type, String article_url, String data1, String data2,
                         String data3, String dateTime, List<String> titleImgList,
                         String imgUrl, String titleImgPath, String titleImgUrl,
                         String titleLat, String titleLng, String titleSimple,
                         String titleTel, String titleUrl) {
        this.index = index;
        this.titleAddress = titleAddress;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.classifytype = classifytype;
        this.clicked = clicked;
        this.contact = contact;
        this.context = context;
        this.gridtype = gridtype;
        this.id = id;
        this.img = img;
        this.mobilephone = mobilephone;
        this.province = province;
        this.publishDate = publishDate;
        this.smallImg = smallImg;
        this.status = status;
        this.store = store;
        this.telphone = telphone;
        this.title = title;
        this.titleContact = titleContact;
        this.page = page;
        this.type = type;
        this.article_type = article_type;
        this.article_url = article_url;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.dateTime = dateTime;
        this.imgUrl = imgUrl;
        this.titleImgPath = titleImgPath;
        this.titleImgUrl = titleImgUrl;
        this.titleLat = titleLat;
        this.titleLng = titleLng;
        this.titleSimple = titleSimple;
        this.titleTel = titleTel;
        this.titleUrl = titleUrl;
    }

    /**
     * Getters return the field as stored, with no copying or defaulting. A String getter returns
     * null, and an int getter returns 0, for a value that was never set.
     */
    public int getArticle_type() {
        return article_type;
    }

    public String getArticle_url() {
        return article_url;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassifytype() {
        return classifytype;
    }

    public int getClicked() {
        return clicked;
    }

    public String getContact() {
        return contact;
    }

    public String getContext() {
        return context;
    }

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getGridtype() {
        return gridtype;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it into a long gets a NullPointerException
     * while index is still null.
     */
    public Long getIndex() {
        return this.index;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public int getPage() {
        return page;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getStatus() {
        return status;
    }

    public String getStore() {
        return store;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAddress() {
        return titleAddress;
    }

    public String getTitleContact() {
        return titleContact;
    }

    public String getTitleImgPath() {
        return titleImgPath;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    /**
     * Returns the raw text stored by setTitleLat or by a constructor, with no numeric conversion.
     */
    public String getTitleLat() {
        return titleLat;
    }

    public String getTitleLng() {
        return titleLng;
    }

    public String getTitleSimple() {
        return titleSimple;
    }

    public String getTitleTel() {
        return titleTel;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign with no validation, so empty strings, nulls and negative ints are all stored
     * as given. Writing the public field directly goes around the setter anyway.
     */
    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassifytype(String classifytype) {
        this.classifytype = classifytype;
    }

    /**
     * Stores the given int directly and adds nothing, so any counting is left to the caller.
     */
    public void setClicked(int clicked) {
        this.clicked = clicked;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setGridtype(String gridtype) {
        this.gridtype = gridtype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Passing null puts index back in the state the no-argument constructor leaves it in.
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    /**
     * page is stored as given; 0 and negative values are accepted.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAddress(String titleAddress) {
        this.titleAddress = titleAddress;
    }

    public void setTitleContact(String titleContact) {
        this.titleContact = titleContact;
    }

    public void setTitleImgPath(String titleImgPath) {
        this.titleImgPath = titleImgPath;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setTitleLat(String titleLat) {
        this.titleLat = titleLat;
    }

    public void setTitleLng(String titleLng) {
        this.titleLng = titleLng;
    }

    public void setTitleSimple(String titleSimple) {
        this.titleSimple = titleSimple;
    }

    public void setTitleTel(String titleTel) {
        this.titleTel = titleTel;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    /**
     * Overwrites type with no check, like every other setter; null is accepted.
     */
    public void setType(String type) {
        this.type = type;
    }
}
