/*
 * Describes a notification's sentiment, text, action URL, category and key, with enums whose
 * toString gives a lowercase text value used to build or match strings.
 */
package com.quatato;

public interface NotificationInfo {

    enum Sentiment {
        POSITIVE("positive"),
        NEGATIVE("negative"),
        NEUTRAL("neutral"),
        GENERIC("generic"); //default value

        String textValue;

        Sentiment(String textValue) {
            this.textValue = textValue;
        }

        @Override
        public String toString() {
            return textValue;
        }

        /**
         * Matches by exact, case-sensitive text value; null or any unknown string, such as
         * "Positive" or "alert", yields GENERIC instead of failing.
         */
        public static Sentiment getFromString(final String value) {
            if(POSITIVE.toString().equals(value)) {
                return POSITIVE;
            } else if(NEGATIVE.toString().equals(value)) {
                return NEGATIVE;
            } else if(NEUTRAL.toString().equals(value)) {
                return NEUTRAL;
            } else {
                return GENERIC;
            }
        }
    }

    /**
     * Channel has no reverse lookup; only toString maps it to "external" or "in_app".
     */
    enum Channel {
        EXTERNAL("external"),
        IN_APP("in_app");

        String textValue;

        Channel(String textValue) {
            this.textValue = textValue;
        }

        @Override
        public String toString() {
            return textValue;
        }
    }

    Sentiment getSentiment();

    String getTitle();

    String getBody();

    String getActionUrl();

    String getCategory();

    String getKey();
}
