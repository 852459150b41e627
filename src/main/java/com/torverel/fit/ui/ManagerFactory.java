package com.torverel.fit.ui;

import java.util.concurrent.Executor;

public final class ManagerFactory implements Factory {
    public final Provider2<DataSource> dataSource;
    public final Provider2<Store> distributionStore;
    public final Provider2<Executor> executor;

    public ManagerFactory(Provider2<DataSource> dataSource, Provider2<Store> distributionStore, Provider2<Executor> executor) {
        this.dataSource = dataSource;
        this.distributionStore = distributionStore;
        this.executor = executor;
    }

    /**
     * All three providers are read in argument order on every call. Each get builds a separate
     * DataManager from their current values.
     */
    @Override
    public final Object get() {
        return new DataManager(this.dataSource.get(), this.distributionStore.get(), this.executor.get());
    }
}
