/*
 * Mutable holder of six string fields describing an update request or result, with chaining
 * setters that return this. InfoCache fills only the package name, channel and uid, leaving type,
 * url and updatePackage null until something sets them. toString renders all six fields as one
 * flat JSON-style object.
 */
package com.solvefen.hotupdate_3.model;

/**
 * hot update data model
 */
public class UpdateInfo {

    private String packageName;

    private String channel;

    private String uid;

    private String type;

    private String url;

    private String updatePackage;

    public UpdateInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public UpdateInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public UpdateInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public UpdateInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    public UpdateInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UpdateInfo setUpdatePackage(String updatePackage) {
        this.updatePackage = updatePackage;
        return this;
    }

    public String getUpdatePackage() {
        return updatePackage;
    }

    @Override
    public String toString() {
        // Values are concatenated as-is without escaping, a null field shows as "null" inside
        // quotes, and the package name goes under the key package.
        return "{" +
                "\"package\":\"" + packageName + '\"' +
                ",\"channel\":\"" + channel + '\"' +
                ",\"uid\":\"" + uid + '\"' +
                ",\"type\":\"" + type + '\"' +
                ",\"url\":\"" + url + '\"' +
                ",\"updatePackage\":\"" + updatePackage + '\"' +
                '}';
    }
}
