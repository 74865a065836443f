/*
 * Pairs a class with the function that builds its instance from creation extras.
 */
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class InitializerEntry(
    val clazz: Class<*>,
    val initializer: (extras: CreationExtras) -> Any?
)
