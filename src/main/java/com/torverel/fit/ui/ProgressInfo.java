/*
 * A plain model that holds a titled progress value with its start time and duration. The fields
 * are public, so setters and direct writes are interchangeable, and no value is checked or
 * clamped.
 */
package com.torverel.fit.ui;

public class ProgressInfo extends BaseModel {
    public long duration;
    public long startTime;
    public float progress;
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public float getProgress() {
        return this.progress;
    }

    public String getTitle() {
        return this.title;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
