/*
 * Keyed value store: subclasses decide how lookup works, and EmptyExtras returns null for every
 * key.
 */
package viewmodel

abstract class CreationExtras {
  val map = mutableMapOf<ExtrasKey, Any?>()

  abstract operator fun get(key: ExtrasKey): Any?

  object EmptyExtras : CreationExtras() {
    override operator fun get(key: ExtrasKey): Any? = null
  }

  interface ExtrasKey
}
