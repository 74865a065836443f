package platform

import random.RandomGenerator
import random.ThreadRandom

class PlatformRandomSource {
  /** A generator with one java.util.Random per thread. */
  fun defaultRandom(): RandomGenerator = ThreadRandom()

  companion object {
    val instance = PlatformRandomSource()
  }
}
