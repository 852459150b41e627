package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetProvider2 implements Factory {
    public final SetModule module;

    public SetProvider2(SetModule setModule) {
        this.module = setModule;
    }

    public static SetProvider2 create(SetModule setModule) {
        return new SetProvider2(setModule);
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<AdListener>> listeners = this.module.provideListeners();
        // Throws with this message if the module returns a null set, rather than passing null on.
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
