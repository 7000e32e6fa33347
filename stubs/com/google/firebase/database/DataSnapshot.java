// Stand-in for the database client's snapshot (the Firebase client is not served).
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }

    /** The value as the map type that the indicator names; its values as that type's values. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        if (value == null) return null;
        // Only map types are read here, where the Firebase client also reads lists and other
        // generic types through the indicator.
        if (!(value instanceof Map)) throw new DatabaseException("Expected a map at this node, found " + value.getClass().getName());
        Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            Object item = entry.getValue();
            map.put(entry.getKey(), valueType instanceof Class ? CustomClassMapper.convertToCustomClass(item, (Class<?>) valueType) : item);
        }
        return (T) map;
    }
}
