/*
 * Keeps a list of items and renders each through a data-binding layout chosen by the item's type.
 * setItems runs the list through transformList, stores it and redraws every row. A new holder goes
 * through createBinding, then onBindingCreated, then the cache's per-type callback. Each bind goes
 * through bindItem, then the cache's per-item callback, then executePendingBindings. Subclasses
 * configure the cache in onAttachManager each time the adapter is attached, and detaching clears
 * it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 通用 Adapter，子类只需：
 * 1. onBindingCreated 处理新建的 binding
 * 2. bindItem 绑定数据到 binding
 * 3. 可选 transformList 过滤/排序 items
 * 4. 可选 createBinding 自定义 ViewHolder 的创建
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder>() {

    /**
     * Holds the list after transformList, so positions, counts and view types all refer to the
     * filtered order.
     */
    private val items = mutableListOf<BindingItem>()
    private val cache = BindingCache()

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = createBinding(parent, viewType)
        onBindingCreated(holder.binding)
        cache.applyType(holder.binding, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = bindHolder(holder, position)

    override fun getItemCount(): Int = items.size

    /**
     * With the default createBinding this type is passed to inflate as a layout resource, so each
     * item's type has to be a data-binding layout id.
     */
    override fun getItemViewType(position: Int) = items[position].type

    /**
     * The whole list is replaced, so notifyDataSetChanged rebinds every visible row; an empty list
     * leaves the adapter with zero rows.
     */
    fun setItems(newItems: List<BindingItem>) {
        val filtered = transformList(newItems)
        items.clear()
        items.addAll(filtered)
        notifyDataSetChanged()
    }

    /**
     * The cache is cleared on detach, so this hook runs on every attach and rebuilds the
     * configuration.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        onAttachManager(cache)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        cache.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    protected open fun transformList(items: List<BindingItem>): List<BindingItem> = items

    /**
     * Adapter 关联到 RecyclerView 时调用，子类可覆写以配置 BindingCache。
     */
    protected open fun onAttachManager(manager: BindingCache) {}

    /**
     * 由 onCreateViewHolder 在 binding 创建后调用。
     */
    abstract fun onBindingCreated(binding: ViewDataBinding)

    /**
     * Attach is false because RecyclerView adds the row view itself; the !! throws if inflate
     * returns null for the given layout.
     */
    protected open fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )!!
        return BindingViewHolder(binding)
    }

    open fun bindHolder(holder: BindingViewHolder, position: Int) {
        // Subclass binding runs first, then the cache's per-item settings, then the bindings run.
        bindItem(holder.binding, items[position])
        // The cache is keyed by type here too, so a callback registered for a type runs once when
        // the holder is created and again on every bind.
        cache.applyItem(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }

    abstract fun bindItem(binding: ViewDataBinding, item: BindingItem)
}
