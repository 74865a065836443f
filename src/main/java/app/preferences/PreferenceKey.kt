/*
 * Lists the SharedPreferences keys as enum constants; PreferenceStore stores each value under its
 * constant's key string, while desc is private and only descriptive.
 */
package app.preferences

/*
* SharedPreferences 的键
* */
enum class PreferenceKey(val key: String, private val desc: String) {
    //未知的
    UN_KNOW("unKnow_key", "未知的Key"),

    //用户识别标记
    USER_CLIENT_ID("user_client_id", "用户标记"),

    //发音规则文件信息
    USER_RULE_CONFIG_FILE("user_rule_config", "用户发音规则文件信息"),

    //用户账号信息
    USER_INFO("user_info", "用户的账号信息"),

    // 文字剩余次数
    TTS_REMAIN_COUNT("sp_tts_remain_count", "文字剩余次数"),

    //初始化时是否显示了隐私协议
    SHOW_PRIVACY_FLAG("sp_privacy_show", "初始化是否显示了隐私协议"),

    //用户是否同意了隐私协议
    USER_AGREE_PRIVACY("sp_user_agree_account_privacy", "隐私协议"),

    //第一次打开App的时间
    USER_FIRST_ENTER_TIME("sp_user_first_time", "第一次打开App的时间"),

    //Voice的数据库是不是创建了
    VOICE_ENTITY_INIT("voice_init_init", "Voice的数据库是不是创建了"),

    /**
     * The semicolon ends the entry list and is required because a companion object follows it.
     */
    ;

    companion object
}
