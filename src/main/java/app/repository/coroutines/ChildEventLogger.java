package app.repository.coroutines;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import java.util.Objects;
import kotlin.ExceptionsKt;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;

/**
 * Listens to child events from the Firebase Realtime DB, logs them
 * and passes cancellation errors on to the repository
 */
public final class ChildEventLogger implements ChildEventListener {
    /* Repository that receives the error messages */
    public final FirebaseRepository repository;

    /**
     * Constructor for subscribing the current object to the listeners' events
     * @param repository Repository that receives the error messages
     */
    public ChildEventLogger(FirebaseRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Logs the error and hands its message to the repository
     * @param error DatabaseError from the network error
     */
    @Override
    public final void onCancelled(@NotNull DatabaseError error) {
        // The full stack trace goes to the log first. Only the short message is then handed to the
        // repository's errorMessage.
        Timber.Tree logger = Timber.asTree();
        DatabaseException exception = error.toException();
        String trace = ExceptionsKt.stackTraceToString(exception);
        logger.d(trace);
        this.repository.getErrorMessage().setValue(error.getMessage());
    }

    /**
     * Logs the key and a snapshot of a child newly added
     * to the list that the current object subscribes to
     * @param snapshot A DataSnapshot of an object from the Realtime DB
     */
    @Override
    public final void onChildAdded(DataSnapshot snapshot, String s) {
        Timber.Tree logger = Timber.asTree();
        // The key is appended directly after the colon, e.g. "onChildAdded:abc".
        StringBuilder builder = new StringBuilder("onChildAdded:");
        String key = snapshot.getKey();
        // Throws NullPointerException if the snapshot has no key. Firebase gives a null key only
        // for the database root, not for a child.
        Objects.requireNonNull(key);
        logger.d(builder.append(key).toString());
        // String concatenation turns a null value into "Snapshot: null".
        logger.d("Snapshot: " + snapshot.getValue());
    }

    /**
     * Logs the key and a snapshot of a child whose contents changed
     * @param snapshot A DataSnapshot of an object from the Realtime DB
     */
    @Override
    public final void onChildChanged(DataSnapshot snapshot, String s) {
        Timber.Tree logger = Timber.asTree();
        // This prefix ends with a space. With no null check on the key, a null key is logged as
        // "onChildChanged: null".
        StringBuilder builder = new StringBuilder("onChildChanged: ");
        String key = snapshot.getKey();
        String message = builder.append(key).toString();
        logger.d(message);
        logger.d("Snapshot: " + snapshot.getValue());
    }

    /**
     * Logs the key and a snapshot of a child that was moved in the list
     * @param snapshot A DataSnapshot of an object from the Realtime DB
     */
    @Override
    public final void onChildMoved(DataSnapshot snapshot, String s) {
        Timber.Tree logger = Timber.asTree();
        StringBuilder builder = new StringBuilder("onChildMoved:");
        String key = snapshot.getKey();
        Objects.requireNonNull(key);
        logger.d(builder.append(key).toString());
        logger.d("Snapshot: " + snapshot.getValue());
    }

    /**
     * Logs the key and a snapshot of a child removed from the list
     * @param snapshot A DataSnapshot of an object from the Realtime DB
     */
    @Override
    public final void onChildRemoved(DataSnapshot snapshot) {
        Timber.Tree logger = Timber.asTree();
        StringBuilder builder = new StringBuilder("onChildRemoved:");
        String key = snapshot.getKey();
        Objects.requireNonNull(key);
        logger.d(builder.append(key).toString());
        logger.d("Snapshot: " + snapshot.getValue());
    }
}
