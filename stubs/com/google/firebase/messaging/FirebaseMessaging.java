// Stand-in for the Firebase Cloud Messaging client (the messaging service can't be had here):
// topic subscriptions are kept in this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    /** The topics this process is subscribed to. */
    public static final Set<String> topics = new LinkedHashSet<>();
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        // Completes at once, where the client's task finishes only after the server confirms.
        return Tasks.forResult(null);
    }
}
