/*
 * Binds a layout whose root constraint layout is its only mapped view to a collapsed view model.
 * The constructor captures that view, clears its layout tag and calls invalidateAll, which narrows
 * the all-ones dirty flags to the single bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenex.VelbeNexCollapsedViewModel;

public class ContentContainerBinding extends ViewModelBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	// views
	private final ConstraintLayout mBoundView0;
	// dirty flag
	private long mDirtyFlags = -1L;

	public ContentContainerBinding(DataBindingComponent bindingComponent, View root) {
		// The count 1 sizes the mapped array for the root at index 0 alone; no includes or id-only
		// views are registered.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ContentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mBoundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable id 4 is the only id accepted; any other id returns false so the caller can tell
		// it was not handled.
		if (4 == variableId) {
			setViewModel((VelbeNexCollapsedViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(VelbeNexCollapsedViewModel ViewModel) {

		this.mViewModel = ViewModel;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
