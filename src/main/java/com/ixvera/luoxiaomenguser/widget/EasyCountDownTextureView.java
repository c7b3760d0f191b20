/*
 * Counts down to a deadline fixed on the elapsed-realtime clock, so changes to the wall clock
 * don't shift it, and shows the time left rounded up to whole seconds. setTime stores and shows a
 * span. start turns that span into endTime and runs the first tick at once, and each later tick is
 * posted again on the main-thread handler until nothing is left. The listener, if one is set,
 * hears start, stop, a negative span and completion.
 */
package com.ixvera.luoxiaomenguser.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown shown as HH:mm:ss that ticks every second on the main thread: setTime, then start;
 * a negative time is an error, reaching zero completes it.
 */
public class EasyCountDownTextureView extends AppCompatTextView implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EasyCountDownListener listener;
    private long time;
    private long endTime;
    private boolean running;

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void setEasyCountDownListener(EasyCountDownListener listener) {
        this.listener = listener;
    }

    public void setTime(long millis) {
        time = millis;
        show(millis);
    }

    public void start() {
        // Drops any pending tick, so calling start a second time doesn't leave two loops running.
        handler.removeCallbacks(this);
        running = false;
        if (time < 0) {
            show(0);
            if (listener != null) listener.onCountDownTimeError();
            return;
        }
        endTime = SystemClock.elapsedRealtime() + time;
        running = true;
        if (listener != null) listener.onCountDownStart();
        run();
    }

    public void stop() {
        handler.removeCallbacks(this);
        if (running) {
            running = false;
            // Reports the time left, floored at zero in case the deadline passed before a tick
            // ran.
            if (listener != null) listener.onCountDownStop(Math.max(0, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    public void run() {
        long left = endTime - SystemClock.elapsedRealtime();
        show(left);
        if (left <= 0) {
            running = false;
            if (listener != null) listener.onCountDownCompleted();
        } else {
            // Waits until the shown second changes. With 2300 ms left, (2299 % 1000) + 1 gives 300
            // ms; the next tick then has 2000 ms left and shows 00:00:02. With exactly 2000 ms
            // left, it waits 1000 ms.
            handler.postDelayed(this, (left - 1) % 1000 + 1);
        }
    }

    private void show(long millis) {
        // Rounds up: 1001 ms shows 00:00:02, and only 0 or less shows 00:00:00. Hours are not
        // wrapped at 24.
        long s = (Math.max(0, millis) + 999) / 1000;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    public interface EasyCountDownListener {
        void onCountDownStart();

        void onCountDownStop(long timeRemaining);

        void onCountDownTimeError();

        void onCountDownCompleted();
    }
}
