package com.quatato;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix3f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicColorMatrix;

/**
 * Blur bitmap
 */
public class BitmapBlur {

    /**
     * Scales each of R, G and B to a fifth, which darkens the blurred image.
     */
    private static final float[] dimMatrix = {
            0.2f, 0, 0,
            0, 0.2f, 0,
            0, 0, 0.2f
    };

    /**
     * Blur bitmap with predefined radius: {8}
     *
     * @param context current context
     * @param bitmap  source bitmap
     * @return blurred bitmap
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        return blurWithRadius(context, bitmap, 8);
    }

    /**
     * Blur bitmap with specific radius
     *
     * @param context current contxt
     * @param bitmap  source bitmap
     * @param radius  blur radius
     * @return blurred bitmap
     */
    public static Bitmap blurWithRadius(Context context, Bitmap bitmap, int radius) {
        // Works at half size in each dimension, a quarter of the pixels; a 100x60 bitmap becomes
        // 50x30. The blurred result stays at that reduced size.
        Bitmap result = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);

        RenderScript rs = RenderScript.create(context);

        // The allocation is built from the scaled bitmap, so the blur never touches the caller's
        // bitmap.
        Allocation input = Allocation.createFromBitmap(rs, result, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        Allocation output = Allocation.createTyped(rs, input.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii in (0, 25]; values outside that range throw.
        script.setRadius(radius);

        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(rs, Element.U8_4(rs));
        matrix.setColorMatrix(new Matrix3f(dimMatrix));

        script.setInput(input);

        // Blur runs first, then the dim matrix is applied in place on the same output.
        script.forEach(output);

        matrix.forEach(output, output);

        // Writes the processed pixels back into the scaled bitmap, which is then returned.
        output.copyTo(result);

        input.destroy();
        output.destroy();
        script.destroy();
        matrix.destroy();
        rs.destroy();

        return result;
    }
}
