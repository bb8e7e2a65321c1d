/*
 * Pairs the inherited component type with a factory type keyed on SelectDialogFragment, and
 * declares no members beyond those it inherits.
 */
package app.dialogs;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;

/**
 * The SelectDialogComponent under the name the dashboard's component uses; its Builder is the
 * dashboard's entry for the dialog in its fragment injector map.
 */
public interface SelectDialogFragmentMembersInjector extends dialogs.SelectDialogComponent {
  interface Builder extends AndroidInjector.Factory<SelectDialogFragment> {
  }
}
