/*
 * Collects per-document change types for one target and turns them into a TargetChange, splitting
 * the pending map into added, modified and removed key sets alongside the resume token and the
 * current flag.
 */
package app.firestore.support;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.firebase.firestore.util.Assert;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

public final class TargetChangeBuilder {

	public int pendingCount = 0;

	/**
	 * Each document key holds one change type, so each document lands in exactly one of the three
	 * sets.
	 */
	public final HashMap<DocumentKey, DocumentViewChange.Type> pendingChanges = new HashMap<>();

	public boolean isTargetActive = true;

	/**
	 * Starts as the empty token.
	 */
	public ByteString resumeToken = ByteString.EMPTY;

	public boolean current = false;

    /**
	 * Creates a target change from the current set of changes.
	 */
	public TargetChange buildTargetChange() {
		ImmutableSortedSet<DocumentKey> addedDocuments = DocumentKey.emptyKeySet();
		ImmutableSortedSet<DocumentKey> modifiedDocuments = DocumentKey.emptyKeySet();
		ImmutableSortedSet<DocumentKey> removedDocuments = DocumentKey.emptyKeySet();

		for (Map.Entry<DocumentKey, DocumentViewChange.Type> entry : pendingChanges.entrySet()) {
			DocumentKey key = entry.getKey();
			DocumentViewChange.Type changeType = entry.getValue();

			switch (changeType) {
				case ADDED:
					// ImmutableSortedSet.insert returns a new set instead of changing this one,
					// hence the reassignment.
					addedDocuments = addedDocuments.insert(key);
					break;
				case MODIFIED:
					modifiedDocuments = modifiedDocuments.insert(key);
					break;
				case REMOVED:
					removedDocuments = removedDocuments.insert(key);
					break;
				default:
					// Any type outside the three handled ones fails loudly instead of being
					// dropped.
					throw Assert.fail("Encountered invalid change type: %s", changeType);
			}
		}

		return new TargetChange(
				resumeToken, current, addedDocuments, modifiedDocuments, removedDocuments);
	}
}
