// In-memory stand-in for the Firebase Realtime Database client, used because the client is not
// served here and its server can't be had. Only the members the app calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** String, Long, Double, Boolean, Map<String, Object>, List<Object> (for 0..n keys) or null. */
    public Object getValue() {
        return ClassMapper.plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked") T result = (T) ClassMapper.fromTree(value, valueType);
        return result;
    }

    public DataSnapshot child(String path) {
        List<String> segments = FirebaseDatabase.parsePath(List.of(), path);
        return new DataSnapshot(segments.get(segments.size() - 1), FirebaseDatabase.nodeAt(value, segments));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
