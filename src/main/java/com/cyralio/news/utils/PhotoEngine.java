/*
 * One shared instance, reachable only through getInstance.
 */
package com.cyralio.news.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos: loads pictures with Glide.
 */
public class PhotoEngine implements ImageEngine {
    private static final PhotoEngine INSTANCE = new PhotoEngine();

    private PhotoEngine() {
    }

    public static PhotoEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, String uri, ImageView imageView) {
        // A plain Glide load with no placeholder or transformation, tied to the lifecycle of
        // context.
        Glide.with(context).load(uri).into(imageView);
    }
}
