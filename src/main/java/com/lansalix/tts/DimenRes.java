/*
 * Holds dimension resource ids as static ints that are not final, so readers see the current value
 * at run time. The first nine fields are set from literals and the rest from R.dimen when this
 * class initializes. dialogBackground is the one exception, taking its value from R.drawable.
 */
package com.lansalix.tts;

public abstract class DimenRes {
	public static int dimen7f070085 = 2131165317;
	public static int dimen7f070090 = 2131165328;
	public static int dimen7f070091 = 2131165329;
	public static int dimen7f0700b5 = 2131165365;
	public static int dimen7f0700b6 = 2131165366;
	public static int dimen7f0700b9 = 2131165369;
	public static int dimen7f0700cc = 2131165388;
	public static int dimen7f0700cd = 2131165389;
	public static int dimen7f0700ce = 2131165390;
	/**
	 * This field is assigned from R.drawable, not R.dimen, so it holds a drawable id despite
	 * sitting in this class.
	 */
	public static int dialogBackground = R.drawable.dialog_background;
	public static int dimenRes2 = R.dimen.dimen_res2;
	public static int dimenRes4 = R.dimen.dimen_res4;
	public static int dimenRes5 = R.dimen.dimen_res5;
	public static int dimenRes6 = R.dimen.dimen_res6;
	public static int dimenRes9 = R.dimen.dimen_res9;
	public static int dimenRes11 = R.dimen.dimen_res11;
	public static int dimenRes12 = R.dimen.dimen_res12;
}
