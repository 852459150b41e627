package com.torverel.fit.ui;

/**
 * Turns Options, which supply a request, a way to execute it, and timeout, retry and priority
 * values, into a Response.
 */
public interface RequestBuilder {
    Response build(Options options);
    interface Options {
        Request getRequest();

        Response execute(final Request request);

        int getTimeout();

        int getRetries();

        int getPriority();
    }
}
