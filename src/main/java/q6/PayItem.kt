package q6

import app.adapter.BindingItem

/** An entry of the product lists of the pay screen. */
interface PayItem : BindingItem
