/*
 * Counts elapsed time and shows it as mm:ss. startTimer runs a TickTask once a second on a
 * java.util.Timer thread. Each tick advances seconds and minutes and posts an UpdateRunnable to
 * the TaskScheduler.TaskExecutor handler, which sets the text. Both the tick and the runnable
 * check the paused flag, so pausing freezes the count and its display.
 */
package com.torverel.fit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torverel.fit.ui.TaskScheduler;

import java.util.Timer;
import java.util.TimerTask;

public class TimerText extends AppCompatTextView {
    public TimerText(Context context) {
        super(context);

        initView();
    }

    public TimerText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public final void initView() {

    }

    class UpdateRunnable implements Runnable {
        public int minutes;
        public int seconds;
        public UpdateRunnable(int minutes, int seconds) {
            this.minutes = minutes;
            this.seconds = seconds;
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (paused) return;
            String m;
            String s;
            // Each part is zero-padded to two digits, so 5 minutes 7 seconds becomes "05:07";
            // minutes past 99 simply get more digits.
            if (minutes < 10) {
                m = "0" + minutes;
            } else {
                m = String.valueOf(minutes);
            }
            if (seconds < 10) {
                s = "0" + seconds;
            } else {
                s = String.valueOf(seconds);
            }
            setText(m + ":" + s);
        }
    }

    public void updateDisplay(int minutes, int seconds) {

        TaskScheduler.TaskExecutor.getHandler().post(new UpdateRunnable(minutes, seconds));
    }

    public int getMinutes() {return minutes;}

    public int getSeconds() {return seconds;}

    // 计时
    class TickTask extends TimerTask {
        public TickTask() {
        }

        @Override
        public void run() {
            if (paused) return;
            // Seconds roll over at 60 into minutes, so 00:59 becomes 01:00; minutes have no upper
            // limit.
            seconds++;
            if (seconds == 60) {
                seconds = 0;
                minutes++;
            }

            updateDisplay(minutes, seconds);
        }
    }

    // 开始计时
    public void startTimer() {
        // A second call while running is ignored, so only one tick task exists at a time. The
        // first tick comes after 1 ms, then one every 1000 ms.
        if (timer == null) {
            timer = new Timer();

            timerTask = new TickTask();

            timer.schedule(timerTask, 1, 1000);
        }
    }

    // 停止计时
    public void stopTimer() {
        // The counts are left as they are, so a later startTimer resumes from the stopped time.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public int minutes;
    public int seconds;

    public Timer timer;
    public TickTask timerTask;

    public boolean paused;
}
