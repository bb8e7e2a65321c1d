/*
 * Exception whose only state is a list of property violations, filled by Gson from JSON with a
 * "violations" array of objects that hold "property" and "messages". Equality, hashing and the
 * text form all derive from that list.
 */
package app.validation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PropertyValidationException : Exception(){
    /**
     * Gson assigns this field reflectively despite the private setter. If the JSON has no
     * "violations", reading it, as hashCode and toString do, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("violations")
    lateinit var violations: ArrayList<Violation>
        private set

    companion object Factory {
        /**
         * A new Gson instance is created per call. Malformed JSON makes fromJson throw instead of
         * returning an exception object.
         */
        fun fromJson(value: String): PropertyValidationException {
            return Gson().fromJson(value, PropertyValidationException::class.java)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PropertyValidationException) return false

        if (violations != other.violations) return false

        return true
    }

    override fun hashCode(): Int {
        return violations.hashCode()
    }

    override fun toString(): String {
        return "PropertyValidationException(violations=$violations)"
    }

    class Violation {
        @SerializedName("property")
        lateinit var property: String
            private set

        @SerializedName("messages")
        lateinit var messages: ArrayList<String>
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Violation) return false

            if (property != other.property) return false
            if (messages != other.messages) return false

            return true
        }

        override fun hashCode(): Int {
            var result = property.hashCode()
            result = 31 * result + messages.hashCode()
            return result
        }

        override fun toString(): String {
            return "Violation(property=$property, messages=$messages)"
        }
    }
}
