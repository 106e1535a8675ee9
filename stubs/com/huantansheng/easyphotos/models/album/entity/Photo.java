// Small working replacement of EasyPhotos' Photo, written from this app's callers: one picked image.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String name;
    /** A content Uri string or a file path. */
    public String path;
    /** The MIME type, e.g. "image/jpeg". */
    public String type;

    public Photo(String name, String path, String type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }
}
