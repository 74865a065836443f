/*
 * Holds layout resource ids as static ints that are not final, some set from literals and some
 * from R.layout. DataBinderMapperImpl copies 23 of these fields into its lookup table when it
 * initializes, from activityMain through synthesisVoiceItem. Assigning one of those fields after
 * that point does not change the table, and two of them holding the same value would make one
 * layout's binding unreachable there.
 */
package com.lansalix.tts;

public abstract class LayoutRes {
	public static int layout7f0b001c = 2131427356;
	public static int layout7f0b001d = 2131427357;
	public static int layout7f0b001f = 2131427359;
	public static int layout7f0b0020 = 2131427360;
	/**
	 * activityMain and the other fields named for a layout, down to synthesisVoiceItem, are the
	 * keys DataBinderMapperImpl pairs with a binding class and a root tag. Renaming one or
	 * changing its value needs a matching change there.
	 */
	public static int activityMain = 2131427361;
	public static int layout7f0b0022 = 2131427362;
	public static int layout7f0b0023 = 2131427363;
	public static int activityWeb = 2131427364;
	public static int blankHolder = 2131427365;
	public static int commonDialogBottomTip = 2131427366;
	public static int layout7f0b0027 = 2131427367;
	public static int contentSelectItemVh = 2131427368;
	public static int fragmentHistory = 2131427385;
	public static int fragmentHome = 2131427386;
	public static int fragmentLogin = 2131427387;
	public static int fragmentMine = 2131427388;
	public static int fragmentPay = 2131427389;
	public static int fragmentRuleConfig = 2131427390;
	public static int fragmentRuleDetail = 2131427391;
	public static int fragmentSynthesis = 2131427392;
	public static int fragmentVoiceSelect = 2131427393;
	public static int historyItem = 2131427394;
	public static int homeStorySynthesisItem = 2131427395;
	public static int loginTipDialog = 2131427398;
	public static int mainLayoutTab = 2131427404;
	public static int payVhItem = 2131427467;
	public static int popupContentSelect = 2131427468;
	public static int ruleDetailItem = 2131427469;
	public static int showEmptyGameDialog = 2131427473;
	public static int synthesisVoiceItem = 2131427475;
	/**
	 * From here on, values come from R.layout fields as they stand when this class initializes.
	 */
	public static int layoutN = R.layout.fragment_home;
	public static int layoutO = R.layout.fragment_login;
	public static int layoutUpperD = R.layout.synthesis_voice_item;
	public static int confirmDialog = R.layout.show_empty_game_dialog;
	public static int activityCheckVoiceData = R.layout.activity_check_voice_data;
	public static int activityDownloadVoiceData = R.layout.activity_download_voice_data;
	public static int activityRule = R.layout.activity_rule;
	public static int loadingDialog = R.layout.loading_dialog;
}
