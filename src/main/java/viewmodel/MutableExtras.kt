/*
 * Starts with a copy of another extras object's entries, then allows reads and overwrites by key.
 */
package viewmodel

class MutableExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) :
  CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }

  override operator fun get(key: CreationExtras.ExtrasKey): Any? = map[key]

  operator fun set(key: CreationExtras.ExtrasKey, t: Any?) {
    map[key] = t
  }
}
