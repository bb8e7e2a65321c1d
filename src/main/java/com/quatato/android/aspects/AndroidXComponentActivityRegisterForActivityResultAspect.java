package com.quatato.android.aspects;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import com.quatato.Services;

import app.startup.AspectNotBoundException;
import app.startup.MessageSupplier;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("SameReturnValue")
public class AndroidXComponentActivityRegisterForActivityResultAspect {
    /**
     * Logged through logError when the wrapped registration fails, before falling back to the
     * original contract.
     */
    private static final String ADVISED_ERROR = "ActivityResultLauncher androidx.activity.ComponentActivity+.registerForActivityResult Quatato Advice encountered an error. Proceeding with original App ActivityResultContract.";
    public static AndroidXComponentActivityRegisterForActivityResultAspect instance;
    private static Throwable initFailure;

    // Singleton aspect instance; a failure is kept and reported by aspectOf().
    static {
        try {
            instance = new AndroidXComponentActivityRegisterForActivityResultAspect();
        } catch (final Throwable t) {
            initFailure = t;
        }
    }

    /**
     * Throws AspectNotBoundException with the kept initializer failure as its cause when instance
     * is null.
     */
    public static AndroidXComponentActivityRegisterForActivityResultAspect aspectOf() {
        final AndroidXComponentActivityRegisterForActivityResultAspect aspect = instance;
        if (aspect == null) {
            throw new AspectNotBoundException("com_quatato_android_aspects_AndroidXComponentActivityRegisterForActivityResultAspect",
                    initFailure);
        }
        return aspect;
    }

    /**
     * True only when the static initializer succeeded.
     */
    public static boolean hasAspect() {
        return instance != null;
    }

    private static String advisedMessage(String activity) {
        return "ActivityResultLauncher androidx.activity.ComponentActivity+.registerForActivityResult\n" +
                "has been advised by Quatato for Identity Transfer.\n" +
                "Activity: " + activity;
    }

    private static String advisingMessage(String activity) {
        return "ActivityResultLauncher androidx.activity.ComponentActivity+.registerForActivityResult\n" +
                "is being advised by Quatato for Identity Transfer.\n" +
                "Activity: " + activity;
    }

    /**
     * Empty. Its parameters match what proceedRegisterForActivityResult passes: contract, then
     * callback.
     */
    void pcRegisterForActivityResult(ActivityResultContract inContract,
                                     ActivityResultCallback callback) {
    }


    /**
     * Registers with a wrapped contract. Any failure in logging, wrapping or that registration
     * makes it register the caller's original contract instead. A proceed failure means
     * registerForActivityResult is invoked twice.
     */
    public ActivityResultLauncher aroundRegisterForActivityResult(final ActivityResultContract inContract,
                                                                  final ActivityResultCallback callback,
                                                                  final AroundClosure thisJoinPoint,
                                                                  final MessageSupplier messageSupplier) {
        // The outer catch only receives throwables from the fallback registration, which are the
        // app's own and are rethrown unchanged.
        try {
            try {
                // The supplier defers building the message, including the getSource() call.
                Services.getEeClient().log(null,
                        () -> advisingMessage(messageSupplier.getSource().getName()));
                final ActivityResultContract<?,?> contract =
                        Services.getClock().wrap(inContract);

                final ActivityResultLauncher<?> result =
                        proceedRegisterForActivityResult(contract, callback, thisJoinPoint);
                // This log has its own guard, so a failure here cannot send a successful result
                // into the fallback branch.
                try {
                    Services.getEeClient().log(null,
                            () -> advisedMessage(messageSupplier.getSource().getName()));
                } catch (final Throwable ignored) {
                    ignored.printStackTrace();
                }
                return result;
            } catch (final Throwable suppressed) {
                try {
                    Services.getEeClient().logError(suppressed, () -> ADVISED_ERROR);
                } catch (final Throwable t) {
                    suppressed.printStackTrace();
                }
                // Falls back to inContract, unwrapped, so the caller still receives a launcher.
                final ActivityResultLauncher<?> fallbackResult =
                        proceedRegisterForActivityResult(inContract, callback, thisJoinPoint);
                try {
                    Services.getEeClient().log(null,
                            () -> advisedMessage(messageSupplier.getSource().getName()));
                } catch (final Throwable ignored) {
                    ignored.printStackTrace();
                }
                return fallbackResult;
            }
        } catch (final Throwable terminator) {
            try {
                Services.getEeClient().log(null,
                        () -> advisedMessage(messageSupplier.getSource().getName()));
            } catch (final Throwable ignored) {
                ignored.printStackTrace();
            }
            // rethrow always throws. The throw keyword only makes the method's return paths
            // compile.
            throw rethrow(terminator);
        }
    }

    static ActivityResultLauncher<?> proceedRegisterForActivityResult(final ActivityResultContract<?,?> contract,
                                                                      final ActivityResultCallback callback,
                                                                      final AroundClosure joinPoint) throws Throwable {
        // The argument array must follow the advised method's parameter order: contract, then
        // callback.
        return (ActivityResultLauncher<?>) joinPoint.run(new Object[]{contract, callback});
    }

    /**
     * Empty. Its parameters match the order contract, registry, callback used by the proceed call.
     */
    void pcRegisterForActivityResultCustomRegistry(ActivityResultContract inContract,
                                                   ActivityResultRegistry registry,
                                                   ActivityResultCallback callback) {

    }


    /**
     * Same fallback scheme as aroundRegisterForActivityResult. The custom registry is passed
     * through unchanged on both paths.
     */
    public ActivityResultLauncher aroundRegisterForActivityResultCustomRegistry(final ActivityResultContract inContract,
                                                                                final ActivityResultRegistry registry,
                                                                                final ActivityResultCallback callback,
                                                                                final AroundClosure thisJoinPoint,
                                                                                final MessageSupplier messageSupplier) {
        // Only the fallback path's throwables arrive here, and they are rethrown as is.
        try {
            try {
                Services.getEeClient().log(null,
                        () -> advisingMessage(messageSupplier.getSource().getName()));
                final ActivityResultContract<?,?> contract =
                        Services.getClock().wrap(inContract);

                final ActivityResultLauncher<?> result =
                        proceedRegisterForActivityResultCustomRegistry(contract, registry, callback, thisJoinPoint);
                // Guarded separately so that a logging failure never repeats a successful
                // registration.
                try {
                    Services.getEeClient().log(null,
                            () -> advisedMessage(messageSupplier.getSource().getName()));
                } catch (final Throwable ignored) {
                    ignored.printStackTrace();
                }
                return result;
            } catch (final Throwable suppressed) {
                try {
                    Services.getEeClient().logError(suppressed, () -> ADVISED_ERROR);
                } catch (final Throwable t) {
                    suppressed.printStackTrace();
                }
                // Registers the original contract after any failure on the wrapped path.
                final ActivityResultLauncher<?> fallbackResult =
                        proceedRegisterForActivityResultCustomRegistry(inContract, registry, callback, thisJoinPoint);
                try {
                    Services.getEeClient().log(null,
                            () -> advisedMessage(messageSupplier.getSource().getName()));
                } catch (final Throwable ignored) {
                    ignored.printStackTrace();
                }
                return fallbackResult;
            }
        } catch (final Throwable terminator) {
            try {
                Services.getEeClient().log(null,
                        () -> advisedMessage(messageSupplier.getSource().getName()));
            } catch (final Throwable ignored) {
                ignored.printStackTrace();
            }
            throw rethrow(terminator);
        }
    }

    static ActivityResultLauncher<?> proceedRegisterForActivityResultCustomRegistry(final ActivityResultContract<?,?> contract,
                                                                                    final ActivityResultRegistry registry,
                                                                                    final ActivityResultCallback callback,
                                                                                    final AroundClosure joinPoint) throws Throwable {
        // The order contract, registry, callback must match the advised method's parameters.
        return (ActivityResultLauncher<?>) joinPoint.run(new Object[]{contract, registry, callback});
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as unchecked at the call site, so checked throwables escape without a
        // throws clause.
        throw (T) thrown;
    }
}
