// In-memory stand-in for the Firebase Realtime Database client, used because the client is not
// served here and its server can't be had. Only the members the app calls.
// One process-wide tree: inner nodes are TreeMaps in key order, leaves are String, Long, Double or
// Boolean; an empty node does not exist. Writes copy the nodes along their path and never change a
// node in place, so a snapshot handed out stays as it was. Listeners fire on the writing thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Keys that are 32-bit integers come first, by value; the others follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Query.Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, List.of());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parsePath(List.of(), path));
    }

    static Integer intKey(String s) {
        if (!s.matches("-?(0|[1-9][0-9]{0,9})") || s.equals("-0")) return null;
        long v = Long.parseLong(s);
        return v == (int) v ? (int) v : null;
    }

    static List<String> parsePath(List<String> base, String path) {
        List<String> segments = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return Collections.unmodifiableList(segments);
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) node;
            copy.putAll(map);
        }
        Object child = put(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    synchronized Object root() {
        return root;
    }

    /** Applies every (path, value) write, a null value removing, then tells the listeners. */
    synchronized void write(Map<List<String>, Object> writes) {
        Object before = root;
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            root = put(root, write.getKey(), 0, ClassMapper.toTree(write.getValue()));
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            if (registrations.contains(registration)) registration.fire(before, root, false);
        }
    }

    synchronized void register(Query.Registration registration) {
        registrations.add(registration);
        registration.fire(null, root, true);
    }

    synchronized void unregister(Query query, Object listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.sameAs(query));
    }
}
