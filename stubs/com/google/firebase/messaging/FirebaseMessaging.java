// Stand-in for the firebase library's FirebaseMessaging: records the topics subscribed to; there is
// no messaging service here.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

import d.e.d.r.i_2;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Topics c = new Topics();

    // the instance
    public static FirebaseMessaging a() {
        return instance;
    }

    public static class Topics {
        public final List<String> subscribed = new ArrayList<>();

        // subscribe
        public void l(i_2 subscription) {
            subscribed.add(subscription.topic);
        }
    }
}
