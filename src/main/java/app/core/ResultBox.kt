package app.core

/**
 * Boxes a compiled suspend step's outcome (a value, or a failure made by ResultUtils.createFailure)
 * as the kotlin.Result its Kotlin caller receives; a boxed failure reads as a failed result.
 */
object ResultBox {
    @JvmStatic
    fun wrap(value: Any?): Any = Result.success(value)
}
