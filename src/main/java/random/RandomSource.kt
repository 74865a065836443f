package random

import java.util.Random

/**
 * A [RandomGenerator] that draws from the java.util.Random that [random] gives.
 */
abstract class RandomSource : RandomGenerator() {
  abstract val random: Random

  override fun nextBits(): Int = random.nextInt()

  override fun nextIntBounded(until: Int): Int = random.nextInt(until)
}
