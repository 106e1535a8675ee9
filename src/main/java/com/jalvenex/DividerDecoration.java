/*
 * Draws dividers between RecyclerView items and reserves room for them, in one orientation set on
 * a Builder. build() first turns the chosen Mode into skip counts and a first-divider flag, then
 * the constructor checks the orientation and picks the drawable. For each item, getItemOffsets
 * adds space on its trailing side, and also on its leading side for position 0. onDraw paints the
 * divider into that same space, so both methods must agree on isPositionExcluded and on the
 * divider's intrinsic size. The decoration keeps the Builder by reference and reads its fields
 * while drawing.
 */
package com.jalvenex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Scratch rectangle reused for each child's decorated bounds, so drawing does not allocate per
     * item.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;
    private int orientation;
    private Builder builder;

    private DividerDecoration(Builder builder) {
        this.builder = builder;
        setOrientation();
        initDivider();
    }

    /**
     * Excludes the first skipFirst and the last skipLast adapter positions. For example, with
     * total 5, skipFirst 0 and skipLast 1, only position 4 is excluded. With skipFirst 0, a
     * position of -1 (a child with no adapter position) is also excluded.
     */
    private boolean isPositionExcluded(int position, int total) {
        return position < builder.skipFirst || position >= total - builder.skipLast;
    }


    /**
     * A drawable set on the Builder wins over the color. Offsets and thickness then come from that
     * drawable's intrinsic height or width, not from dividerSize.
     */
    private void initDivider() {
        divider = (builder.drawable != null) ?
                builder.drawable : new DividerDrawable(builder.color);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left;
        final int right;

        c.save();
        // getClipToPadding needs API 21. When it is true, dividers are kept inside the padding and
        // shortened by the margins. For example, width 1080, side padding 16 and marginLeft 72
        // give left 88 and right 1064.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + builder.marginLeft;
            right = parent.getWidth() - parent.getPaddingRight() - builder.marginRight;
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = builder.marginLeft;
            right = parent.getWidth() - builder.marginRight;
        }

        final int childCount = parent.getChildCount();
        final int total = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if(isPositionExcluded(position, total))
                continue;

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation lets the divider follow items while they animate.
            final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            // The divider fills the last intrinsic-height pixels of the bounds, which is the
            // bottom offset set by getItemOffsets.
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // draw first divider
        // Only while adapter position 0 is on screen, where the offsets method reserved its space.
        if (childCount > 0 && builder.showFirstDivider
                && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            View first = parent.getChildAt(0);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(first, bounds);
            // Drawn at the top edge of item 0's bounds, inside the extra top offset reserved for
            // position 0.
            int top = bounds.top + Math.round(ViewCompat.getTranslationY(first));
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top;
        final int bottom;

        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && parent.getClipToPadding()) {
            top = parent.getPaddingTop() + builder.marginTop;
            bottom = parent.getHeight() - parent.getPaddingBottom() - builder.marginBottom;
            // Unlike drawVertical, the clip ignores the side margins and only the top and bottom
            // margins shorten the divider.
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = builder.marginTop;
            bottom = parent.getHeight() - builder.marginBottom;
        }

        final int childCount = parent.getChildCount();
        final int total = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if(isPositionExcluded(position, total))
                continue;
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right = bounds.right + Math.round(ViewCompat.getTranslationX(child));
            // The divider fills the trailing strip that getItemOffsets reserved on the right.
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        // draw first divider
        if (childCount > 0 && builder.showFirstDivider
                && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            View first = parent.getChildAt(0);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(first, bounds);
            int left = bounds.left + Math.round(ViewCompat.getTranslationX(first));
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Presets for build(): START adds a divider before the first item and none after the last,
     * BOTH only drops the one after the last, and END lowers skipFirst by one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int NONE = 0;
        int START = 1;
        int END = 2;
        int BOTH = 3;
    }

    /**
     * Takes its value from the builder rather than from an argument. The constructor calls it, so
     * an orientation other than 0 or 1 makes build() throw.
     */
    public void setOrientation() {
        final int orientation = builder.orientation;
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }

        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn until both a layout manager and an adapter are attached.
        if (parent.getLayoutManager() == null || parent.getAdapter() == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        int total = parent.getAdapter().getItemCount();
        if (orientation == VERTICAL) {
            final int size = divider.getIntrinsicHeight();
            // Position 0 with the first divider on gets space above and below. That holds even
            // when skipLast would exclude it, for example when it is the only item.
            if(position == 0 && builder.showFirstDivider) {
                outRect.set(0, size, 0, size);
            } else if(!isPositionExcluded(position, total)) {
                // Excluded positions leave outRect as passed in, so they get no extra space.
                outRect.set(0, 0, 0, size);
            }
        } else {
            final int size = divider.getIntrinsicWidth();
            if(position == 0 && builder.showFirstDivider) {
                outRect.set(size, 0, size, 0);
            } else if(!isPositionExcluded(position, total)) {
                outRect.set(0, 0, size, 0);
            }
        }
    }

    /**
     * A plain ColorDrawable has no intrinsic size, so this subclass reports dividerSize for both
     * dimensions. It reads the live builder field each time.
     */
    private class DividerDrawable extends ColorDrawable {
        DividerDrawable(int color) {
            super(color);
        }

        @Override
        public int getIntrinsicHeight() {
            return DividerDecoration.this.builder.dividerSize;
        }

        @Override
        public int getIntrinsicWidth() {
            return DividerDecoration.this.builder.dividerSize;
        }
    }

    public static class Builder {
        private Context context;

        private int orientation = VERTICAL;
        private int dividerSize = 1;
        private int marginLeft = 0;
        private int marginRight = 0;
        private int marginTop = 0;
        private int marginBottom = 0;
        /**
         * Default color as ARGB: opaque light grey.
         */
        private int color = 0xffd1d1d1;
        private Drawable drawable;
        private boolean showFirstDivider;
        private int skipFirst = 0;
        private int skipLast = 0;
        private @Mode int mode = Mode.NONE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The cast truncates. For example, 1 dp at density 2.75 gives 2.75 and becomes 2 px, while
         * 0.3 dp at density 1 becomes 0, so no divider is drawn.
         */
        private int toPixels(int unit, float value) {
            return (int)TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
        }

        /**
         * A single-argument size is taken as dp.
         */
        public Builder setDividerSize(float pixel) {
            return setDividerSize(TypedValue.COMPLEX_UNIT_DIP, pixel);
        }

        public Builder setDividerSize(int unit, float pixel) {
            this.dividerSize = toPixels(unit, pixel);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int color) {
            this.color = context.getResources().getColor(color);
            return this;
        }

        public Builder setMarginLeft(float marginLeft) {
            return setMarginLeft(TypedValue.COMPLEX_UNIT_DIP, marginLeft);
        }

        public Builder setMarginLeft(int unit, float marginLeft) {
            this.marginLeft = toPixels(unit, marginLeft);
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            return setMarginRight(TypedValue.COMPLEX_UNIT_DIP, marginRight);
        }

        public Builder setMarginRight(int unit, float marginRight) {
            this.marginRight = toPixels(unit, marginRight);
            return this;
        }

        public Builder setMarginBottom(float marginBottom) {
            return setMarginBottom(TypedValue.COMPLEX_UNIT_DIP, marginBottom);
        }

        public Builder setMarginBottom(int unit, float marginBottom) {
            this.marginBottom = toPixels(unit, marginBottom);
            return this;
        }

        /**
         * Unlike the other margin setters, this one takes an int value, still in dp.
         */
        public Builder setMarginTop(int marginTop) {
            return setMarginTop(TypedValue.COMPLEX_UNIT_DIP, marginTop);
        }

        public Builder setMarginTop(int unit, int marginTop) {
            this.marginTop = toPixels(unit, marginTop);
            return this;
        }

        public Builder setDivider(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSkipFirst(int skipFirst) {
            this.skipFirst = skipFirst;
            return this;
        }

        public Builder setSkipLast(int skipLast) {
            this.skipLast = skipLast;
            return this;
        }

        /**
         * Replaces any color choice, as initDivider shows.
         */
        public Builder setDivider(int resId) {
            this.drawable = context.getResources().getDrawable(resId);
            return this;
        }

        public Builder setMode(@Mode int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Changes this builder's own skip counts, so each further call to build on the same
         * builder shifts them again. For example, START with 5 items sets skipLast to 1: positions
         * 0 to 3 get a divider below, 4 gets none, and position 0 also gets one above.
         */
        public DividerDecoration build() {
            switch (mode) {
                case Mode.NONE:
                    break;
                case Mode.START:
                    skipLast++;
                    break;
                case Mode.BOTH:
                    skipLast++;
                    break;
                case Mode.END:
                    skipFirst--;
                    break;
            }
            // For END, only a skipFirst that has gone negative turns the first divider on.
            // Starting from the default 0, it drops to -1, so position 0 gets dividers on both
            // sides and position -1 is no longer excluded.
            showFirstDivider = mode == DividerDecoration.Mode.END && skipFirst < 0 || mode == DividerDecoration.Mode.START;
            return new DividerDecoration(this);
        }
    }
}
