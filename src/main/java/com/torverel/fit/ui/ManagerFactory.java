/*
 * Dagger factory that builds a new DataManager on every get(), taking a DataSource, a Store and an
 * Executor from their providers in that order.
 */
package com.torverel.fit.ui;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerFactory implements Factory {
    public final Provider<DataSource> dataSource;
    public final Provider<Store> distributionStore;
    public final Provider<Executor> executor;

    public ManagerFactory(Provider<DataSource> dataSource, Provider<Store> distributionStore, Provider<Executor> executor) {
        this.dataSource = dataSource;
        this.distributionStore = distributionStore;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return new DataManager(this.dataSource.get(), this.distributionStore.get(), this.executor.get());
    }
}
