package com.torverel.fit.ui;

/**
 * The fields are public and the setters do no checking, so progress can hold any float.
 */
public class ProgressInfo extends BaseModel {
    public long duration;
    public long startTime;
    public float progress;
    public String title;

    public void setTitle(String str) {
        this.title = str;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public float getProgress() {
        return this.progress;
    }

    public String getTitle() {
        return this.title;
    }

    public void setProgress(float f) {
        this.progress = f;
    }

    public void setDuration(long j) {
        this.duration = j;
    }
}
