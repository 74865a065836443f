/*
 * Joins two Step values into one: a match needs both sides to match, and folding visits the left
 * side's elements before the right side's.
 */
package logic

internal class CombinedOp(
  val left: Step,
  val right: Step
) : Step {
  override fun matches(predicate: (Step.Element) -> Boolean): Boolean {
    return left.matches(predicate) && right.matches(predicate)
  }

  override fun <R> apply(initial: R, operation: (R, Step.Element) -> R): R {
    // The left fold's result seeds the right fold, so swapping left and right changes the visiting
    // order.
    val leftResult = left.apply(initial, operation)
    return right.apply(leftResult, operation)
  }

  override fun equals(other: Any?): Boolean {
    return other is CombinedOp && left == other.left && right == other.right
  }

  override fun hashCode() = left.hashCode() + right.hashCode() * 31

  /**
   * With elements a then b, the fold gives "a, b" and this prints [a, b].
   */
  override fun toString() = "[" + apply("") { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
  } + "]"
}
