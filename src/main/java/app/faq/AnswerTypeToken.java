package app.faq;

import com.google.gson.reflect.TypeToken;

// Captures the generic status type for Gson deserialization.
public final class AnswerTypeToken extends TypeToken<CustomerSupportFaq.WasHelpfulStatus> {
    /**
     * Package-private, so only this package builds the token.
     */
    AnswerTypeToken() {
    }
}
