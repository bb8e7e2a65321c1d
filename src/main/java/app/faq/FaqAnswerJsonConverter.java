/*
 * Turns the helpfulness status into a JSON string with Gson and back again; null maps to null in
 * both directions, so a missing status is stored and read as SQL NULL.
 */
package app.faq;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Converts the FAQ helpfulness status to and from JSON.
 */
public final class FaqAnswerJsonConverter {

    public String toJson4 (CustomerSupportFaq.WasHelpfulStatus status) {
        if (status != null) {
            Gson gson = new Gson();
            return gson.toJson(status);
        } else {
            return null;
        }
    }

    public CustomerSupportFaq.WasHelpfulStatus fromJson5 (String json) {
        if (json != null) {
            // AnswerTypeToken supplies the target type for Gson.
            Type type = new AnswerTypeToken().getType();
            final Gson gson = new Gson();
            return gson.fromJson(json, type);
        } else {
            return null;
        }
    }
}
