package com.quatato.android.aspects;

import android.content.Context;
import android.net.Uri;

import com.quatato.Services;

import kd.UriRewriter;

import app.startup.AspectNotBoundException;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around advice for CustomTabsIntent.launchUrl(Context, Uri) that swaps in a rewritten Uri.
 */
public class AndroidXCustomTabsAspect {
    public static AndroidXCustomTabsAspect instance;
    private static Throwable initFailure;

    // Singleton aspect instance; a failure is kept and reported by aspectOf().
    static {
        try {
            instance = new AndroidXCustomTabsAspect();
        } catch (final Throwable t) {
            initFailure = t;
        }
    }

    AndroidXCustomTabsAspect() {
    }

    /**
     * Throws AspectNotBoundException with the kept construction failure when there is no instance.
     */
    public static AndroidXCustomTabsAspect aspectOf() {
        final AndroidXCustomTabsAspect aspect = instance;
        if (aspect == null) {
            throw new AspectNotBoundException("com_quatato_android_aspects_AndroidXCustomTabsAspect", initFailure);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    void pcLaunchUrl(Context ctx, Uri url) {
    }

    /**
     * Every throwable is swallowed. If rewriting or logging throws,
     * launchUrl is called with the original Uri. If launchUrl itself throws, the app never sees it.
     */
    public void aroundLaunchUrl(final Context ctx,
                                final Uri uri,
                                final AroundClosure thisJoinPoint) {
        try {
            Uri target = uri;
            try {
                final Uri modifiedUri = new UriRewriter().rewrite(ctx, uri);
                target = modifiedUri;

                // Only the context's hashCode is logged, not the context itself.
                Services.getEeClient().log(null,
                        () -> "Uri intercepted on CustomTabsIntent.launchUrl(Context, Uri), modified: "+modifiedUri+"\n with context "+ctx.hashCode());
            } catch (final Throwable rewriteFailure) {
                try {
                    Services.getEeClient().logError(rewriteFailure, null);
                } catch (final Throwable ignored) {
                    rewriteFailure.printStackTrace();
                }
            }

            proceedLaunchUrl(ctx, target, thisJoinPoint);
        } catch (final Throwable suppressed) {
            try {
                // A null supplier is passed, so no message accompanies the error.
                Services.getEeClient().logError(suppressed, null);
            } catch (final Throwable ignored) {
                suppressed.printStackTrace();
            }
        }
    }

    static void proceedLaunchUrl(final Context context,
                                 final Uri uri,
                                 final AroundClosure joinPoint) throws Throwable {
        // The join point's return value is discarded, since launchUrl returns void.
        Conversions.voidValue(joinPoint.run(new Object[]{context, uri}));
    }
}
