/*
 * Wraps a possibly null reference in an immutable holder whose only state is value, where null
 * means none. The factories some, of, ofObj and fromNullable all go through some, and none and
 * empty both return the one shared NONE, so every none is that single object. The other methods
 * read value and pick a branch; the alias methods just forward, so a change in behaviour belongs
 * in the method they call.
 */
package option;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A value that may be absent: either some value or none. A null value always makes none, so
 * some(null) is none. Kotlin reads isSome, isNone and isEmpty both as properties and as calls.
 */
public final class Option<T> {

    private static final Option<?> NONE = new Option<>(null);

    private final T value;

    /**
     * Reached only from NONE's initializer and from some with a non-null value, which is what
     * makes value == null the sole test for none everywhere below.
     */
    private Option(T value) {
        this.value = value;
    }

    /**
     * The unchecked cast is harmless because NONE holds no value of any type; every none() returns
     * that same instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public static <T> Option<T> empty() {
        return none();
    }

    public static <T> Option<T> some(T value) {
        return value == null ? Option.<T>none() : new Option<>(value);
    }

    public static <T> Option<T> of(T value) {
        return some(value);
    }

    public static <T> Option<T> ofObj(T value) {
        return some(value);
    }

    public static <T> Option<T> fromNullable(T value) {
        return some(value);
    }

    public boolean isSome() {
        return value != null;
    }

    public boolean isDefined() {
        return isSome();
    }

    public boolean isNone() {
        return value == null;
    }

    public boolean isEmpty() {
        return isNone();
    }

    /**
     * The value; throws NoSuchElementException on none.
     */
    public T get() {
        if (value == null) throw new NoSuchElementException("Option is none");
        return value;
    }

    /**
     * ifSome gets the value when there is one, ifNone runs otherwise; the result is the branch's.
     */
    public <R> R fold(Function1<? super T, ? extends R> ifSome, Function0<? extends R> ifNone) {
        return value != null ? ifSome.invoke(value) : ifNone.invoke();
    }

    public <R> R match(Function1<? super T, ? extends R> ifSome, Function0<? extends R> ifNone) {
        return fold(ifSome, ifNone);
    }

    /**
     * The value, or what ifNone gives on none.
     */
    public T orDefault(Function0<? extends T> ifNone) {
        return value != null ? value : ifNone.invoke();
    }

    public T getOrElse(Function0<? extends T> ifNone) {
        return orDefault(ifNone);
    }

    public void ifSome(Function1<? super T, Unit> action) {
        if (value != null) action.invoke(value);
    }

    public void ifPresent(Function1<? super T, Unit> action) {
        ifSome(action);
    }

    /** Runs ifSome with the value, or ifNone on none. */
    public void ifPresentOrElse(Function1<? super T, Unit> ifSome, Function0<Unit> ifNone) {
        if (value != null) ifSome.invoke(value); else ifNone.invoke();
    }

    public <R> Option<R> map(Function1<? super T, ? extends R> mapper) {
        // The mapper's result goes through some, so a mapper that returns null turns some(2) into
        // None.
        return value != null ? Option.<R>some(mapper.invoke(value)) : Option.<R>none();
    }

    public <R> Option<R> flatMap(Function1<? super T, Option<R>> mapper) {
        return value != null ? mapper.invoke(value) : Option.<R>none();
    }

    public Option<T> filter(Function1<? super T, Boolean> predicate) {
        // Returns this instance itself, not a copy, when the predicate holds; on none the
        // predicate is never called.
        return value != null && predicate.invoke(value) ? this : Option.<T>none();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Option)) return false;
        Object otherValue = ((Option<?>) other).value;
        // Two nones are equal, and two somes are equal when their values are, so some(1) equals
        // some(1) but not none().
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // some(5) prints Some(5), and any none prints None.
        return value == null ? "None" : "Some(" + value + ")";
    }
}
