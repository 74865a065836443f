package com.lansalix.tts;

/**
 * The ids of the data-binding variables, the same in every layout: data is a list entry, listener its listener,
 * text the text of the agreement dialog and vm the screen's view model.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int listener = 2;
    public static final int text = 3;
    public static final int vm = 4;
}
