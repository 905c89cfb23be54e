/*
 * Holds a single public Cursor that callers set and read directly.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public CursorHolder() {
    }

    public CursorHolder(int i) {
    }

    public Cursor cursor;
}
