// Stand-in for the messaging client's subscribe step (Firebase Cloud Messaging can't be had
// here): subscribes the subscriber it is given to one topic.
package c.c.b.c0;

import java.util.function.Function;

public final class n implements Function<v0, Void> {
    private final String topic;

    public n(String topic) {
        this.topic = topic;
    }

    @Override
    public Void apply(v0 subscriber) {
        subscriber.subscribe(topic);
        return null;
    }
}
