package model

/** The notice that runs along the top of the home screen, and what a tap on it opens. */
class MarqueeData {
    var content = ""
    var type = MarqueeType.NONE
    var target = ""
}

/** What a notice opens: a web page in the app (target is its address) or the app store (target is searched). */
enum class MarqueeType(val type: Int) {
    NONE(0),
    INNER_H5(1),
    APP_STORE(2);

    companion object {
        fun fromType(type: Int): MarqueeType = entries.firstOrNull { it.type == type } ?: NONE
    }
}
