/*
 * Binds voice list rows through data binding: each new binding gets the shared item listener once,
 * and each bind sets that row's ListItem.
 */
package com.weldadex.tts.synthesis

import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem
import androidx.databinding.ViewDataBinding
import com.lansalix.tts.BR
import voice.ListItem
import voice.VoiceState

class VoiceListAdapter(
    private val listener: VoiceItemListener
) : BaseBindingAdapter() {

    interface VoiceItemListener : VoiceState.Listener

    override fun onBindingCreated(binding: ViewDataBinding) {
        // binding variable id 2 holds the item listener
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        // Every item passed in must be a ListItem, or the cast throws.
        bindModel(binding, item as ListItem)
    }

    fun bindModel(binding: ViewDataBinding, item: ListItem) {
        // binding variable id 1 holds the list item
        binding.setVariable(BR.data, item)
    }
}
