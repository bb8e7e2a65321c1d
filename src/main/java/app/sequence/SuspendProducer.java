/*
 * Callback that receives each value with a Kotlin continuation and returns Object.
 */
package app.sequence;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class SuspendProducer<T> {
   public abstract Object emit(T t, Continuation<? super Unit> continuation);
}
