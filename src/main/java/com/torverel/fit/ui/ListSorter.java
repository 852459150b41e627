/*
 * Strategy that orders the given list in place and returns nothing.
 */
package com.torverel.fit.ui;

import java.util.List;

public interface ListSorter<T> {
    void sort(List<T> list);
}
