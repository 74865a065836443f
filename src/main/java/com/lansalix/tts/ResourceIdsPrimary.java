package com.lansalix.tts;

/**
 * Holds only static int fields, and as an abstract class it cannot be instantiated. None of the
 * fields are final, so each use reads the current value and any code can reassign it.
 */
public abstract class ResourceIdsPrimary {
    /**
     * Each letter pairs a plain id with an Extra id. The values are not in alphabetical order, so
     * an id cannot be worked out from a neighbour's value and must be looked up by name.
     */
    public static int primaryUpperA = 2131755113;
    public static int primaryExtraUpperA = 2131755406;
    public static int primaryUpperB = 2131755116;
    public static int primaryExtraUpperB = 2131755407;
    public static int primaryUpperC = 2131755117;
    public static int primaryExtraUpperC = 2131755408;
    public static int primaryUpperD = 2131755119;
    public static int primaryExtraUpperD = 2131755409;
    public static int primaryUpperE = 2131755129;
    public static int primaryExtraUpperE = 2131755410;
    public static int primaryUpperF = 2131755131;
    public static int primaryExtraUpperF = 2131755424;
    public static int primaryUpperG = 2131755132;
    public static int primaryExtraUpperG = 2131755427;
    public static int primaryUpperH = 2131755133;
    public static int primaryExtraUpperH = 2131755428;
    public static int primaryUpperI = 2131755142;
    public static int primaryExtraUpperI = 2131755429;
    public static int primaryUpperJ = 2131755144;
    public static int primaryExtraUpperJ = 2131755430;
    public static int primaryUpperK = 2131755152;
    public static int primaryExtraUpperK = 2131755431;
    public static int primaryUpperL = 2131755157;
    public static int primaryExtraUpperL = 2131755432;
    public static int primaryUpperM = 2131755160;
    public static int primaryExtraUpperM = 2131755433;
    public static int primaryUpperN = 2131755236;
    public static int primaryExtraUpperN = 2131755434;
    public static int primaryUpperO = 2131755237;
    public static int primaryExtraUpperO = 2131755438;
    public static int primaryUpperP = 2131755238;
    public static int primaryExtraUpperP = 2131755440;
    public static int primaryUpperQ = 2131755239;
    public static int primaryExtraUpperQ = 2131755450;
    /**
     * Uppercase R to Z have no Extra counterpart. Only the 17 letters A to Q have one, while every
     * lowercase letter does.
     */
    public static int primaryUpperR = 2131755262;
    public static int primaryUpperS = 2131755263;
    public static int primaryUpperT = 2131755264;
    public static int primaryUpperU = 2131755266;
    public static int primaryUpperV = 2131755268;
    public static int primaryUpperW = 2131755270;
    public static int primaryUpperX = 2131755271;
    public static int primaryUpperY = 2131755272;
    public static int primaryUpperZ = 2131755273;
    /**
     * Lowercase fields follow the same pattern with all 26 letters paired, which gives 52 fields
     * against the 43 uppercase ones.
     */
    public static int primaryLowerA = 2131755039;
    public static int primaryExtraLowerA = 2131755274;
    public static int primaryLowerB = 2131755071;
    public static int primaryExtraLowerB = 2131755275;
    public static int primaryLowerC = 2131755072;
    public static int primaryExtraLowerC = 2131755285;
    public static int primaryLowerD = 2131755073;
    public static int primaryExtraLowerD = 2131755286;
    public static int primaryLowerE = 2131755075;
    public static int primaryExtraLowerE = 2131755365;
    public static int primaryLowerF = 2131755076;
    public static int primaryExtraLowerF = 2131755371;
    public static int primaryLowerG = 2131755077;
    public static int primaryExtraLowerG = 2131755372;
    public static int primaryLowerH = 2131755078;
    public static int primaryExtraLowerH = 2131755373;
    public static int primaryLowerI = 2131755079;
    public static int primaryExtraLowerI = 2131755374;
    public static int primaryLowerJ = 2131755080;
    public static int primaryExtraLowerJ = 2131755376;
    public static int primaryLowerK = 2131755087;
    public static int primaryExtraLowerK = 2131755377;
    public static int primaryLowerL = 2131755091;
    public static int primaryExtraLowerL = 2131755383;
    public static int primaryLowerM = 2131755092;
    public static int primaryExtraLowerM = 2131755384;
    public static int primaryLowerN = 2131755093;
    public static int primaryExtraLowerN = 2131755385;
    public static int primaryLowerO = 2131755094;
    public static int primaryExtraLowerO = 2131755386;
    public static int primaryLowerP = 2131755095;
    public static int primaryExtraLowerP = 2131755387;
    public static int primaryLowerQ = 2131755096;
    public static int primaryExtraLowerQ = 2131755389;
    public static int primaryLowerR = 2131755097;
    public static int primaryExtraLowerR = 2131755390;
    public static int primaryLowerS = 2131755098;
    public static int primaryExtraLowerS = 2131755392;
    public static int primaryLowerT = 2131755099;
    public static int primaryExtraLowerT = 2131755393;
    public static int primaryLowerU = 2131755100;
    public static int primaryExtraLowerU = 2131755394;
    public static int primaryLowerV = 2131755101;
    public static int primaryExtraLowerV = 2131755395;
    public static int primaryLowerW = 2131755102;
    public static int primaryExtraLowerW = 2131755396;
    public static int primaryLowerX = 2131755103;
    public static int primaryExtraLowerX = 2131755403;
    public static int primaryLowerY = 2131755105;
    public static int primaryExtraLowerY = 2131755404;
    public static int primaryLowerZ = 2131755112;
    public static int primaryExtraLowerZ = 2131755405;
    public static int sampleTextChinese = R.string.sample_text_chinese;
    public static int sampleTextEnglish = R.string.sample_text_english;
    public static int sampleTextJapanese = R.string.sample_text_japanese;
    public static int sampleTextKorean = R.string.sample_text_korean;
    public static int M0 = R.string.speed_level_0;
    public static int L0 = R.string.speed_level_1;
    public static int K0 = R.string.speed_level_2;
    public static int J0 = R.string.speed_level_3;
    public static int G0 = R.string.speed_level_4;
    public static int H0 = R.string.speed_level_5;
    public static int I0 = R.string.speed_level_6;
    public static int O0 = R.string.synthesis_text_empty;
    public static int w0 = R.string.platform_volc;
    public static int u0 = R.string.platform_microsoft;
    public static int s0 = R.string.platform_baidu;
    public static int v0 = R.string.platform_tencent;
    public static int tabVolcEngine = R.string.platform_volc;
    public static int tabMicrosoft = R.string.platform_microsoft;
    public static int tabBaidu = R.string.platform_baidu;
    public static int tabTencent = R.string.platform_tencent;
    public static int agreementContent = R.string.agreement_content;
    public static int privacyPolicyTitle = R.string.privacy_policy_title;
    public static int userAgreementTitle = R.string.user_agreement_title;
    public static int btn_ok = R.string.confirm;
    public static int confirm = R.string.confirm;
    public static int topText = R.string.pay_detail_title;
    public static int defaultVoiceFixed = R.string.default_voice_fixed;
    public static int defaultVoiceMatchLast = R.string.default_voice_match_last;
    public static int deleteDialogTitle = R.string.delete_history_title;
    public static int deleteDialogContent = R.string.delete_history_content;
    public static int displayNameEmpty = R.string.display_name_empty;
    public static int matchStringEmpty = R.string.match_string_empty;
    public static int voiceNotSelected = R.string.voice_not_selected;
    public static int filterMatchEnabled = R.string.filter_match_enabled;
    public static int filterMatchDisabled = R.string.filter_match_disabled;
    public static int inputDialogTitle = R.string.input_dialog_title;
    public static int inputDialogHint = R.string.input_dialog_hint;
    public static int loginRequiredTip = R.string.login_required_tip;
    public static int request_privacy_agree = R.string.request_privacy_agree;
    public static int ruleHelpTitle = R.string.rule_help_title;
    public static int ruleHelpContent = R.string.rule_help_content;
    public static int shareTitle = R.string.share_title;
    public static int user_agree_tip = R.string.user_agree_tip;
}
