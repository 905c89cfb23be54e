package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list item's click handler (the binding variable clickHandler): the item's binding calls
 * action with the item's model.
 */
public final class ClickAction<T> {
  public final Function1<T, Unit> action;

  public ClickAction(Function1<T, Unit> action) {
    this.action = action;
  }
}
