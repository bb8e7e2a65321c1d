/*
 * Checks isSome before calling get, so get's NoSuchElementException never escapes from here.
 */
package option;

/**
 * Reads an Option's value without a none check: none gives null.
 */
public final class OptionUnsafe {

    private OptionUnsafe() {
    }

    public static <T> T getUnsafe(Option<T> option) {
        return option.isSome() ? option.get() : null;
    }
}
