/*
 * Builds an asynchronous chain that normalizes an ad response. An empty-string seed becomes
 * request JSON through RequestBodyFunction, and the engine handler processes that JSON. The result
 * is then parsed into a ParsedResponse tied to the cache store. Each transform step is given the
 * supplied executor.
 */
package com.torverel.fit.ui;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class JsonResponseFetcher {
    public final Context     context;
    public final AdRequestInfo request;
    public final CacheStore cacheStore;
    public final Executor executor;

    public JsonResponseFetcher(Context context, AdRequestInfo request, CacheStore cacheStore, Executor executor) {
        this.context  = context;
        this.request  = request;
        this.cacheStore = cacheStore;
        this.executor = executor;
    }

    public final ListenableFuture<ParsedResponse> fetchResponse() {
        // A new engine and handler are made on every call, so nothing carries over between
        // fetches.
        Gms engine = AdServices.getEngineFactory().create(this.context, this.request);
        JsonConverter<JSONObject> jsonCast = JsonConverters.JSON_OBJECT;
        EngineHandler fetcher = engine
                .newHandler("google.afma.response.normalize", jsonCast, jsonCast);
        RequestOptions options = cacheStore.spec.options;
        return FutureUtils.transform(
                FutureUtils.transform(
                        FutureUtils.transform(FutureUtils.immediate(""), new RequestBodyFunction(this, options), executor),
                        (AsyncTransform<JSONObject, Object>) json -> fetcher.handle(json),
                        executor),
                (AsyncTransform<JSONObject, Object>) response -> {
                    // The JSON is turned back into text and reparsed by ResponseBody.parse, so the
                    // body reflects the JSON as toString() serializes it.
                    ResponseSource source = new ResponseSource(this.cacheStore);
                    String text = response.toString();
                    ResponseBody body = ResponseBody.parse(new StringReader(text));
                    return FutureUtils.immediate(new ParsedResponse(source, body));
                },
                executor);
    }
}
