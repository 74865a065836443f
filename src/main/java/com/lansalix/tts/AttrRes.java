/*
 * Holds one mutable static resource id for a theme attribute.
 */
package com.lansalix.tts;

public abstract class AttrRes {
	public static int themeAttrId = 2130771980;
}
