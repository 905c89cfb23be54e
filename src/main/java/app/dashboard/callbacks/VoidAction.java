/*
 * Single no-argument action; HiltBottomSheetFragmentBase casts its component to this type and
 * calls execute once on first attach.
 */
package app.dashboard.callbacks;

public interface VoidAction {
   void execute();
}
