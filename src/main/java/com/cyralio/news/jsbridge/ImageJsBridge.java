/*
 * Receives image URLs from page JavaScript and opens a gallery screen. getImgArray must run before
 * openImg, because openImg looks up the tapped URL in the list that getImgArray stored and passes
 * both to ImageViewPagerActivity.
 */
package com.cyralio.news.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.util.log.Logger2;
import com.cyralio.news.ui.activity.ImageViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * html 加载图片的调用回调
 */
public class ImageJsBridge {

    private static final String TAG = "a";
    private Context context;
    /**
     * The list last reported by getImgArray; each call replaces the one before.
     */
    private List<String> imageUrls = new ArrayList<>();

    public ImageJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void getImgArray(String imgUrlArray) {
        Logger2.v(TAG, imgUrlArray);
        // String.split drops trailing empty strings, so "a.jpg;b.jpg;" gives [a.jpg, b.jpg], but
        // an empty segment in the middle stays in the list as an empty entry.
        String[] arrays = imgUrlArray.split(";");
        imageUrls.clear();
        for (String url : arrays) {
            imageUrls.add(url);
        }
    }

    @JavascriptInterface
    public void openImg(String imgUrl) {
        Intent mIntent = new Intent(context, ImageViewPagerActivity.class);
        // indexOf gives the first matching position, or -1 when the URL was never reported.
        mIntent.putExtra("position", (imageUrls.indexOf(imgUrl)));
        mIntent.putStringArrayListExtra("mImageUrls",
                (ArrayList<String>) imageUrls);
        context.startActivity(mIntent);
    }
}
