/*
 * One Comparator class that serves three comparison shapes, chosen by the kind given at
 * construction. The stored object is passed along as the comparator or the view.
 */
package app.sort;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class MultiComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    // The stored object and both arguments are cast according to kind, so a mismatch throws
    // ClassCastException. Any kind other than 0 and 1 takes the last branch.
    switch (this.kind) {
      case 0:
        return DocumentSet.a((Comparator) this.comparator, (Document) o1, (Document) o2);
      case 1:
        return Util.c((Comparator) this.comparator, (Map.Entry) o1, (Map.Entry) o2);
      default:
        return View.a((View) this.comparator, (DocumentViewChange) o1, (DocumentViewChange) o2);
    }
  }

  public MultiComparator(Object obj, int i) {
    this.kind = i;
    this.comparator = obj;
  }

  public final int kind;
  public final Object comparator;
}
