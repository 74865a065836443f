/*
 * Data-binding adapter for the rule list. Each newly created binding receives the one shared
 * listener once, and every bind call sets only the row's item, so click handling needs no per-row
 * setup.
 */
package com.lansalix.tts.rule

import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem
import com.lansalix.tts.BR
import androidx.databinding.ViewDataBinding
import profile.ProfileItem

class RuleAdapter(
    private val listener: ItemListener,
) : BaseBindingAdapter() {

    interface ItemListener : ProfileItem.ProfileItemCallback

    override fun onBindingCreated(binding: ViewDataBinding) {
        // binding variable 2 is the item listener
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        // binding variable 1 is the list item
        binding.setVariable(BR.data, item)
    }
}
