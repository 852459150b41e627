/*
 * Turns a server native-ad response into a list of ad controller futures. load gets a JS engine
 * from the component's engine cache and has it pre-process the response JSON. It then builds one
 * controller per returned ad through loadSingle, which waits for both an engine and the ad model
 * before wiring up a native ad component. All async steps run on the injected executor.
 */
package com.torverel.fit.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdMultiLoader implements AdRequestHandler<AdController> {
    public final AdComponent component;
    public final AdExecutor executor;
    public final NativeAdModelLoader modelLoader;

    public NativeAdMultiLoader(AdComponent adComponent, AdExecutor adExecutor, NativeAdModelLoader nativeAdModelLoader) {
        this.component = adComponent;
        this.executor = adExecutor;
        this.modelLoader = nativeAdModelLoader;
    }

    @Override
    public final boolean canLoad(ServerRequest request, JsonSource source) {
        NativeResponse response = source.nativeResponse;
        return response != null && response.json != null;
    }

    @Override
    public final AsyncResult<List<AsyncResult<AdController>>> load(ServerRequest request, JsonSource source) {
        // Acquires an engine future and passes it to retain on the same cache before chaining work
        // onto it.
        AsyncResult engineFuture = this.component.getEngineCache().acquire();
        this.component.getEngineCache().retain(engineFuture);
        return FutureUtils.transformAsync(FutureUtils.transformAsync(engineFuture, (AsyncTransform<JsEngine, Object>) engine -> {
            // The body sent to the engine is {"response": <native json>, "sdk_params":
            // {"isNonagon": true}}.
            JSONObject sdkParams = JsonUtils.singleEntryObject("isNonagon", Boolean.valueOf(true));
            JSONObject body = new JSONObject();
            body.put("response", source.nativeResponse.json);
            body.put("sdk_params", sdkParams);
            return FutureUtils.transform(engine.invoke("google.afma.nativeAds.preProcessJson", body), ResponseArrayFunction.INSTANCE, this.executor);
        }, this.executor), (AsyncTransform<JSONArray, Object>) ads -> {
            // An empty ad array fails the whole load with AdLoadException code 3.
            if (ads.length() == 0) {
                return FutureUtils.immediateFailedFuture(new AdLoadException(3));
            }
            int adCount = request.params.config.adCount;
            int i = 0;
            // With adCount 3 and 2 ads returned, the cache size becomes 2 and the list holds loads
            // for ads 0 and 1 plus one failed future, so the list always has adCount entries.
            if (adCount > 1) {
                int length = ads.length();
                this.component.getEngineCache().setSize(Math.min(length, request.params.config.adCount));
                List adFutures = new ArrayList<>(request.params.config.adCount);
                for (; i < request.params.config.adCount; i++) {
                    if (i < length) {
                        adFutures.add(loadSingle(request, source, ads.getJSONObject(i)));
                    } else {
                        adFutures.add(FutureUtils.immediateFailedFuture(new AdLoadException(3)));
                    }
                }
                return FutureUtils.immediateFuture(adFutures);
            }
            // For an adCount of 1 or less, only the first ad is loaded and its controller is
            // wrapped in a one-element list.
            return FutureUtils.transform(loadSingle(request, source, ads.getJSONObject(0)), SingletonListFunction.INSTANCE, this.executor);
        }, this.executor);
    }

    /**
     * Each ad acquires its own engine future, while its model loads in parallel.
     */
    public final AsyncResult<AdController> loadSingle(ServerRequest request, JsonSource source, JSONObject adJson) {
        AsyncResult engineFuture = this.component.getEngineCache().acquire();
        AsyncResult modelFuture = this.modelLoader.load(request, source, adJson);
        // The callback runs only after both futures succeed, so the get() calls return without
        // blocking.
        return FutureUtils.whenAllSucceed(new AsyncResult[]{engineFuture, modelFuture}).call(() -> {
            AdModel model = (AdModel) modelFuture.get();
            JsEngine engine = (JsEngine) engineFuture.get();
            NativeAdComponent adComponent = this.component.createNativeAdComponent(new AdContext(request, source, null), new NativeAdModule(model), new JsonModule(adJson, engine));
            // The load tracker starts before the engine and the media web view are bound, and the
            // controller is returned last.
            adComponent.getLoadTracker().start();
            adComponent.getEngineBinder().bind(engine);
            adComponent.getWebViewBinder().bind(model.getMediaWebView());
            return adComponent.getController();
        }, this.executor);
    }
}
