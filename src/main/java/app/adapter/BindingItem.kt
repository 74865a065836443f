package app.adapter

/**
 * An entry of a list shown through BaseBindingAdapter. Its type is the id of the data-binding layout that shows it.
 */
interface BindingItem {
    val type: Int
}
