/*
 * Created from XML through its only constructor. It shows text on demand and schedules its own
 * hide on the view's message queue.
 */
package com.cyralio.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line tip over a list (e.g. how many items a refresh brought). Hidden until shown; a shown
 * tip hides itself after two seconds.
 */
public class TipView extends TextView {
    /**
     * Kept as a single instance so that removeCallbacks can find it and cancel it.
     */
    private final Runnable hideTask = this::hide;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void show(String text) {
        setText(text);
        setVisibility(VISIBLE);
        removeCallbacks(hideTask);
        // The timer restarts on each call, so a tip shown at 0 s and again at 1.5 s hides at 3.5
        // s.
        postDelayed(hideTask, 2000);
    }

    public void hide() {
        // Cancels any pending auto-hide so it can't fire later.
        removeCallbacks(hideTask);
        setVisibility(GONE);
    }
}
