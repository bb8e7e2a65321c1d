// Stand-in for Salesforce Marketing Cloud's internal DateFormatter (not served by the package
// registry): writes event timestamps as ISO 8601 in UTC.
package com.salesforce.marketingcloud.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
  private DateFormatter() {}

  public static String format(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(date);
  }
}
