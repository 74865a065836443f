package product

import voice.ListItem

/** An entry of the product lists of the pay screen. */
interface PayItem : ListItem
