/*
 * Plain bean for one version entry: a name, an int type, a size, a download URL, an int status, a
 * local path, an MD5, a description, a signature and a source URL. Unlike ReportInfo and
 * UpdateInfo, its setters return void and cannot be chained, and it has no toString.
 */
package com.solvefen.hotupdate_3.model;

/**
 * version info data model
 */
public class VersionInfo {

    private String name;

    /**
     * No meanings for the type values are defined here, and an unset type reads as 0.
     */
    private int type;

    /**
     * 文件大小
     */
    private int size;

    /**
     * 文件下载地址
     */
    private String url;

    /**
     * 下载状态
     */
    private int status;

    /**
     * A plain string with no checks that the path exists.
     */
    private String filePath;

    /**
     * 文件md5
     */
    private String fileMd5;

    private String description;

    /**
     * Stored as given with no checks made here.
     */
    private String signature;

    /**
     * Held separately from url, and nothing in this class relates the two.
     */
    private String sourceUrl;

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getSize() {
        return size;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public int getStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSignature() {
        return signature;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
