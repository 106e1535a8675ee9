// Small working replacement of EasyPhotos' ImageEngine, written from this app's callers: how the
// app loads an image into a view.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, String uri, ImageView imageView);
}
