package com.weldadex.tts.pay

import app.adapter.BindingItem

/** An entry of the product lists of the pay screen. */
interface PayItem : BindingItem
