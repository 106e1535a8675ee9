// Small working replacement of chaychan BottomBarLayout's BottomBarItem, written from this app's callers.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a {@link BottomBarLayout}: an icon above a text. In XML the attributes iconNormal,
 * iconSelected (references) and itemText (string) of the app's namespace set them.
 */
public class BottomBarItem extends LinearLayout {
    private static final int TEXT_COLOR_NORMAL = Color.parseColor("#9E9E9E");
    private static final int TEXT_COLOR_SELECTED = Color.parseColor("#7EBF2E");

    private final ImageView imageView;
    private final TextView textView;
    private int iconNormalResourceId;
    private int iconSelectedResourceId;
    private boolean selected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(imageView);
        addView(textView);
        if (attrs != null) {
            iconNormalResourceId = attribute(attrs, "iconNormal").getResourceId(0, 0);
            iconSelectedResourceId = attribute(attrs, "iconSelected").getResourceId(0, 0);
            textView.setText(attribute(attrs, "itemText").getText(0));
        }
        setStatus(false);
    }

    /** The library's attributes are looked up by name, as a replacement has no R class of its own. */
    private TypedArray attribute(AttributeSet attrs, String name) {
        Context context = getContext();
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public void setIconNormalResourceId(int resId) {
        iconNormalResourceId = resId;
        setStatus(selected);
    }

    public void setIconSelectedResourceId(int resId) {
        iconSelectedResourceId = resId;
        setStatus(selected);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        selected = isSelected;
        int icon = isSelected ? iconSelectedResourceId : iconNormalResourceId;
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
        textView.setTextColor(isSelected ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
