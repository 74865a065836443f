/*
 * Holds color resource ids as static ints that are not final, so every reader sees the field's
 * current value at run time rather than a copy inlined at compile time. The first ten fields are
 * set from literals, and the rest are assigned from R.color fields when this class initializes.
 */
package com.lansalix.tts;

public abstract class ColorRes {
	public static int color7f050036 = 2131034166;
	public static int color7f050040 = 2131034176;
	public static int color7f05004b = 2131034187;
	public static int color7f050053 = 2131034195;
	public static int color7f050062 = 2131034210;
	public static int color7f050065 = 2131034213;
	public static int color7f05006d = 2131034221;
	public static int color7f05006e = 2131034222;
	public static int color7f05006f = 2131034223;
	public static int color7f050076 = 2131034230;
	/**
	 * These fields take their values from R.color rather than from literals, so they follow
	 * whatever R.color holds when this class initializes.
	 */
	public static int colorRes1 = R.color.color_res1;
	public static int colorRes4 = R.color.color_res4;
	public static int colorRes5 = R.color.color_res5;
	public static int colorRes6 = R.color.color_res6;
	public static int colorRes10 = R.color.color_res10;
	public static int tabTextSelected = R.color.tab_text_selected;
	public static int tabTextNormal = R.color.tab_text_normal;
}
