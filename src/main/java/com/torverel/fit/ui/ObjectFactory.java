/*
 * Stateless Dagger factory shared through one INSTANCE; each get() returns a new ObjectHolder.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new ObjectHolder();
    }
}
