// Small working replacement of ParallaxBackLayout's ParallaxBackLayout, written from this app's callers.
package com.github.anzewei.parallaxbacklayout.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

/**
 * Holds an activity's content: a drag to the right that starts at the left edge (or anywhere, in
 * EDGE_MODE_FULL) slides the content and shows the previous screen beneath; let go past 30% of the
 * width, the content slides out and the activity finishes, else it slides back.
 */
public class ParallaxBackLayout extends FrameLayout {
    public static final int EDGE_MODE_FULL = 0;
    public static final int EDGE_MODE_DEFAULT = 1;
    public static final int EDGE_LEFT = 1;
    public static final int LAYOUT_PARALLAX = 0;
    public static final int LAYOUT_COVER = 1;
    public static final int LAYOUT_SLIDE = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    private static final float CLOSE_THRESHOLD = 0.3f;

    /** Draws the previous screen beneath the sliding content, in place of the layout type. */
    public interface ILayout {
        void drawBehind(Canvas canvas, View previous, float contentOffset);
    }

    public interface ParallaxSlideCallback {
        void onStateChanged(int state);

        void onPositionChanged(float percent);
    }

    private final int edgeSize;
    private final int touchSlop;
    private Activity activity;
    private View content;
    private View previous;
    private int edgeMode = EDGE_MODE_DEFAULT;
    private int edgeFlag = EDGE_LEFT;
    private int layoutType = LAYOUT_PARALLAX;
    private ILayout customLayout;
    private ParallaxSlideCallback slideCallback;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    public ParallaxBackLayout(Context context) {
        super(context);
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Moves the window's content root into this layout and this layout into the decor view. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content, content.getLayoutParams());
        decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEdgeMode(int edgeMode) {
        this.edgeMode = edgeMode;
    }

    public void setEdgeFlag(int edgeFlag) {
        this.edgeFlag = edgeFlag;
    }

    public void setLayoutType(int layoutType, ILayout layout) {
        this.layoutType = layoutType;
        this.customLayout = layout;
    }

    public void setSlideCallback(ParallaxSlideCallback slideCallback) {
        this.slideCallback = slideCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return tracking || dragging;
    }

    /** Follows one gesture; true while it drags the content. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tracking = (edgeFlag & EDGE_LEFT) != 0 && (edgeMode == EDGE_MODE_FULL || downX < edgeSize);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (tracking && !dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    Activity below = ParallaxHelper.getInstance().getPreviousActivity(activity);
                    previous = below == null ? null : below.getWindow().getDecorView();
                    stateChanged(STATE_DRAGGING);
                }
                if (dragging) {
                    moveContent(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                tracking = dragging = false;
                if (wasDragging) {
                    settle(content.getTranslationX() > getWidth() * CLOSE_THRESHOLD);
                }
                return wasDragging;
        }
        return dragging;
    }

    private void settle(boolean close) {
        stateChanged(STATE_SETTLING);
        content.animate().translationX(close ? getWidth() : 0).setDuration(200)
                .setUpdateListener(animation -> positionChanged())
                .withEndAction(() -> {
                    stateChanged(STATE_IDLE);
                    if (close) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                });
    }

    private void moveContent(float offset) {
        content.setTranslationX(offset);
        positionChanged();
    }

    private void positionChanged() {
        invalidate();
        if (slideCallback != null) {
            slideCallback.onPositionChanged(content.getTranslationX() / getWidth());
        }
    }

    private void stateChanged(int state) {
        if (slideCallback != null) {
            slideCallback.onStateChanged(state);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float offset = content == null ? 0 : content.getTranslationX();
        if (offset > 0 && previous != null) {
            canvas.save();
            canvas.clipRect(0, 0, offset, getHeight());
            if (customLayout != null) {
                customLayout.drawBehind(canvas, previous, offset);
            } else {
                canvas.translate(layoutType == LAYOUT_COVER ? 0 : (offset - getWidth()) / (layoutType == LAYOUT_SLIDE ? 1 : 3f), 0);
                previous.draw(canvas);
            }
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
