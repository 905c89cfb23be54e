// In-memory stand-in for the Firebase Realtime Database client, used because the client is not
// served here and its server can't be had. Only the members the app calls.
// Ordering as the real database: by key, or with orderByChild by that child's value (absent, then
// false, true, numbers, strings, objects; ties by key). startAt/endAt/equalTo filter on that value.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    private static final Object UNSET = new Object();

    final FirebaseDatabase db;
    final List<String> path;
    private final List<String> orderBy;
    private final Object start;
    private final Object end;

    Query(FirebaseDatabase db, List<String> path, List<String> orderBy, Object start, Object end) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    Query(FirebaseDatabase db, List<String> path) {
        this(db, path, null, UNSET, UNSET);
    }

    /**
     * Calling this again replaces the earlier ordering here; the real client throws
     * IllegalArgumentException on a second orderBy call.
     */
    public Query orderByChild(String childPath) {
        return new Query(db, path, FirebaseDatabase.parsePath(List.of(), childPath), start, end);
    }

    /**
     * A second startAt or equalTo just replaces the start bound here, where the real client throws
     * IllegalArgumentException.
     */
    public Query startAt(String value) {
        return new Query(db, path, orderBy, value, end);
    }

    public Query startAt(double value) {
        return new Query(db, path, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(db, path, orderBy, start, value);
    }

    public Query endAt(double value) {
        return new Query(db, path, orderBy, start, value);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderBy, value, value);
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderBy, value, value);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(new Registration(this, listener));
        return listener;
    }

    /**
     * The listener gets its first onDataChange on the calling thread before this returns; the real
     * client delivers events later on the main thread.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(new Registration(this, listener));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // The callback runs at once on the calling thread, unlike the real client, which calls
        // back later on the main thread.
        listener.onDataChange(snapshot(view(db.root())));
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(this, listener);
    }

    public Task<DataSnapshot> get() {
        // The task is already complete when returned, whereas the real client's task completes
        // later, once the data is fetched.
        return Tasks.forResult(snapshot(view(db.root())));
    }

    boolean sameAs(Query other) {
        return path.equals(other.path) && Objects.equals(orderBy, other.orderBy)
                && Objects.equals(start, other.start) && Objects.equals(end, other.end);
    }

    private DataSnapshot snapshot(Object value) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
    }

    /** The node at this query's path, or with an ordering/filter, its selected children in order. */
    Object view(Object root) {
        Object node = FirebaseDatabase.nodeAt(root, path);
        if (orderBy == null && start == UNSET && end == UNSET) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
            Object value = orderValue(child.getValue());
            if ((start == UNSET || compare(value, start) >= 0) && (end == UNSET || compare(value, end) <= 0)) {
                children.add(Map.entry((String) child.getKey(), child.getValue()));
            }
        }
        children.sort((a, b) -> {
            int c = compare(orderValue(a.getValue()), orderValue(b.getValue()));
            return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) selected.put(child.getKey(), child.getValue());
        return selected.isEmpty() ? null : selected;
    }

    private Object orderValue(Object child) {
        return orderBy == null ? null : FirebaseDatabase.nodeAt(child, orderBy);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) return c;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    /** A listener on a query; fire() compares the query's view before and after a write. */
    static final class Registration {
        final Query query;
        final Object listener;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        void fire(Object rootBefore, Object rootAfter, boolean initial) {
            Object before = query.view(rootBefore);
            Object after = query.view(rootAfter);
            if (!initial && Objects.equals(before, after)) return;
            if (listener instanceof ValueEventListener) {
                ((ValueEventListener) listener).onDataChange(query.snapshot(after));
                return;
            }
            ChildEventListener l = (ChildEventListener) listener;
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Map.of();
            Map<?, ?> now = after instanceof Map ? (Map<?, ?>) after : Map.of();
            for (Map.Entry<?, ?> child : old.entrySet()) {
                if (!now.containsKey(child.getKey())) l.onChildRemoved(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
            Map<Object, String> previous = new HashMap<>();
            String prev = null;
            for (Map.Entry<?, ?> child : now.entrySet()) {
                previous.put(child.getKey(), prev);
                if (!old.containsKey(child.getKey())) l.onChildAdded(new DataSnapshot((String) child.getKey(), child.getValue()), prev);
                prev = (String) child.getKey();
            }
            Map<Object, Object> keptBefore = keptPredecessors(old, now);
            Map<Object, Object> keptAfter = keptPredecessors(now, old);
            List<Map.Entry<?, ?>> changed = new ArrayList<>();
            for (Map.Entry<?, ?> child : now.entrySet()) {
                if (old.containsKey(child.getKey()) && !Objects.equals(old.get(child.getKey()), child.getValue())) changed.add(child);
            }
            for (Map.Entry<?, ?> child : changed) {
                if (!Objects.equals(keptBefore.get(child.getKey()), keptAfter.get(child.getKey()))) {
                    l.onChildMoved(new DataSnapshot((String) child.getKey(), child.getValue()), previous.get(child.getKey()));
                }
            }
            for (Map.Entry<?, ?> child : changed) {
                l.onChildChanged(new DataSnapshot((String) child.getKey(), child.getValue()), previous.get(child.getKey()));
            }
        }

        /** For each key of a that is also in b, the key before it among those keys, in a's order. */
        private static Map<Object, Object> keptPredecessors(Map<?, ?> a, Map<?, ?> b) {
            Map<Object, Object> result = new HashMap<>();
            Object prev = null;
            for (Object key : a.keySet()) {
                if (!b.containsKey(key)) continue;
                result.put(key, prev);
                prev = key;
            }
            return result;
        }
    }
}
