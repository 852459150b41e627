/*
 * Holds no constants or members, and cannot be subclassed because it is final.
 */
package com.torverel.fit.ui;

public final class AnimationConstants {
}
