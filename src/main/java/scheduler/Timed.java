/*
 * Holds a value together with a time and its TimeUnit. The unit must be non-null, or the
 * constructor throws a NullPointerException with the message "unit is null", while the value may
 * be null. Equality compares all three fields and treats two null values as equal.
 */
package scheduler;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {

    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed<?> other = (Timed<?>)o;
            return io.reactivex.internal.functions.ObjectHelper.equals(value, other.value) && time == other.time && io.reactivex.internal.functions.ObjectHelper.equals(unit, other.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, and unit is never null here because the constructor rejects
        // it.
        int result = value != null ? value.hashCode() : 0;
        final int prime = 31;
        result = result * prime + (int)(time ^ (time >>> 31));
        result = result * prime + unit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
