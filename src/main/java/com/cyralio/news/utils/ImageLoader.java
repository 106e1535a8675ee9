/*
 * Glide wrappers for two image styles: rounded-corner thumbnails, and full pictures with a
 * placeholder.
 */
package com.cyralio.news.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Loads url into the view with rounded corners of radius pixels.
     */
    public static void loadImage(Context context, String url, ImageView view, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(view);
    }

    /**
     * Loads url into the view, showing the placeholder while loading and on failure.
     */
    public static void load(Context context, String url, ImageView view, int placeholder) {
        // The same placeholder serves as the error image. Glide ties the request to the lifecycle
        // of context.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }
}
