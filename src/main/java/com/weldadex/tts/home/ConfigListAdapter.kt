/*
 * Binds configuration rows to data-binding layouts: each binding gets the shared listener once
 * when created, and each bound item is cast to ConfigRow and set as the layout's data variable.
 */
package com.weldadex.tts.home

import androidx.databinding.ViewDataBinding
import com.lansalix.tts.BR
import model.ConfigItem
import model.ConfigRow
import app.adapter.BaseBindingAdapter
import app.adapter.BindingItem

class ConfigListAdapter(private val listener: ConfigItemListener) : BaseBindingAdapter() {
    interface ConfigItemListener : ConfigItem.Listener

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Set once per created binding, so recycled rows keep the same listener without rebinding
        // it.
        binding.setVariable(BR.listener, listener)
    }

    fun bindRow(binding: ViewDataBinding, row: ConfigRow) {
        binding.setVariable(BR.data, row)
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        bindRow(binding, item as ConfigRow)
    }
}
