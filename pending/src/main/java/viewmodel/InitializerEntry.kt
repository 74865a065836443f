package viewmodel

/**
 * clazz must equal the requested class exactly; subclasses and supertypes do not match.
 */
class InitializerEntry(
    val clazz: Class<*>,
    val initializer: (extras: CreationExtras) -> Any?
)
