/*
 * A single shared factory whose create call builds a new FirebaseInstanceId from the
 * SdkInitializer and EventSubscriber found in the lookup.
 */
package com.torverel.fit.ui;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory implements InstanceFactory {
    public static final InstanceFactory INSTANCE = new FirebaseInstanceIdFactory();

    @Override
    public final Object create(ComponentLookup lookup) {
        return new FirebaseInstanceId(lookup.get(SdkInitializer.class), lookup.get(EventSubscriber.class));
    }
}
