package com.torverel.fit.ui;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider {
    public final SetModule source;

    public EmptySetProvider(SetModule setModule) {
        this.source = setModule;
    }

    @Override
    public final Object get() {
        // Always the empty set; the module is stored but never used.
        Set empty = Collections.emptySet();
        Preconditions.checkNotNull(empty, "Cannot return null from a non-@Nullable @Provides method");
        return empty;
    }

    public static EmptySetProvider create(SetModule setModule) {
        return new EmptySetProvider(setModule);
    }
}
