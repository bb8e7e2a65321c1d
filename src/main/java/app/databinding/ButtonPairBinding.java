/*
 * Holds a primary button, a secondary button and a message text, plus a view model slot. The
 * superclass constructor runs before the three views are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import socialnetwork.SocialNetworkSelectViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {

	protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton,
			Button secondaryButton, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.messageText = messageText;
	}

	/**
	 * Protected and not final, so only subclasses or this package can assign it; it stays null
	 * until one does.
	 */
	protected SocialNetworkSelectViewModel viewModel;

	public final Button primaryButton;
	public final Button secondaryButton;
	public final TextView messageText;

}
