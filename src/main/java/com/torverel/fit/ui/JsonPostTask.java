/*
 * Runnable that builds a JSON payload from the context through ParamsHelper and posts it to a
 * fixed report endpoint. The response goes to a ResponseCallback that holds this task.
 */
package com.torverel.fit.ui;

import android.content.Context;

/**
 * 构造json并请求
 */
public class JsonPostTask implements Runnable{
    public Context context;
    /**
     * Starts at 1 and rises on each run. Runs that see 1 and 2 send, so one instance sends at most
     * twice, and later runs return at once.
     */
    public int attemptCount = 1;
    public ParamsHelper payloadBuilder;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public JsonPostTask(Context context) {
        this.context = context;
    }

    public static ParamsHelper getPayloadBuilder(JsonPostTask task) {
        return task.payloadBuilder;
    }

    public static Context getContext(JsonPostTask task) {
        return task.context;
    }

    @Override
    public void run() {
        try {
            if (attemptCount > 2) {
                return;
            } else {
                attemptCount++;
            }
            // A fresh helper each run replaces the previous one, and getPayloadBuilder returns the
            // latest.
            payloadBuilder = new ParamsHelper();
            String payload = payloadBuilder.buildParams(context);

            HttpClient client = new HttpClient();
            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, payload);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://service.example/report");
            requestBuilder.post(body);

            Request request = requestBuilder.build();
            Call call = client.newCall(request);
            call.enqueue(new ResponseCallback(this));
        } catch (Exception e) {
            return;
        }

    }

}
