/*
 * Declares a random source with two abstract draws, plus a companion Default that forwards both
 * draws to a generator taken once from PlatformRandomSource. Default is serializable: writeReplace
 * writes SerializedDefault, and its readResolve returns Default, so deserializing gives back the
 * same companion instance.
 */
package random

import java.io.Serializable
import platform.PlatformRandomSource

abstract class RandomGenerator {

  abstract fun nextBits(): Int

  abstract fun nextIntBounded(until: Int): Int

  companion object Default : RandomGenerator(), Serializable {
    private val defaultRandom: RandomGenerator = PlatformRandomSource.instance.defaultRandom()

    /** Serializes as a stand-in object that resolves back to [Default]. */
    private fun writeReplace(): Any =
        SerializedDefault

    override fun nextBits(): Int = defaultRandom.nextBits()

    override fun nextIntBounded(until: Int): Int = defaultRandom.nextIntBounded(until)

    private object SerializedDefault : Serializable {
      private const val serialVersionUID: Long = 0L
      private fun readResolve(): Any = Default
    }
  }

}
