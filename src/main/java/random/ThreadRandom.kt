/*
 * Supplies RandomSource's random from a RandomHolder, which the getter reads on every access.
 */
package random

import java.util.Random

class ThreadRandom : RandomSource() {
  private val randomHolder = RandomHolder()

  override val random: Random
    get() {
      return randomHolder.get()
    }

}
