// Stand-in for the messaging client's topic subscriber (Firebase Cloud Messaging can't be
// had here): it keeps the topics this app is subscribed to.
package c.c.b.c0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class v0 {
    public final Set<String> topics = new LinkedHashSet<>();

    public synchronized void subscribe(String topic) {
        topics.add(topic);
    }
}
