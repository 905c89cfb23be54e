package orders;

import com.rallerix.grgrider.domains.FloatingOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click handler of the open-order cards (the binding variable stateHolder): a card's binding
 * calls onItemClick with the order and its position, at most once a second over all cards.
 */
public final class OrderStateHolder {
  /** The time of the last click passed on (System.currentTimeMillis()). */
  public static long lastClickTime;

  public final Function2<FloatingOrderModel, Integer, Unit> onItemClick;

  public OrderStateHolder(Function2<FloatingOrderModel, Integer, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }
}
