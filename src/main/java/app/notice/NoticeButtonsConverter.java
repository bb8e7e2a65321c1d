package app.notice;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Converter class to convert the list of buttons to and from a JSON string.
 */
public final class NoticeButtonsConverter {

    /**
     * Converts the list of buttons to a JSON string.
     *
     * @param value The list of buttons.
     * @return The JSON string, or null if the list is null.
     */
    public String toJson9(ArrayList<DashboardPageItem.NoticeButton> value) {
        // A null list maps to null rather than the string "null", so the column stores SQL NULL.
        return value != null ? new Gson().toJson(value) : null;
    }

    /**
     * Converts a JSON string to a list of buttons.
     *
     * @param value The JSON string.
     * @return The list of buttons, or null if the string is null.
     */
    public ArrayList<DashboardPageItem.NoticeButton> fromJson11(String value) {
        // The type token keeps the element type, so Gson builds NoticeButton objects instead of
        // generic maps.
        return value != null ? new Gson().fromJson(value, new ButtonListTypeToken().getType()) : null;
    }

}
