/*
 * Wraps each Fragment registerForActivityResult call in around advice that swaps in a contract
 * from Services.clock().wrap and proceeds with it, logging a message before and after. If logging,
 * wrapping or proceeding with the wrapped contract throws, the error is logged and the call is
 * retried with the caller's original contract. Only a failure of that retry reaches the caller,
 * rethrown unchanged. Two advice methods cover the overloads with and without an
 * ActivityResultRegistry, and each hands off to a matching proceed helper that runs the
 * AroundClosure. One instance is created in the static initializer and returned by aspectOf.
 */
package com.quatato.android.aspects;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import com.quatato.Services;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidXFragmentRegisterForActivityResultAspect {
    /**
     * Fixed text passed to logError along with the throwable that broke the wrapped path.
     */
    private static final String ADVISED_ERROR = "ActivityResultLauncher "
            + "androidx.fragment.app.Fragment+.registerForActivityResult " +
            "Acme Advice encountered an error. Proceeding with original App " +
            "ActivityResultContract.";
    /**
     * If the static initializer failed, instance stays null and the stored initError becomes the
     * cause of the NoAspectBoundException.
     */
    public static AndroidXFragmentRegisterForActivityResultAspect aspectOf() {
        if (instance == null) throw new NoAspectBoundException(
                "com_quatato_android_aspects_AndroidXFragmentRegisterForActivityResultAspect",
                initError);
        return instance;
    }
    /**
     * True only when the static initializer created the instance.
     */
    public static boolean hasAspect() {
        return instance != null;
    }
    /**
     * Takes the same contract and callback as the advice below; the body is empty, so calling it
     * does nothing.
     */
    void pcRegisterForActivityResultFromFragment(
            ActivityResultContract contract,
            ActivityResultCallback callback){}
    /**
     * Returns the launcher built from the wrapped contract, or from the original contract if
     * anything on the wrapped path threw. For example, if wrap throws, logError records it,
     * proceed runs with the unmodified contract, and the advised message is still logged.
     */
    public ActivityResultLauncher aroundRegisterForActivityResult(
                            ActivityResultContract contract,
                            ActivityResultCallback callback,
                            AroundClosure joinPoint,
                            org.aspectj.lang.JoinPoint supplier) {
        ActivityResultContract advice;
        ActivityResultLauncher launcher;
        try {
            // The message is built inside a supplier, so its text is produced only if the log call
            // invokes it.
            Services.eeClient().log(null, ()-> advisingMessage(supplier.a().a()));
            advice = Services.clock().wrap(contract);
            launcher = proceedRegisterForActivityResult(advice, callback, joinPoint);
        } catch (Throwable throwable) {
            try {
                // If logging the failure itself throws, the original throwable's trace is printed
                // instead, so the fallback below still runs.
                Services.eeClient().logError(throwable, () -> ADVISED_ERROR);
            } catch (Throwable advisedError) {
                throwable.printStackTrace();
            }
            try {
                // Retries with the caller's untouched contract so that registration can still
                // succeed without the wrapper.
                launcher = proceedRegisterForActivityResult(contract, callback, joinPoint);
            } catch (Throwable originalError) {
                try {
                    Services.eeClient().log(null, ()-> advisedMessage(supplier.a().a()));
                } catch (Throwable advisedError) {
                    advisedError.printStackTrace();
                }
                // Rethrows the retry's failure unchanged, including checked throwables, after an
                // attempt to log the advised message.
                throw sneakyThrow(originalError);
            }
        }
        try {
            // Runs on both success paths; a logging failure is only printed and never replaces the
            // returned launcher.
            Services.eeClient().log(null, ()-> advisedMessage(supplier.a().a()));
        } catch (Throwable advisedError) {
            advisedError.printStackTrace();
        }
        return launcher;
    }
    void pcRegisterForActivityResultFromFragmentWithRegistry(
            ActivityResultContract contract, ActivityResultRegistry registry,
            ActivityResultCallback callback){}
    /**
     * Same flow as aroundRegisterForActivityResult, with the registry passed unchanged to both
     * proceed attempts.
     */
    public ActivityResultLauncher aroundRegisterForActivityResultWithRegistry(
            ActivityResultContract contract, ActivityResultRegistry registry,
            ActivityResultCallback callback,
            AroundClosure joinPoint,
            org.aspectj.lang.JoinPoint supplier) {
        ActivityResultContract advice;
        ActivityResultLauncher launcher;
        try {
            Services.eeClient().log(null, ()-> advisingMessage(supplier.a().a()));
            advice = Services.clock().wrap(contract);
            launcher = proceedRegisterForActivityResultWithRegistry(advice, registry, callback,
                    joinPoint);
        } catch (Throwable throwable) {
            try {
                Services.eeClient().logError(throwable, () -> ADVISED_ERROR);
            } catch (Throwable advisedError) {
                throwable.printStackTrace();
            }
            try {
                launcher = proceedRegisterForActivityResultWithRegistry(contract, registry,
                        callback, joinPoint);
            } catch (Throwable originalError) {
                try {
                    Services.eeClient().log(null, ()-> advisedMessage(supplier.a().a()));
                } catch (Throwable advisedError) {
                    advisedError.printStackTrace();
                }
                throw sneakyThrow(originalError);
            }
        }
        try {
            Services.eeClient().log(null, ()-> advisedMessage(supplier.a().a()));
        } catch (Throwable advisedError) {
            advisedError.printStackTrace();
        }
        return launcher;
    }
    /**
     * Logged after registration, while advisingMessage is logged before it; the fragment text goes
     * on the last line.
     */
    private static String advisedMessage(String fragment) {
        return "ActivityResultLauncher androidx.fragment.app.Fragment+.registerForActivityResult\n" +
                "has been advised by Acme for Identity Transfer.\n" +
                "Fragment: " + fragment;
    }
    private static String advisingMessage(String fragment) {
        return "ActivityResultLauncher androidx.fragment.app.Fragment+.registerForActivityResult\n" +
                "is being advised by Acme for Identity Transfer.\n" +
                "Fragment: " + fragment;
    }
    static ActivityResultLauncher proceedRegisterForActivityResult(
            ActivityResultContract contract,
            ActivityResultCallback callback,
            AroundClosure joinPoint) throws Throwable {
        // The argument array must follow the intercepted parameter order, contract then callback,
        // and the result is cast to ActivityResultLauncher.
        return (ActivityResultLauncher) joinPoint.run(new Object[]{contract, callback});
    }
    static ActivityResultLauncher proceedRegisterForActivityResultWithRegistry(
            ActivityResultContract contract,
            ActivityResultRegistry registry,
            ActivityResultCallback callback,
            AroundClosure joinPoint) throws Throwable {
        // The array order here is contract, registry, callback, matching the registry overload.
        return (ActivityResultLauncher) joinPoint.run(new Object[]{contract, registry, callback});
    }
    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
    /**
     * Null when construction failed, which makes hasAspect false and aspectOf throw.
     */
    public static AndroidXFragmentRegisterForActivityResultAspect instance;
    private static Throwable initError;
    private static void createInstance() {
        instance = new AndroidXFragmentRegisterForActivityResultAspect();
    }
    static {
        try {
            createInstance();
        } catch (Throwable throwable) {
            // The failure is stored rather than thrown so that class loading completes and
            // aspectOf can report the cause later.
            initError = throwable;
        }
    }
}
