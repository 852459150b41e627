/*
 * Dagger factory that builds a new TaskRunner from the current device info and time source on each
 * get(); nothing is cached, so each injection gets its own runner.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRunnerFactory implements Factory {
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<TimeSource> timeSourceProvider;

    public static TaskRunnerFactory create(Provider<DeviceInfo> deviceInfo, Provider<TimeSource> timeSource) {
        return new TaskRunnerFactory(deviceInfo, timeSource);
    }

    @Override
    public final Object get() {
        return new TaskRunner(this.deviceInfoProvider.get(), this.timeSourceProvider.get());
    }

    public TaskRunnerFactory(Provider<DeviceInfo> deviceInfo, Provider<TimeSource> timeSource) {
        this.deviceInfoProvider = deviceInfo;
        this.timeSourceProvider = timeSource;
    }
}
