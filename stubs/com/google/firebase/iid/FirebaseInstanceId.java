// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served): takes its two
// dependencies and does nothing.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    public FirebaseInstanceId(Object app, Object subscriber) {
    }
}
