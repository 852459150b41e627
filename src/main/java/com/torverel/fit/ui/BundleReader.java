/*
 * Casts a finished task's result to a Bundle, requested with IOException as its failure type, and
 * returns what RpcClient.handleResponse makes of it.
 */
package com.torverel.fit.ui;

import android.os.Bundle;

import java.io.IOException;

public final class BundleReader implements ResultStep {

    public final RpcClient client;

    public BundleReader(RpcClient client) {
        this.client = client;
    }

    @Override
    public final Object read(TaskHandle result) {
        Bundle bundle = (Bundle) result.getResult(IOException.class);
        return RpcClient.handleResponse(this.client, bundle);
    }
}
