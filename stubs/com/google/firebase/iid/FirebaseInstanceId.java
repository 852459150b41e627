// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served): holds its two
// dependencies and does nothing else.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    final Object app;
    final Object subscriber;

    public FirebaseInstanceId(Object app, Object subscriber) {
        this.app = app;
        this.subscriber = subscriber;
    }
}
