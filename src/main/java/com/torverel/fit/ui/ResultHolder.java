/*
 * Immutable wrapper that holds one ResultValue, set at construction and returned by getValue.
 */
package com.torverel.fit.ui;

public class ResultHolder {

    public final ResultValue value;

    public ResultHolder(ResultValue value) {
        this.value = value;
    }

    public final ResultValue getValue() {
        return this.value;
    }
}
