package com.torverel.fit.ui;

public final class ProvidedNullCheck implements ProviderFactory {

    /**
     * Stateless singleton; create always returns this same instance.
     */
    public static final ProvidedNullCheck INSTANCE = new ProvidedNullCheck();

    public static ProvidedNullCheck create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ProvidedService service = new ProvidedService();
        NullChecks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
