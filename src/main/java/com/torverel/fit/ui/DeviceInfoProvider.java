package com.torverel.fit.ui;

public final class DeviceInfoProvider implements Factory {
    public final Provider2<DeviceInfo> deviceInfoProvider;
    public final Provider2<TimeSource> timeSourceProvider;

    public static DeviceInfoProvider create(Provider2<DeviceInfo> deviceInfo, Provider2<TimeSource> timeSource) {
        return new DeviceInfoProvider(deviceInfo, timeSource);
    }

    @Override
    public final Object get() {
        // Each call builds a new TaskRunner from the current provider values.
        return new TaskRunner(this.deviceInfoProvider.get(), this.timeSourceProvider.get());
    }

    public DeviceInfoProvider(Provider2<DeviceInfo> deviceInfo, Provider2<TimeSource> timeSource) {
        this.deviceInfoProvider = deviceInfo;
        this.timeSourceProvider = timeSource;
    }
}
