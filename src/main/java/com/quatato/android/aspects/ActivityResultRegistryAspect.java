package com.quatato.android.aspects;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import com.quatato.Services;

import app.startup.AspectNotBoundException;
import app.startup.MessageSupplier;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("SameReturnValue")
public class ActivityResultRegistryAspect {
    /**
     * Logged through logError when the wrapped registration fails, just before the original
     * contract is registered instead.
     */
    private static final String ADVISED_ERROR = "ActivityResultLauncher androidx.activity.result.ActivityResultRegistry+.register Quatato Advice encountered an error. Proceeding with original App ActivityResultContract.";
    public static ActivityResultRegistryAspect instance;
    private static Throwable initFailure;

    // Singleton aspect instance; a failure is kept and reported by aspectOf().
    static {
        try {
            instance = new ActivityResultRegistryAspect();
        } catch (final Throwable t) {
            initFailure = t;
        }
    }

    /**
     * Throws AspectNotBoundException carrying the kept construction failure when no instance
     * exists, so the root cause is not lost.
     */
    public static ActivityResultRegistryAspect aspectOf() {
        final ActivityResultRegistryAspect aspect = instance;
        if (aspect == null) {
            throw new AspectNotBoundException("com_quatato_android_aspects_ActivityResultRegistryAspect", initFailure);
        }
        return aspect;
    }

    /**
     * True only when the static initializer built an instance.
     */
    public static boolean hasAspect() {
        return instance != null;
    }

    private static String advisedMessage(String key) {
        return "ActivityResultLauncher androidx.activity.result.ActivityResultRegistry+.register\n" +
                "has been advised by Quatato for Identity Transfer.\n" +
                "Registry: " + key;
    }

    private static String advisingMessage(String key) {
        return "ActivityResultLauncher androidx.activity.result.ActivityResultRegistry+.register\n" +
                "is being advised by Quatato for Identity Transfer.\n" +
                "Registry: " + key;
    }

    /**
     * Empty. Its parameters match the order that proceedRegister passes to the join point: key,
     * contract, callback.
     */
    void pcRegister(String key,
                    ActivityResultContract inContract,
                    ActivityResultCallback callback) {
    }

    /**
     * Registers through the join point with a wrapped contract. Any failure in logging, wrapping
     * or that registration falls back to registering the caller's own contract. If proceedRegister
     * itself threw, the underlying register therefore runs a second time.
     */
    public ActivityResultLauncher aroundRegister(final String key,
                                                 final ActivityResultContract inContract,
                                                 final ActivityResultCallback callback,
                                                 final AroundClosure thisJoinPoint,
                                                 final MessageSupplier messageSupplier) {
        // The outer catch only sees throwables from the fallback path. Those come from the app's
        // own registration and are rethrown unchanged.
        try {
            try {
                // The message is built lazily by the supplier, so getSource() is only called if
                // the client evaluates it.
                Services.getEeClient().log(null,
                        () -> advisingMessage(messageSupplier.getSource().getName()));
                final ActivityResultContract<?, ?> contract =
                        Services.getClock().wrap(inContract);

                final ActivityResultLauncher<?> result =
                        proceedRegister(key, contract, callback, thisJoinPoint);
                // A failure in this log must not reach the inner catch, or a successful
                // registration would be repeated.
                try {
                    Services.getEeClient().log(null,
                            () -> advisedMessage(messageSupplier.getSource().getName()));
                } catch (final Throwable ignored) {
                    ignored.printStackTrace();
                }
                return result;
            } catch (final Throwable suppressed) {
                try {
                    // If logging the error fails too, the original failure is still printed rather
                    // than lost.
                    Services.getEeClient().logError(suppressed, () -> ADVISED_ERROR);
                } catch (final Throwable t) {
                    suppressed.printStackTrace();
                }
                // Uses the unwrapped inContract, so the caller gets a launcher even when wrapping
                // failed.
                final ActivityResultLauncher<?> fallbackResult =
                        proceedRegister(key, inContract, callback, thisJoinPoint);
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
            // rethrow never returns. The throw keyword only satisfies the compiler's return-path
            // check.
            throw rethrow(terminator);
        }
    }

    /**
     * The array order must match the advised register method's parameters, or the join point
     * receives misplaced arguments.
     */
    static ActivityResultLauncher<?> proceedRegister(String key,
                                                     ActivityResultContract<?, ?> inContract,
                                                     ActivityResultCallback callback,
                                                     AroundClosure joinPoint) throws Throwable {
        // The join point's result is cast to a launcher; a different return type would fail here.
        return (ActivityResultLauncher<?>) joinPoint.run(new Object[]{key, inContract, callback});
    }

    /**
     * Empty. Its parameters match the order passed by proceedRegisterWithLifecycleOwner: key,
     * owner, contract, callback.
     */
    void pcRegisterWithLifecycleOwner(String key,
                                      LifecycleOwner owner,
                                      ActivityResultContract inContract,
                                      ActivityResultCallback callback) {
    }

    /**
     * Same fallback scheme as aroundRegister, with the LifecycleOwner passed through untouched on
     * both paths.
     */
    public ActivityResultLauncher aroundRegisterWithLifecycleOwner(final String key,
                                                                   final LifecycleOwner owner,
                                                                   final ActivityResultContract inContract,
                                                                   final ActivityResultCallback callback,
                                                                   final AroundClosure thisJoinPoint,
                                                                   final MessageSupplier messageSupplier) {
        // Only the fallback registration's throwables reach the outer catch, and they are rethrown
        // as is.
        try {
            try {
                Services.getEeClient().log(null,
                        () -> advisingMessage(messageSupplier.getSource().getName()));
                final ActivityResultContract<?, ?> contract =
                        Services.getClock().wrap(inContract);

                final ActivityResultLauncher<?> result =
                        proceedRegisterWithLifecycleOwner(key, owner, contract, callback, thisJoinPoint);
                // Kept separate so that a logging failure after success cannot trigger a second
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
                // Registers with the original contract after any failure on the wrapped path.
                final ActivityResultLauncher<?> fallbackResult =
                        proceedRegisterWithLifecycleOwner(key, owner, inContract, callback, thisJoinPoint);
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

    static ActivityResultLauncher<?> proceedRegisterWithLifecycleOwner(String key,
                                                                       LifecycleOwner owner,
                                                                       ActivityResultContract<?, ?> inContract,
                                                                       ActivityResultCallback callback,
                                                                       AroundClosure joinPoint) throws Throwable {
        // The argument order key, owner, contract, callback must match the advised method.
        return (ActivityResultLauncher<?>) joinPoint.run(new Object[]{key, owner, inContract, callback});
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The type T is inferred as unchecked at the call site, so a checked throwable passes out
        // without a throws clause.
        throw (T) thrown;
    }
}
