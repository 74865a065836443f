/*
 * Holds view id resources as static ints that are not final. The first group is set from literal
 * values, and the last group is assigned from R.id fields when this class initializes. Since every
 * field can be reassigned, a write to one is seen by every later reader in the process, and each
 * read returns the current value rather than a compile-time copy.
 */
package com.lansalix.tts;

public abstract class ViewIdRes {
	/**
	 * Each of these fields takes its value from a literal, so it does not follow any later change
	 * in R.id.
	 */
	public static int viewId7f080131 = 2131231025;
	public static int viewId7f080138 = 2131231032;
	public static int viewId7f0801c0 = 2131231168;
	public static int viewId7f0801c1 = 2131231169;
	public static int viewId7f0801c2 = 2131231170;
	public static int viewId7f0801c6 = 2131231174;
	public static int viewId7f0801db = 2131231195;
	public static int viewId7f080208 = 2131231240;
	public static int viewId7f08020a = 2131231242;
	public static int viewId7f080219 = 2131231257;
	public static int viewId7f08023b = 2131231291;
	public static int viewId7f08023c = 2131231292;
	public static int viewId7f08023e = 2131231294;
	public static int viewId7f080243 = 2131231299;
	public static int viewId7f080245 = 2131231301;
	public static int viewId7f080246 = 2131231302;
	public static int viewId7f080247 = 2131231303;
	public static int viewId7f080248 = 2131231304;
	public static int viewId7f080249 = 2131231305;
	public static int viewId7f08024b = 2131231307;
	public static int viewId7f08024d = 2131231309;
	public static int viewId7f08024e = 2131231310;
	public static int viewId7f08024f = 2131231311;
	public static int viewId7f080255 = 2131231317;
	public static int viewId7f080258 = 2131231320;
	public static int viewId7f080259 = 2131231321;
	/**
	 * Field order carries no meaning: each static is assigned on its own at class initialization,
	 * so these fields need not follow numeric order.
	 */
	public static int viewId7f08000f = 2131230735;
	public static int viewId7f08025a = 2131231322;
	public static int viewId7f08004a = 2131230794;
	public static int viewId7f08025d = 2131231325;
	public static int viewId7f08006b = 2131230827;
	public static int viewId7f080265 = 2131231333;
	public static int viewId7f080086 = 2131230854;
	public static int viewId7f080270 = 2131231344;
	public static int viewId7f0800aa = 2131230890;
	public static int viewId7f080272 = 2131231346;
	public static int viewId7f0800f0 = 2131230960;
	public static int viewId7f080273 = 2131231347;
	public static int viewId7f0800f4 = 2131230964;
	public static int viewId7f080274 = 2131231348;
	public static int viewId7f0800fc = 2131230972;
	public static int viewId7f0800fd = 2131230973;
	public static int viewId7f0800ff = 2131230975;
	public static int viewId7f080100 = 2131230976;
	public static int viewId7f080101 = 2131230977;
	public static int viewId7f080102 = 2131230978;
	public static int viewId7f08010f = 2131230991;
	public static int viewId7f080110 = 2131230992;
	public static int viewId7f080111 = 2131230993;
	public static int viewId7f080114 = 2131230996;
	public static int viewId7f080115 = 2131230997;
	public static int viewId7f080118 = 2131231000;
	public static int viewId7f080119 = 2131231001;
	public static int viewId7f08011b = 2131231003;
	public static int viewId7f080120 = 2131231008;
	public static int viewId7f080128 = 2131231016;
	public static int viewId7f08012c = 2131231020;
	public static int viewId7f08012e = 2131231022;
	public static int viewId7f08012f = 2131231023;
	/**
	 * From here on, values are read from R.id fields when this class initializes, so each field
	 * holds whatever that R.id field held at that moment.
	 */
	public static int viewIdUpperF = R.id.recycler_view;
	public static int viewIdLowerH = R.id.back_button;
	public static int viewIdExtraA = R.id.title_text;
	public static int viewIdLowerN = R.id.edit_button;
	public static int viewIdUpperA = R.id.share_button;
	public static int viewIdUpperR = R.id.marquee_text;
	public static int viewIdUpperC = R.id.header_layout;
	public static int viewIdLowerK = R.id.add_button;
	public static int viewIdLowerU = R.id.marquee_row;
	public static int viewIdLowerT = R.id.remain_tip_row;
	public static int viewIdLowerS = R.id.list_title_row;
	public static int viewIdLowerX = R.id.content_layout;
	/**
	 * These three fields are also read from R.id, under names that match the R.id field they copy.
	 */
	public static int fragmentContainer = R.id.fragment_container;
	public static int messageText = R.id.message_text;
	public static int loadingIcon = R.id.loading_icon;
}
