package product

import androidx.databinding.ViewDataBinding
import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem
import app.item.ItemModel

/** The purchase options of the pay screen, one selectable row each. */
class ProductListAdapter(private val listener: ItemClickListener) : BaseBindingAdapter() {

    interface ItemClickListener : ItemModel.ItemModelCallback

    override fun onBindingCreated(binding: ViewDataBinding) {
        // binding variable 2 is the item listener
        binding.setVariable(2, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        // binding variable 1 is the item
        binding.setVariable(1, item)
    }
}
