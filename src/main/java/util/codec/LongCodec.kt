package util.codec

/**
 * How LongArraySet reads its stored values back: they are stored as given, so a value reads back unchanged, which
 * keeps remove in step with contains.
 */
object LongCodec {
    fun from(value: Long): Long = value
}
