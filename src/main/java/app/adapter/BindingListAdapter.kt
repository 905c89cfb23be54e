/*
 * Binds data-binding rows for a RecyclerView ListAdapter, with diffs worked out through
 * AsyncDifferConfig from the supplied item callback. onCreateViewHolder and onBindViewHolder cast
 * the adapter to LayoutListAdapter to read its layoutId and clickListener, so this class only
 * works through that subclass. Each row's branch is picked by the runtime type of the inflated
 * binding, and the item is then cast to the model that layout needs. Each holder is its binding's
 * lifecycle owner, and attach and detach move that lifecycle to STARTED and DESTROYED.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallerix.grgrider.R
import com.rallerix.grgrider.domains.CustomerFoodAddOnModel
import com.rallerix.grgrider.domains.CustomerFoodModel
import com.rallerix.grgrider.domains.CustomerOptionTypeModel
import com.rallerix.grgrider.domains.CustomerOrderData
import com.rallerix.grgrider.domains.CustomerOrderFreeItemInfoModel
import com.rallerix.grgrider.domains.FloatingOrderModel
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import app.databinding.CustomerFoodBaseBinding
import app.databinding.OptionTypeBaseBinding
import app.databinding.FoodAddOnItemBinding
import app.databinding.CustomerOrderItemBaseBinding
import app.databinding.OrderCardBinding2
import app.databinding.CountryCodeItemBaseBinding
import app.databinding.FreeItemInfoBaseBinding
import listeners.ClickAction
import orders.OrderStateHolder

abstract class BindingListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback).build()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, which always returns a BindingViewHolder, so
        // this cast also smart-casts the holder for the rest of the method.
        holder as BindingViewHolder

        // A position at or past itemCount is skipped entirely, including executePendingBindings.
        if (position < itemCount) {
            val binding = holder.binding
            val model = getItem(position)

            // Every branch casts the item to the model its layout expects, so a list whose item
            // type does not match the layout throws ClassCastException. A binding type with no
            // branch sets nothing, but its pending bindings still run.
            when (binding) {
                // Customer Food Model binding
                is CustomerFoodBaseBinding -> {
                    with(binding) {
                        (model as CustomerFoodModel).also {
                            this.setCustomerFoodModel(it)
                        }
                        // Both nested adapters are created anew on every bind with a null second
                        // argument, replacing whatever adapter the recycled view held before.
                        this.optionsRecyclerView.adapter =
                            LayoutListAdapter<CustomerOptionTypeModel>(R.layout.list_item_options_types_order, null)
                        this.foodRecyclerView.adapter =
                            LayoutListAdapter<CustomerFoodAddOnModel>(R.layout.list_item_add_ons_order, null)
                    }
                }

                // Customer Option Type Model binding
                is OptionTypeBaseBinding -> {
                    with(binding) {
                        this.setOptionType(model as CustomerOptionTypeModel)
                    }
                }

                is FoodAddOnItemBinding -> {
                    with(binding) {
                        this.setFoodAddOn(model as CustomerFoodAddOnModel)
                    }
                }

                is CustomerOrderItemBaseBinding -> {
                    with(binding) {
                        this.setOrderData(model as CustomerOrderData)
                        // The listener of the concrete LayoutListAdapter must be a non-null
                        // ClickAction, or this cast throws.
                        this.setClickHandler(
                            (this@BindingListAdapter as LayoutListAdapter<*>).clickListener as ClickAction<*>)
                    }
                }

                is OrderCardBinding2 -> {
                    val itemModel = (model as FloatingOrderModel)
                    binding.setOrder(itemModel)
                    binding.setPosition(position)
                    (this@BindingListAdapter as LayoutListAdapter<*>).clickListener.also {
                        // For order cards, the shared listener must be an OrderStateHolder, not a
                        // ClickAction.
                        binding.setStateHolder(it as OrderStateHolder)
                    }

                    // Layout state based on Order existence
                    if (itemModel.hasCurrentOrder) {
                        binding.contentLayout.visibility = View.GONE
                    } else {
                        // display only 2 orders
                        if (position >= 2) {
                            binding.contentLayout.visibility = View.GONE
                        } else {
                            // VISIBLE is set explicitly because a recycled view may still be GONE
                            // from an earlier position.
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }
                }

                is CountryCodeItemBaseBinding -> {
                    val itemModel = (model as CountryCodeDataNetwork)
                    binding.setCountryCode(itemModel)
                    (this@BindingListAdapter as LayoutListAdapter<*>).clickListener.also {
                        binding.setClickHandler(it as ClickAction<*>)
                    }
                    // This is set after setCountryCode as plain text, so an area code of 1 with
                    // the country Canada shows "+1 Canada".
                    binding.countryCodeText.text =
                        StringBuilder().append('+').append(itemModel.areaCode)
                            .append(' ').append(itemModel.country).toString()
                }

                is FreeItemInfoBaseBinding -> {
                    (binding).apply {
                        this.setFreeItemInfo(model as CustomerOrderFreeItemInfoModel)
                    }
                }
            }
            // Execute bindings instantly
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so one adapter instance inflates the same layout for every row.
        val layoutId = (this as LayoutListAdapter<*>).layoutId
        val inflater = LayoutInflater.from(parent.context)

        // Create view for ViewHolder
        val binding: ViewDataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return BindingViewHolder(binding).also { holder ->
            // Bind the 'lifecycleOwner' which has been initialized in the holder
            binding.lifecycleOwner = holder
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as BindingViewHolder
        super.onViewAttachedToWindow(holder)
        // STARTED makes the LiveData observers bound through this holder active while the row is
        // on screen.
        holder.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as BindingViewHolder
        super.onViewDetachedFromWindow(holder)
        // LiveData removes observers whose owner reaches DESTROYED, so a detached row stops
        // receiving updates.
        holder.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
