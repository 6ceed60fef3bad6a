package com.veltebex.mdzy.util;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.Button;

/**
 * Wait before another SMS code may be asked for. Each kind of code (type) has its own 60 s window,
 * kept for the life of the process, so leaving and reopening a screen does not reset it.
 * check(type, false) opens a new window for a code just asked for; check(type, true) only picks up
 * a window still running. startCountdown then shows the window on the button.
 */
public class SmsTimeUtils {

    private static final long WAIT_MILLIS = 60 * 1000;

    /** End time of the window of each type, as System.currentTimeMillis(). */
    private static final SparseArray<Long> endTimes = new SparseArray<>();

    /** End time picked by the last check. */
    private static long countdownEnd;

    private static CountDownTimer timer;

    public static void check(int type, boolean first) {
        long now = System.currentTimeMillis();
        if (!first) {
            endTimes.put(type, now + WAIT_MILLIS);
        }
        Long end = endTimes.get(type);
        countdownEnd = end == null ? 0 : end;
    }

    /**
     * Disables the button and shows the seconds left until the window picked by the last check
     * ends, then restores its text and enables it again. Does nothing once the window is over.
     */
    public static void startCountdown(final Button button) {
        long left = countdownEnd - System.currentTimeMillis();
        if (left <= 0) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        final CharSequence text = button.getText();
        button.setEnabled(false);
        button.setText(left / 1000 + "s后重新获取");
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(text);
                timer = null;
            }
        };
        timer.start();
    }
}
