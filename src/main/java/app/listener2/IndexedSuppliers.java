/*
 * Implements Kotlin's Function0 so Kotlin code can invoke it as a no-argument lambda; invoke calls
 * supplyIndexed with the stored index and returns the handler's Unit result unchanged.
 */
package app.listener2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IndexedSuppliers implements Function0 {
    final IndexedSupplierAction action;
    final int index;

    public IndexedSuppliers(IndexedSupplierAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return action.supplyIndexed(index);
    }

    public interface IndexedSupplierAction {
        Unit supplyIndexed(int index);
    }
}
