/*
 * Builds a horizontal notification bar from a message, an optional bitmap, a text size and color
 * strings. Builder collects these values, and build logs them before calling the private
 * constructor. The constructor sets the bar's size, padding and background, adds an ImageView only
 * when a bitmap is given, and then adds a TextView that fills the rest of the row. resolveColor
 * turns color text into an int for both the background and the text, falling back to a default
 * when the text is empty or cannot be parsed.
 */
package com.quatato;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.CountryCodePair;

/**
 * MiniNotificationView is a bar which shows the message, with an optional image,
 * in specified text color, size and background.
 */
@SuppressLint("ViewConstructor")
public class MiniNotificationView extends LinearLayout {

    /**
     * Only Builder.build calls this. Any field the builder never set arrives as null or 0.
     */
    private MiniNotificationView(final Context context, final Bitmap image, final String message, final int textSize, final String textColor, final String backgroundColor, final int defStyleAttr) {
        super(context, null, defStyleAttr);

        setOrientation(HORIZONTAL);

        setId(ViewIds.miniNotification);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CountryCodePair.dpToPx(getContext(), 80)));
        final int padding = CountryCodePair.dpToPx(getContext(), 13);
        setPadding(padding, padding, padding, padding);

        // The resolved background is also applied to the image and text views, so all three show
        // the same color.
        final int backgroundColorInt = resolveColor(backgroundColor, 0xff2c2c2c);

        setBackgroundColor(backgroundColorInt);
        final int maxImageHeight = CountryCodePair.dpToPx(getContext(), 53);

        if (image != null) {
            int imageHeight = image.getHeight();
            int imageWidth = image.getWidth();

            // Scale the image down to the maximum height, keeping its aspect ratio
            if (maxImageHeight < imageHeight) {
                // Example: with maxImageHeight 53 and a bitmap of 80x106, the ratio is 0.5, giving
                // 40x53. Smaller bitmaps keep their own size.
                final double aspectRatio = (double) maxImageHeight / (double) imageHeight;
                // The compound assignment casts the double product back to int, so fractional
                // pixels are truncated.
                imageWidth *= aspectRatio;

                imageHeight = maxImageHeight;
            }

            final LayoutParams imageParams = new LayoutParams(imageWidth, imageHeight);
            // The right margin matches the bar padding, which separates the image from the text.
            imageParams.rightMargin = padding;
            imageParams.gravity = Gravity.CENTER;
            final ImageView imageView = new ImageView(context);
            imageView.setId(ViewIds.miniNotificationImage);
            imageView.setLayoutParams(imageParams);
            imageView.setImageBitmap(image);
            imageView.setBackgroundColor(backgroundColorInt);

            addView(imageView);
        }

        final TextView view = new TextView(context);
        // A width of 0 with weight 1 makes the text take whatever width is left after the image.
        // Its height matches the image's maximum height.
        final LayoutParams textParams = new LayoutParams(0, maxImageHeight, 1.0f);
        view.setBackgroundColor(backgroundColorInt);
        view.setLayoutParams(textParams);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // A size of 0 or less, including an unset builder value, falls back to 15. TextView reads
        // this plain number as sp.
        view.setTextSize(textSize <= 0 ? 15 : textSize);
        view.setTextColor(resolveColor(textColor, 0xffffffff));

        view.setText(message);
        view.setGravity(Gravity.CENTER_VERTICAL);

        addView(view);
    }

    private static String colorErrorMessage(final String backgroundColorText) {
        return "Failed to parse background color. Expected #RRGGBB, got: " + backgroundColorText;
    }

    static int resolveColor(final String colorText, final int defaultColorInt) {
        int color = defaultColorInt;
        // Empty or null text skips parsing and keeps the default. Text that Color.parseColor
        // rejects is logged, and the default is kept as well.
        if (!TextUtils.isEmpty(colorText)) {
            try {
                color = Color.parseColor(colorText);
            } catch (final IllegalArgumentException e) {
                Logger.getInstance().error(e, () -> colorErrorMessage(colorText));
            }
        }

        // Keeps the RGB bits and forces the alpha to 0xf8 whatever was parsed, defaults included.
        // For example, "#FF0000" parses to 0xffff0000 and returns 0xf8ff0000.
        return (color & 0x00ffffff) | 0xf8000000;
    }

    /**
     * Each setter returns this so calls can be chained. Values left unset reach the constructor as
     * null or 0.
     */
    static class Builder {
        private Context         context;
        private Bitmap          image;
        private String          message;
        private String          textColor;
        private int             textSize;
        private String          backgroundColor;
        private int             defStyleAttr;

        Builder(final Context context) {
            this.context = context;
        }

        public MiniNotificationView build() {
            // Logs the message, text size and text color before the view is created. The image and
            // background are not included.
            final StringBuilder infoText = new StringBuilder("Create new MiniNotification");
            infoText.append(" - message: \"").append(message);
            infoText.append("\", text size: ").append(textSize);
            infoText.append(", text color: ").append(textColor);
            Logger.getInstance().info(null, infoText::toString);

            return new MiniNotificationView(context, image, message, textSize, textColor, backgroundColor, defStyleAttr);
        }

        Builder setBackgroundColor2(final String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        Builder setImage(final Bitmap image) {
            this.image = image;
            return this;
        }

        Builder setMessage(final String message) {
            this.message = message;
            return this;
        }

        Builder setTextColor(final String textColor) {
            this.textColor = textColor;
            return this;
        }

        Builder setTextSize(final int textSize) {
            this.textSize = textSize;
            return this;
        }
    }
}
