/*
 * Singleton provider, shared through INSTANCE, whose get returns the boxed Integer 1 on every
 * call.
 */
package com.torverel.fit.ui;

import javax.inject.Provider;

/**
 * The number one.
 */
public final class OneProvider implements Provider {
    public static final OneProvider INSTANCE = new OneProvider();

    public static OneProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return 1;
    }
}
