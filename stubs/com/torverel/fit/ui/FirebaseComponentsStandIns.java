// Stand-in for the Firebase component runtime (com.google.firebase.components) and the Play
// services Tasks API (com.google.android.gms.tasks) that the renamed copies in this package use.
// Neither is served; these are plain types with only the members those copies call, and no RPC
// is ever made (handleResponse throws).
package com.torverel.fit.ui;

import android.os.Bundle;

import java.util.Set;

interface ComponentLookup {
    <T> T get(Class<T> cls);
}

interface InstanceFactory {
    Object create(ComponentLookup lookup);
}

interface SdkInitializer {
}

interface EventSubscriber {
}

interface ComponentProvider<T> {
}

interface ComponentContainer {
    <T> T get(Class<T> cls);

    <T> ComponentProvider<T> getProvider(Class<T> cls);
}

abstract class AbstractComponentContainer implements ComponentContainer {
}

interface Publisher {
}

interface Dependency {
    boolean isDirect();

    Class<?> getAnInterface();
}

interface Component<T> {
    Set<Dependency> getDependencies();

    Set<Class<?>> getPublishedEvents();
}

interface TaskHandle<T> {
    boolean isCanceled();

    T getResult(Class<?> exceptionType);
}

interface TaskContinuation {
    Object then(TaskHandle task);
}

interface ContinuationSource {
}

interface ResultStep {
    Object read(TaskHandle result);
}

final class RpcClient {
    static Object handleResponse(RpcClient client, Bundle bundle) {
        throw new UnsupportedOperationException("no Firebase RPC");
    }
}

interface CancelListener {
    void onCanceled();
}

final class CancelNotifier implements Runnable {
    final CompletionNotifier notifier;

    CancelNotifier(CompletionNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        synchronized (CompletionNotifier.getLock(notifier)) {
            if (CompletionNotifier.getListener(notifier) != null) {
                CompletionNotifier.getListener(notifier).onCanceled();
            }
        }
    }
}
