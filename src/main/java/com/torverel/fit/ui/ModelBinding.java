/*
 * Implements Binding for BoundModel and declares no members of its own.
 */
package com.torverel.fit.ui;

public final class ModelBinding implements Binding<BoundModel> {
}
