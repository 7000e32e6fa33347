// Stand-in for the database client's snapshot (the Firebase client is not served).
package c.c.b.s;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class b_2 extends com.google.firebase.database.DataSnapshot {
    public final IndexedNode a_3;

    public b_2(Object value) {
        super(value);
        a_3 = new IndexedNode(new Node(value));
    }

    /** The value as the map type that the indicator names; its values as that type's values. */
    @SuppressWarnings("unchecked")
    public <T> T a(j<T> indicator) {
        Object value = a_3.b_4.getValue();
        if (value == null) return null;
        if (!(value instanceof Map)) throw new d_2("Expected a map at this node, found " + value.getClass().getName());
        Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            Object item = entry.getValue();
            map.put(entry.getKey(), valueType instanceof Class ? c.c.b.s.t.x0.o.a.b(item, (Class<?>) valueType) : item);
        }
        return (T) map;
    }

    public static final class IndexedNode {
        public final Node b_4;

        IndexedNode(Node node) {
            this.b_4 = node;
        }
    }

    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
