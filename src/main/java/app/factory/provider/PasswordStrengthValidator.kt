/*
 * Maps a password to one of four strength levels by its length and the kinds of characters it
 * holds. validate keeps no state.
 */
package app.factory.provider

import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength

/**
 * Rates a new password: nothing typed is UNSET; shorter than eight characters, or only letters or
 * only digits, is WEAK; letters and digits together are MINIMUM; MAXIMUM also needs upper and lower
 * case letters and a character that is neither a letter nor a digit.
 */
class PasswordStrengthValidator {

    fun validate(password: String?): PasswordStrength {
        if (password.isNullOrEmpty()) return PasswordStrength.UNSET
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        // Length counts UTF-16 chars, and letters and digits are checked across Unicode. Examples:
        // "abcdefgh" is WEAK because it has no digit, "abc12345" is MINIMUM, and "Abc1234!" is
        // MAXIMUM.
        if (password.length < MIN_LENGTH || !hasLetter || !hasDigit) return PasswordStrength.WEAK
        val hasCases = password.any { it.isUpperCase() } && password.any { it.isLowerCase() }
        // A space or a punctuation mark counts as the other character.
        val hasOther = password.any { !it.isLetterOrDigit() }
        return if (hasCases && hasOther) PasswordStrength.MAXIMUM else PasswordStrength.MINIMUM
    }

    object PasswordStrengthCatalog {
        enum class PasswordStrength {
            UNSET,
            WEAK,
            MINIMUM,
            MAXIMUM
        }
    }

    companion object {
        private const val MIN_LENGTH = 8
    }
}
