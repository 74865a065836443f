/*
 * Maps a view type to a callback that adjusts a binding. The adapter calls it when a holder is
 * created and on every bind, and a type with no entry is skipped.
 */
package app.adapter

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

class BindingCache {
    private val pool = SparseArray<(ViewDataBinding) -> Unit>()

    fun clear() = pool.clear()

    /**
     * An empty pool returns at once, and a missing key gives null from get, so nothing runs.
     */
    fun applyType(binding: ViewDataBinding, type: Int) {
        if (pool.size() == 0) return
        pool.get(type)?.invoke(binding)
    }

    fun applyItem(binding: ViewDataBinding, item: BindingItem) {
        if (pool.size() == 0) return
        pool.get(item.type)?.invoke(binding)
    }
}
