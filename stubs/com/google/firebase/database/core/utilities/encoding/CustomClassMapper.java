// Stand-in for the database client's value converter (the Firebase client is not served):
// turns a raw JSON value into the class asked for.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) return type.cast(value);
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) return type.cast(number.intValue());
            if (type == Long.class) return type.cast(number.longValue());
            if (type == Double.class) return type.cast(number.doubleValue());
        }
        // Bean classes fail here, where the client fills their fields from a map.
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
