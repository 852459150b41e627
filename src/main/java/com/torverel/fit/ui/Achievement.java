package com.torverel.fit.ui;

/**
 * One milestone: its kind (type 10000 streak, 20000 workouts, 30000 exercises), its id
 * (typeIndex = type + count), whether it is reached and whether its unlock animation has played.
 */
public class Achievement {
    public int type;
    /**
     * Equals type + count: 20000 + 30 = 20030 is the 30-workout milestone.
     */
    public int typeIndex;
    public int count;
    /**
     * complete and playAnimation are independent, so a reached milestone may still be waiting for
     * its animation.
     */
    public boolean complete;
    public long finishMillis;
    public boolean playAnimation;

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setFinishMillis(long finishMillis) {
        this.finishMillis = finishMillis;
    }

    public void setPlayAnimation(boolean playAnimation) {
        this.playAnimation = playAnimation;
    }

    /**
     * The kind is stored as type and the target as count.
     */
    public int getCategory() {
        return type;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public int getTarget() {
        return count;
    }

    /** Reached. */
    public boolean isEnabled() {
        return complete;
    }

    /** Its unlock animation has played. */
    public boolean isFinished() {
        return playAnimation;
    }
}
