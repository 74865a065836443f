package app.adapter

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

class BindingCache {
    private val pool = SparseArray<Any>()

    fun clear() = pool.clear()

    fun applyType(binding: ViewDataBinding, type: Int) {
        // With an empty pool, both apply methods return without doing anything.
        if (pool.size() == 0) return
        android.support.v4.media.a_2.a(pool.get(type))
    }

    fun applyItem(binding: ViewDataBinding, item: BindingItem) {
        if (pool.size() == 0) return
        android.support.v4.media.a_2.a(pool.get(item.type))
    }
}
