/*
 * Collects every received Bundle into one accumulated Bundle and tells each registered
 * StateListener after each merge; both methods share the object's lock.
 */
package com.torverel.fit.ui;

import android.os.Bundle;

import java.util.Set;

public final class BundleRegistry extends ListenerSet<StateListener> implements BundleReceiver {
    public Bundle state = new Bundle();

    public BundleRegistry(Set<ListenerWrapper<StateListener>> result) {
        super(result);
    }

    @Override
    public final synchronized void onBundleReceived(String tag, Bundle bundle) {
        // Keys already present are overwritten by the incoming bundle, and the tag argument is not
        // used.
        state.putAll(bundle);
        notifyListeners((listener) -> listener.onStateChanged());
    }

    public final synchronized Bundle getState() {
        // Callers get a new Bundle built from the current mappings, so they cannot add keys to the
        // accumulated state.
        return new Bundle(state);
    }
}
