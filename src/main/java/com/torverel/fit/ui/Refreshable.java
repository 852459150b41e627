/*
 * Single-method contract for anything that can be told to refresh itself.
 */
package com.torverel.fit.ui;

public interface Refreshable {
    void refresh();
}
