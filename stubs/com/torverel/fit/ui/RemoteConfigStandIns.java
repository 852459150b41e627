// Stand-in for the remote-config / scheduling SDK that RemoteConfig, ResultCallback,
// TimerMessageHandler, TimerTickRunnable and ResultHolder/ResultSource come from. The SDK is not
// bundled: stored values read as their defaults, reports go to the log, nothing is scheduled.
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class PrefsUtil {
    static Object get(Context context, String key, Object defaultValue) {
        return defaultValue;
    }
}

final class PrefsReader {
    static Object get(Context context, String key, Object defaultValue) {
        return defaultValue;
    }

    static void putInt(Context context, String key, int value) {
    }
}

final class SamplingSettings {
    static String getMode(Context context) {
        return "";
    }

    static int getPercent(Context context) {
        return 0;
    }
}

final class EventReporter {
    static void report(Context context, int code) {
        Log.d("EventReporter", String.valueOf(code));
    }
}

final class DeviceStateUtils {
    static boolean isReadyToShow(Context context) {
        return false;
    }

    static boolean isNetworkConnected(Context context) {
        return false;
    }
}

final class ConfigHelper {
    static String getConfigValue(Context context) {
        return "";
    }
}

interface RequestCallback {
    void onStart();

    void onSuccess(ResponseData data);

    void onError(int code);

    void onFinish();

    void onRetry();
}

class ResponseData {
}

final class FeedbackStore {
    static FeedbackStore get(Context context) {
        return new FeedbackStore();
    }

    void register(ResponseData data) {
    }
}

class StatusManager {
    final Context context;

    StatusManager(Context context) {
        this.context = context;
    }

    static StatusManager getInstance(Context context) {
        return new StatusManager(context);
    }

    static Context getContext(StatusManager manager) {
        return manager.context;
    }

    void setState(int state) {
    }

    void refresh() {
    }
}

class CallbackTimer {
    Context context;
    Runnable callback;
    boolean locked;

    static Context getContext(CallbackTimer timer) {
        return timer.context;
    }

    static Runnable getCallback(CallbackTimer timer) {
        return timer.callback;
    }
}

class ScheduleTimer {
    Context context;
    final Handler handler = new Handler(Looper.getMainLooper());

    static Context getContext(ScheduleTimer timer) {
        return timer.context;
    }

    static Handler getHandler(ScheduleTimer timer) {
        return timer.handler;
    }

    static Message obtainMessage(ScheduleTimer timer, int what) {
        return timer.handler.obtainMessage(what);
    }

    void runMatchedTask() {
    }

    void runDefaultTask() {
    }
}

class ResultValue {
}

class ResultData {
}
