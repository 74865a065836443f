/*
 * Creates view models by scanning its entries for an exact class match and running the matching
 * initializer with the given extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    private vararg val initializers: InitializerEntry
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
      modelClass: Class<T>,
      extras: CreationExtras
  ): T {
    var viewModel: T? = null
    // The scan never stops early. If one class has duplicate entries, each of them runs and the
    // last one registered supplies the result.
    for (it in initializers) {
      // Exact equality only, so an entry registered for a superclass never matches a subclass
      // request.
      if (it.clazz == modelClass) {
        val initializerViewModel = it.initializer(extras)
        viewModel = (initializerViewModel as? T)
      }
    }
    // Also reached when the matching initializer returned null.
    if (viewModel == null) {
      throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
    return viewModel
  }
}
