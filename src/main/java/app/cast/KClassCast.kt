/*
 * Checked runtime cast to the receiver class; any value that is not an instance, including null,
 * throws ClassCastException.
 */
package app.cast

import kotlin.reflect.KClass

/*类型的转换操作*/
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }

    return value as T
}
