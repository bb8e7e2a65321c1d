/*
 * Abstract data-binding base holding an icon and a name text. Its static inflate methods create it
 * from R.layout.item_billing_account_select. The three-argument form uses the default data-binding
 * component, and the four-argument form takes one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class MireRenBinding extends ViewDataBinding {

	protected MireRenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
			TextView nameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.nameText = nameText;
	}

	public final ImageView icon;
	public final TextView nameText;

	public static MireRenBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// This uses whatever component DataBindingUtil currently has as default, so set that
		// beforehand if adapters depend on it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static MireRenBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// The cast fails with ClassCastException if that layout's binding is not a MireRenBinding.
		return (MireRenBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.item_billing_account_select, root, attachToRoot, component);
	}

}
