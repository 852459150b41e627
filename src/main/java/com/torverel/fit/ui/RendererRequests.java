/*
 * Builds the renderer stage of a task graph: the server response future, then the impression info,
 * then the renderer factory. Unless the skipRendererTimeout flag is set, the chain gets a timeout
 * in seconds taken from rendererTimeoutSeconds. Both flags are read from AdsRuntime on each call.
 */
package com.torverel.fit.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class RendererRequests {
    public static <T> ListenableFuture<T> buildRequest(TaskGraph graph, ListenableFuture<ServerResponse> responseFuture, ImpressionInfo impressionInfo, RendererFactory<T> rendererFactory) {
        if (AdsRuntime.flags().get(ConfigFlags.skipRendererTimeout).booleanValue()) {
            return graph.begin(TaskStage.RENDERER, responseFuture).then(impressionInfo).then(rendererFactory).build();
        }
        return graph.begin(TaskStage.RENDERER, responseFuture).then(impressionInfo).then(rendererFactory).withTimeout(AdsRuntime.flags().get(ConfigFlags.rendererTimeoutSeconds).intValue(), TimeUnit.SECONDS).build();
    }
}
