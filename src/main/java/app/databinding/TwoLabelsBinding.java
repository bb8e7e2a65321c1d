package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.billing.VelbeNexAuthorizationViewModel;

/**
 * Base binding holding two labels for a VelbeNexAuthorizationViewModel.
 */
public abstract class TwoLabelsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    /** The same two labels under the names the authorization binding uses. */
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView titleLabel;
    // variables
    protected VelbeNexAuthorizationViewModel viewModel;

    protected TwoLabelsBinding(Object bindingComponent, View root, int index
        , TextView firstLabel
        , TextView secondLabel
        ) {
        // The index is passed on unchanged; views are stored as given.
        super(bindingComponent, root, index);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.descriptionLabel = firstLabel;
        this.titleLabel = secondLabel;
    }

}
