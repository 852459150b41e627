/*
 * A plain Serializable holder for a programme day, so it can travel as an intent extra, as the
 * finish screen test sends it. Several getters are aliases that read the same field, and the
 * setters store values without checks.
 */
package com.torverel.fit.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of a programme, as read from its my_json asset, with the exercises of that day.
 */
public class WorkoutInfo implements Serializable {
    public String id;
    public int totalTime;
    public boolean unlock;
    public int curPos;
    public int kcal;
    public boolean rest;
    /**
     * Starts empty rather than null; setActions swaps in the caller's list object. Serializing
     * this list needs WorkoutItem to be Serializable too.
     */
    public List<WorkoutItem> actions = new ArrayList<>();

    /**
     * One exercise of a day: its id (e.g. "plank"), seconds and repeat count.
     */
    public static class WorkoutItem implements Serializable {
        public String id;
        public int totalTime;
        public int repeatCount;
        /** Marks the preview's header row. */
        public boolean header;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * getId, getCode and getActionId all return the same id field.
         */
        public String getCode() {
            return id;
        }

        public String getActionId() {
            return id;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        /**
         * getDuration and getSeconds both read totalTime.
         */
        public int getDuration() {
            return totalTime;
        }

        public int getSeconds() {
            return totalTime;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public boolean isHeader() {
            return header;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getPid and getRecordId both return id.
     */
    public String getPid() {
        return id;
    }

    public String getRecordId() {
        return id;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalSeconds() {
        return totalTime;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    /**
     * getCosIndex and getDayIndex both read curPos; a test finishing day 1 sets it to 0.
     */
    public int getCosIndex() {
        return curPos;
    }

    public int getDayIndex() {
        return curPos;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getKcal() {
        return kcal;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }

    public boolean isRest() {
        return rest;
    }

    /**
     * Keeps the given list itself, so later changes to that list show here.
     */
    public void setActions(List<WorkoutItem> actions) {
        this.actions = actions;
    }

    public List<WorkoutItem> getActions() {
        return actions;
    }

    public List<WorkoutItem> getItems() {
        return actions;
    }
}
