/*
 * Resolves a binding from a kind and a key. It looks first in its own providers map, then,
 * depending on the kind, in a parent lookup or in two handler maps. Kind 1 falls back to the
 * parent source, kind 4 falls back to the deferred and then the plain bindings, and any other kind
 * stops at the providers map. A fallback hit is wrapped by LookupResult.from, so callers always
 * get a Producer<LookupResult>.
 */
package com.torverel.fit.ui;

import java.util.Map;
import javax.inject.Provider;

public final class BindingLookup implements LookupSource<LookupResult> {
    public final Map<String, Producer<LookupResult>> providers;
    public final Map<String, Producer<HandlerTarget>> bindings;
    public final Map<String, DeferredProducer<HandlerTarget>> deferredBindings;
    public final Provider<LookupSource<ParentTarget>> parentSource;
    public final LookupConfig config;

    public BindingLookup(Map<String, Producer<LookupResult>> providers,
                         Map<String, Producer<HandlerTarget>> bindings,
                         Map<String, DeferredProducer<HandlerTarget>> deferredBindings,
                         Provider<LookupSource<ParentTarget>> parentSource,
                         LookupConfig config) {
        this.providers = providers;
        this.bindings = bindings;
        this.deferredBindings = deferredBindings;
        this.parentSource = parentSource;
        this.config = config;
    }

    @Override
    public final Producer<LookupResult> findBinding(int kind, String key) {
        // A providers entry wins for every kind, so a key found here shadows any parent or handler
        // binding with the same key.
        Producer<LookupResult> direct = this.providers.get(key);
        if (direct != null) {
            return direct;
        }
        if (kind == 1) {
            // When there is no parent context, null comes back before parentSource.get() is
            // called, so the parent lookup is never resolved.
            if (this.config.getParentContext() == null) {
                return null;
            }
            Producer parentBinding = this.parentSource.get().findBinding(kind, key);
            if (parentBinding == null) {
                return null;
            }
            return LookupResult.from(parentBinding);
        } else if (kind != 4) {
            return null;
        } else {
            // Deferred bindings are checked first, so a key present in both maps yields the
            // deferred binding.
            DeferredProducer<HandlerTarget> deferred = this.deferredBindings.get(key);
            if (deferred != null) {
                return LookupResult.from(deferred);
            }
            Producer binding = this.bindings.get(key);
            if (binding != null) {
                return LookupResult.from(binding);
            }
            return null;
        }
    }
}
