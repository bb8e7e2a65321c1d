// Stand-in for Salesforce Marketing Cloud's inbox message (not served by the package registry):
// one message of the stand-in SDK's inbox, with the fields the app reads.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public final class InboxMessage {
  public static final class Media {
    private final String url;

    public Media(String url) { this.url = url; }

    public String getUrl() { return url; }
  }

  private final String id, title, alert, url;
  private final Date sendDateUtc;
  private final Media media;
  private boolean read;

  public InboxMessage(String id, String title, String alert, String url, Date sendDateUtc, Media media) {
    this.id = id;
    this.title = title;
    this.alert = alert;
    this.url = url;
    this.sendDateUtc = sendDateUtc;
    this.media = media;
  }

  public String id() { return id; }

  public String title() { return title; }

  public String alert() { return alert; }

  public String url() { return url; }

  public Date sendDateUtc() { return sendDateUtc; }

  public Media media() { return media; }

  public boolean read() { return read; }

  public void markRead() { read = true; }
}
