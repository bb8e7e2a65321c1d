/*
 * Code bundles an error code's four parts. CodedEvent implements every ErrorCode getter by reading
 * them from code, so an implementing enum supplies only that one property.
 */
package errors

/**
 * The parts of an [ErrorCode]: its message (a format string), number, level and component.
 */
data class Code(val message: String, val number: Int, val level: ErrorLevel, val component: Component)

/**
 * An [ErrorCode] enum that keeps its parts in a [Code].
 */
interface CodedEvent : ErrorCode {
    val code: Code

    override fun getMessage(): String = code.message

    override fun getNumber(): Int = code.number

    override fun getLevel(): ErrorLevel = code.level

    override fun getComponent(): Component = code.component
}
