package com.torverel.fit.ui;

/**
 * One programme of ExerciseIcons, by its index there: the title and image the goal card shows.
 */
public class TrainingItem {
    public final int index;

    /**
     * index must be a valid position in both ExerciseIcons.nameResIds and ExerciseIcons.imageIds,
     * or the getters throw ArrayIndexOutOfBoundsException.
     */
    public TrainingItem(int index) {
        this.index = index;
    }

    public int getTitleResId() {
        return ExerciseIcons.nameResIds[index];
    }

    public int getImageResId() {
        return ExerciseIcons.imageIds[index];
    }
}
