/*
 * Two form helpers: a mobile-number check, and a countdown that keeps a TextView disabled until
 * the count ends.
 */
package com.cyralio.news.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class FormUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Mainland China mobile numbers: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        // Null gives false. "13812345678" passes, while "12812345678" fails on its second digit.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Counts down seconds on the view, disabled, then shows text again. Stops quietly once the
     * view is gone.
     */
    public static void startCountdown(final WeakReference<TextView> viewRef, final String text,
                                      int seconds, int stepSeconds) {
        // The weak reference lets the view be freed while the timer runs. If the view is already
        // gone, no timer starts.
        TextView view = viewRef.get();
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        // The long arithmetic keeps large second counts from overflowing int.
        new CountDownTimer(seconds * 1000L, stepSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextView v = viewRef.get();
                if (v != null) {
                    // Rounds up, so 59,400 ms left shows "60s" and 58,001 ms shows "59s".
                    v.setText((millisUntilFinished + 999) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                TextView v = viewRef.get();
                if (v != null) {
                    // This is the only place the view is re-enabled, so it stays disabled for the
                    // whole count.
                    v.setEnabled(true);
                    v.setText(text);
                }
            }
        }.start();
    }
}
