package app.notice;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type token to parse the list of buttons from JSON.
 */
public final class ButtonListTypeToken extends TypeToken<ArrayList<DashboardPageItem.NoticeButton>> {
    /**
     * Package-private so that only this package creates tokens for the converter.
     */
    ButtonListTypeToken() {}
}
