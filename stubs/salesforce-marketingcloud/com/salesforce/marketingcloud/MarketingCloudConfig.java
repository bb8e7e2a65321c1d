// Stand-in for Salesforce Marketing Cloud's MarketingCloudConfig (not served by the package
// registry): the settings the app hands to MarketingCloudSdk.init, kept as given.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
  private final Builder settings;

  private MarketingCloudConfig(Builder settings) { this.settings = settings; }

  public static Builder builder() { return new Builder(); }

  public String applicationId() { return settings.applicationId; }

  public NotificationCustomizationOptions notificationCustomizationOptions() { return settings.notificationOptions; }

  public static final class Builder {
    private String applicationId, accessToken, senderId, serverUrl, mid;
    private NotificationCustomizationOptions notificationOptions;
    private boolean inboxEnabled;

    public Builder setApplicationId(String value) { applicationId = value; return this; }

    public Builder setAccessToken(String value) { accessToken = value; return this; }

    public Builder setSenderId(String value) { senderId = value; return this; }

    public Builder setMarketingCloudServerUrl(String value) { serverUrl = value; return this; }

    public Builder setMid(String value) { mid = value; return this; }

    public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions value) { notificationOptions = value; return this; }

    public Builder setInboxEnabled(boolean value) { inboxEnabled = value; return this; }

    public MarketingCloudConfig build(Context context) {
      if (applicationId == null || accessToken == null) {
        throw new IllegalStateException("applicationId and accessToken are required");
      }
      return new MarketingCloudConfig(this);
    }
  }
}
