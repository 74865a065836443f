/*
 * Holds string resource ids as static int fields, each set from a literal. Because none is final,
 * readers take the current value at run time rather than a copy inlined at compile time.
 */
package com.lansalix.tts;

public abstract class StringRes {
	public static int string7f060110 = 2131099920;
	public static int string7f060525 = 2131100965;
	public static int string7f060532 = 2131100978;
	public static int string7f06053d = 2131100989;
	public static int string7f06056b = 2131101035;
	public static int string7f060598 = 2131101080;
	public static int string7f0605d0 = 2131101136;
	public static int string7f0605f1 = 2131101169;
	public static int string7f060678 = 2131101304;
	public static int string7f0606f6 = 2131101430;
	public static int string7f06070f = 2131101455;
	public static int string7f06071c = 2131101468;
}
