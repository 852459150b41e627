/*
 * Handles the outcome of a request made for a StatusManager. The kind, 1 to 6, picks the event
 * code reported on success or on error; any other kind reports nothing. On success it also stores
 * a preference value, registers the response with FeedbackStore and sets the owner's state to
 * kind, so a failed request leaves that state unchanged.
 */
package com.torverel.fit.ui;

public class ResultCallback
        implements RequestCallback {
    public final StatusManager owner;
    public final int kind;

    public ResultCallback(StatusManager statusManager, int state) {
        this.owner = statusManager;
        this.kind = state;
    }

    /**
     * Start, finish and retry need no work here; only success and error act.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(
            ResponseData response) {
        // Written before the response is registered and the state changes, so it is already stored
        // if a later step throws.
        PrefsReader.putInt(StatusManager.getContext(this.owner), "mCachedFb", 2);
        FeedbackStore.get(StatusManager.getContext(this.owner)).register(response);
        if (this.kind == 1) {
            EventReporter.report(StatusManager.getContext(this.owner), 4324);
        } else if (this.kind == 2) {
            EventReporter.report(StatusManager.getContext(this.owner), 860);
        } else if (this.kind == 3) {
            EventReporter.report(StatusManager.getContext(this.owner), 5568);
        } else if (this.kind == 4) {
            EventReporter.report(StatusManager.getContext(this.owner), 3194);
        } else if (this.kind == 5) {
            EventReporter.report(StatusManager.getContext(this.owner), 2302);
        } else if (this.kind == 6) {
            EventReporter.report(StatusManager.getContext(this.owner), 5422);
        }

        // Runs for every kind, including values outside 1 to 6 that report no event.
        this.owner.setState(this.kind);
    }

    @Override
    public void onError(
            int code) {
        // Same branching as onSuccess with different codes; the error code is not read, nothing is
        // stored and the state is left alone.
        if (this.kind == 1) {
            EventReporter.report(StatusManager.getContext(this.owner), 3028);
        } else if (this.kind == 2) {
            EventReporter.report(StatusManager.getContext(this.owner), 704);
        } else if (this.kind == 3) {
            EventReporter.report(StatusManager.getContext(this.owner), 4601);
        } else if (this.kind == 4) {
            EventReporter.report(StatusManager.getContext(this.owner), 7902);
        } else if (this.kind == 5) {
            EventReporter.report(StatusManager.getContext(this.owner), 2884);
        } else if (this.kind == 6) {
            EventReporter.report(StatusManager.getContext(this.owner), 7774);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRetry() {

    }
}
