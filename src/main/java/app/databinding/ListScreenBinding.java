/*
 * Holds the views of a list screen (an action button, the root layout, a recycler view and an
 * empty-state text) along with the BankSelectViewModel variable for a generated subclass to bind;
 * every view field is final and set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bankselect.ui.BankSelectViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView emptyText;
    protected BankSelectViewModel viewModel;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;

    protected ListScreenBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.actionButton = button;
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.emptyText = textView;
    }
}
