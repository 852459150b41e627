/*
 * Immutable triple tying an adapter to its listener under a name, with both types checked at
 * compile time.
 */
package com.torverel.fit.ui;

public final class AdapterBinding<AdapterT, ListenerT extends AdapterListener> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String name;

    public AdapterBinding(AdapterT adapter, ListenerT listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
