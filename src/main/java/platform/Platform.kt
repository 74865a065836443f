package platform

/**
 * The speech platforms and the codes that voices, rules, keys and history rows store for them.
 */
enum class Platform(val code: Int) {
    Microsoft(1),
    VolcEngine(20),
    BaiDu(30),
    Tencent(40),
    INVALID(0);

    companion object {
        /** The platform stored under [value]; an unknown code gives INVALID. */
        fun fromValue(value: Int): Platform = values().firstOrNull { it.code == value } ?: INVALID

        fun typeName(value: Int): String = fromValue(value).name
    }
}
