/*
 * Limits what a component can fetch from a shared container to the interfaces it declared. The
 * constructor sorts each declared dependency into a direct set or a provider-only set, and adds
 * Publisher when the component publishes events. get and getProvider check these sets, throw
 * IllegalArgumentException for anything else and forward allowed requests to the delegate.
 */
package com.torverel.fit.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDependencies extends AbstractComponentContainer {
    public final Set<Class<?>> allowedClasses;
    public final ComponentContainer delegate;
    public final Set<Class<?>> publishedEvents;
    public final Set<Class<?>> providerClasses;

    static final class DependencyAccessor implements Publisher {
        public final Publisher delegate;
        public final Set<Class<?>> wrappedClasses;

        public DependencyAccessor(Set<Class<?>> set, Publisher publisher) {
            this.wrappedClasses = set;
            this.delegate = publisher;
        }
    }

    public ComponentDependencies(Component<?> component, ComponentContainer container) {
        // Both sets are wrapped as unmodifiable below, so what is allowed is fixed after
        // construction.
        Set direct = new HashSet();
        Set providerOnly = new HashSet();
        for (Dependency dependency : component.getDependencies()) {
            if (dependency.isDirect()) {
                direct.add(dependency.getAnInterface());
            } else {
                providerOnly.add(dependency.getAnInterface());
            }
        }
        // A component that publishes events may request Publisher even without declaring it.
        if (!component.getPublishedEvents().isEmpty()) {
            direct.add(Publisher.class);
        }
        this.allowedClasses = Collections.unmodifiableSet(direct);
        this.providerClasses = Collections.unmodifiableSet(providerOnly);
        this.publishedEvents = component.getPublishedEvents();
        this.delegate = container;
    }

    @Override
    public final <T> T get(Class<T> cls) {
        if (this.allowedClasses.contains(cls)) {
            Object instance = this.delegate.get(cls);
            // A Publisher from the delegate is wrapped together with this component's published
            // event types; other types are returned as they are, with an unchecked cast.
            return !cls.equals(Publisher.class) ? (T) instance : (T) new DependencyAccessor(this.publishedEvents, (Publisher) instance);
        } else {
            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", new Object[]{cls}));
        }
    }

    @Override
    public final <T> ComponentProvider<T> getProvider(Class<T> cls) {
        // Only interfaces declared as non-direct are allowed here, so a direct dependency
        // requested as a provider is rejected.
        if (this.providerClasses.contains(cls)) {
            return this.delegate.getProvider(cls);
        }
        throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", new Object[]{cls}));
    }
}
