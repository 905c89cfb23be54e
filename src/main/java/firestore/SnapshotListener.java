/*
 * Adapts Firestore's single-callback EventListener to three uses chosen by the kind given at
 * construction, casting target and the event value to the types that kind expects. Kinds 0 and 1
 * follow one pattern: an error goes to r_2.D with a message naming the source, otherwise a
 * non-null snapshot goes to r_2.K0. A null snapshot without an error is ignored. Any other kind
 * passes target as a Runnable, together with the value and error, to FirebaseFirestore.b.
 */
package firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import le.o_2;

import va.r_2;

/**
 * Snapshot listener; kind 0 handles document snapshots, kind 1 query snapshots,
 * any other kind forwards to the snapshots-in-sync callback.
 */
public final class SnapshotListener implements EventListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match target: an o_2 for kinds 0 and 1, a Runnable for any other kind. A mismatch
     * throws ClassCastException on the first event.
     */
    public SnapshotListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException e) {
        switch (kind) {
            case 0:
                {
                    o_2 scope = (o_2) target;
                    DocumentSnapshot snapshot = (DocumentSnapshot) value;
                    // The error is checked first, so a snapshot delivered together with an error
                    // is never forwarded.
                    if (e != null) {
                        r_2.D(scope, "Error getting DocumentReference snapshot", e);
                    } else if (snapshot != null) {
                        r_2.K0(scope, snapshot);
                    }
                    return;
                }
            case 1:
                {
                    o_2 scope = (o_2) target;
                    QuerySnapshot snapshot = (QuerySnapshot) value;
                    if (e != null) {
                        r_2.D(scope, "Error getting Query snapshot", e);
                    } else if (snapshot != null) {
                        r_2.K0(scope, snapshot);
                    }
                    return;
                }
            default:
                FirebaseFirestore.b((Runnable) target, (Void) value, e);
                return;
        }
    }
}
