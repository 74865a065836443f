package com.weldadex.tts.history

import androidx.databinding.ViewDataBinding
import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem
import com.lansalix.tts.BR
import model.HistoryModel

class HistoryAdapter(private val listener: ItemListener) : BaseBindingAdapter() {

    /**
     * A single listener with the model's callbacks is bound to every row.
     */
    interface ItemListener : HistoryModel.Listener {

    }

    /**
     * The listener is set once per created binding because all rows share it.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        // data binding variable id of the listener
        binding.setVariable(BR.listener, listener)
    }

    /**
     * This runs on every bind, so recycled rows show their new item.
     */
    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        // data binding variable id of the item
        binding.setVariable(BR.data, item)
    }
}
