/*
 * Dagger factory that supplies the set of item listener wrappers held by the module.
 */
package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemListenerSetFactory implements Factory {
    public final SetModule provider;

    public ItemListenerSetFactory(SetModule provider) {
        this.provider = provider;
    }

    public static ItemListenerSetFactory create(SetModule provider) {
        return new ItemListenerSetFactory(provider);
    }

    /**
     * Static so it can be called without a factory instance; a null set from the module throws a
     * NullPointerException instead of being passed on.
     */
    public static Set<ListenerWrapper<Item>> provideSet(SetModule provider) {
        Set<ListenerWrapper<Item>> provideSet = provider.getItemListeners();
        Preconditions.checkNotNull(provideSet, "Cannot return null from a non-@Nullable @Provides method");
        return provideSet;
    }

    @Override
    public final Object get() {
        // Delegates to provideSet, so the null check holds on both paths.
        return provideSet(this.provider);
    }
}
