/*
 * A provider that wraps the current entry map in an EntryRegistry. Each get call reads the map
 * provider again and builds a new registry.
 */
package com.torverel.fit.ui;

import java.util.Map;
import javax.inject.Provider;

public final class MapProviderFactory implements Provider {
    public final Provider<Map<String, NamedEntry>> mapProvider;

    public MapProviderFactory(Provider<Map<String, NamedEntry>> entryMapProvider) {
        this.mapProvider = entryMapProvider;
    }

    public static MapProviderFactory create(Provider<Map<String, NamedEntry>> entryMapProvider) {
        return new MapProviderFactory(entryMapProvider);
    }

    @Override
    public final Object get() {
        return new EntryRegistry(this.mapProvider.get());
    }
}
