// Small working replacement of EasyPhotos' EasyPhotos, written from this app's callers: the entry
// point that builds an album picker for a Fragment.
package com.huantansheng.easyphotos;

import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * The picker is the system's image picker, so it shows no camera entry and loads no
     * thumbnails itself: isShowCamera and imageEngine are taken for the caller's sake only.
     */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment);
    }
}
