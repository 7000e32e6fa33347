// Stand-in for the Firebase Cloud Messaging client (the messaging service can't be had here):
// topic subscriptions are kept in this process.
package com.google.firebase.messaging;

import c.c.a.b.h.i;
import c.c.b.c0.v0;

public final class FirebaseMessaging {
    /** The topic subscriber of this process. */
    public static final v0 b = new v0();
    private static FirebaseMessaging instance;

    /** The subscriber, once it is ready. */
    public final i<v0> m_2 = i.forResult(b);

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(c.c.b.i app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }
}
