/*
 * An interface whose steps test and fold over their Element values.
 */
package logic

interface Step {
  fun matches(predicate: (Element) -> Boolean): Boolean

  fun <R> apply(initial: R, operation: (R, Element) -> R): R

  interface Element
}
