package app.listener2;

import functional.a_2;

import yf.c0_2;

/**
 * Supplier adapter: invoke returns whatever the action yields for the stored index, null included.
 */
public final class IndexedSuppliers implements a_2 {
    final IndexedSupplierAction action;
    final int index;

    public IndexedSuppliers(IndexedSupplierAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public c0_2 invoke() {
        return action.supplyIndexed(index);
    }

    public interface IndexedSupplierAction {
        c0_2 supplyIndexed(int index);
    }
}
