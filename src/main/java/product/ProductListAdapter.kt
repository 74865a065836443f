/*
 * Gives the pay screen's click listener to each row binding when it is created, and sets each
 * bound row's item as its data variable.
 */
package product

import androidx.databinding.ViewDataBinding
import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem
import app.item.ItemModel
import com.lansalix.tts.BR

/** The purchase options of the pay screen, one selectable row each. */
class ProductListAdapter(private val listener: ItemClickListener) : BaseBindingAdapter() {

    interface ItemClickListener : ItemModel.ItemModelCallback

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The listener is a fixed constructor value, so setting it once per binding is enough.
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        binding.setVariable(BR.data, item)
    }
}
