/*
 * Contract with a single no-argument refresh method for implementers.
 */
package app.callbacks2;

public interface Refreshable {
    void refresh();
}
