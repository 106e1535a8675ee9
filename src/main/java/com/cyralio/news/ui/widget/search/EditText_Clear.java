/*
 * Search text field with a search icon on the left and a clear icon on the right; the clear icon
 * shows only while the field has focus and holds text. Every constructor loads both icons once
 * through initDrawables. Focus and text callbacks recompute whether the clear icon shows, and a
 * touch released over that icon empties the text.
 */
package com.cyralio.news.ui.widget.search;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sport.hy.R;

public class EditText_Clear extends AppCompatEditText {

    private Drawable clearIcon;
    private Drawable searchIcon;

    public EditText_Clear(Context context) {
        super(context);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initDrawables();
    }

    private void initDrawables() {
        clearIcon = getResources().getDrawable(R.mipmap.add_channels_close_small);
        searchIcon = getResources().getDrawable(R.mipmap.ic_nav_search);
        // The field starts with only the search icon; the clear icon is added later by
        // setClearIconVisible.
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
    }

    private void setClearIconVisible(boolean visible) {
        // The left icon is passed on each call because this call replaces all four compound
        // drawables at once.
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, visible ? clearIcon : null, null);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // length() reads the current text, because this callback receives no text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Slot 2 is the right drawable, which is non-null only while the clear icon shows. The
            // hit area is the icon's width, ending at the right padding edge: with width 400,
            // paddingRight 20 and icon width 48, a release at x from 332 to 380 clears the text.
            if (getCompoundDrawables()[2] != null && event.getX() <= (getWidth() - getPaddingRight())
                    && event.getX() >= (getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
                setText("");
            }
        }

        // The event still goes to the superclass after clearing, so normal cursor and focus
        // handling runs.
        return super.onTouchEvent(event);
    }
}
