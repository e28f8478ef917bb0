// Stand-in for the firebase library's FirebaseMessaging: records the topics subscribed to; there is
// no messaging service here.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final List<String> subscribed = new ArrayList<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
        // This stub returns no Task and records duplicate topics; the library subscribes
        // asynchronously.
        subscribed.add(topic);
    }
}
