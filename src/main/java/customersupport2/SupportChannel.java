/*
 * Enumerates five support channels: business manager, live chat, retail stores, FAQ and feedback.
 */
package customersupport2;

public enum SupportChannel {
    BUSINESS_MANAGER,
    LIVE_CHAT,
    RETAIL_STORES,
    FAQ,
    FEEDBACK
}
