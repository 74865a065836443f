/*
 * Collects initializers in registration order and turns them into a ViewModelFactory. build copies
 * the current list, so initializers added afterwards do not reach a factory that is already built.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InitializerRegistry {
  private val initializers = mutableListOf<InitializerEntry>()

  fun <VM : ViewModel> addInitializer(
      clazz: KClass<VM>,
      initializer: (extras: CreationExtras) -> VM
  ) {
    initializers.add(
        InitializerEntry(clazz.java, initializer)
    )
  }

  fun build(): ViewModelProvider.Factory {
    return ViewModelFactory(*initializers.toTypedArray())
  }
}
