package com.torverel.fit.ui;

/**
 * Immutable references tying an adapter to its listener under a name.
 */
public final class AdapterBinding<AdapterT, ListenerT extends AdListener2> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String name;

    public AdapterBinding(AdapterT adapterT, ListenerT listenert, String str) {
        this.adapter = adapterT;
        this.listener = listenert;
        this.name = str;
    }
}
