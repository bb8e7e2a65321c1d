/*
 * Holds a left and a right FrameLayout and declares a bindable VelbeNexExpandedViewModel slot. The
 * constructor hands the component, root and local field count to ViewDataBinding before storing
 * both frames.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.credit.VelbeNexExpandedViewModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @Bindable
    protected VelbeNexExpandedViewModel mViewModel;

    protected FrameContainerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , FrameLayout leftFrame, FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
