/*
 * Mutable holder of five string fields for a report, with setters that return this so calls can be
 * chained. toString renders the fields as one flat JSON-style object.
 */
package com.solvefen.hotupdate_3.model;

/**
 * hot update data model
 */
public class ReportInfo {

    private String packageName;

    private String channel;

    private String uid;

    /**
     * Kept as a String here, unlike the int version code in UpdateConfig.
     */
    private String versionCode;

    private String manufacturer;

    public ReportInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ReportInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public ReportInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public ReportInfo setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public ReportInfo setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String toString() {
        // Values are inserted unescaped and a null field appears as "null" inside quotes. The
        // package name is written under the key package.
        return "{" +
                "\"package\":\"" + packageName + '\"' +
                ",\"channel\":\"" + channel + '\"' +
                ",\"uid\":\"" + uid + '\"' +
                ",\"versionCode\":\"" + versionCode + '\"' +
                ",\"manufacturer\":\"" + manufacturer + '\"' +
                '}';
    }
}
