package app.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A list adapter for one item layout: every row inflates layoutId, and its binding gets the row's
 * model and clickListener (a ClickAction or an OrderStateHolder, by layout) in BindingListAdapter.
 */
class LayoutListAdapter<T>(val layoutId: Int, val clickListener: Any?) :
    BindingListAdapter<T>(ItemDiff()) {

    class ItemDiff<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}
