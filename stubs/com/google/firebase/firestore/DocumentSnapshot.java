/*
 * Stand-in for Firestore's document snapshot: toObject fills a new instance's fields named as the
 * stored keys.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Field field;
                try {
                    field = valueType.getDeclaredField(e.getKey());
                } catch (NoSuchFieldException unknown) {
                    continue;
                }
                field.setAccessible(true);
                // Stored values go in unconverted, whereas Firestore converts them, such as a
                // stored Long into an int field.
                field.set(object, e.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }
}
