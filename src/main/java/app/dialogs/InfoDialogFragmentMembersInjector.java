/*
 * Pairs the inherited component type with a factory type keyed on InfoDialogFragment, and adds no
 * members of its own.
 */
package app.dialogs;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;

/**
 * The InfoDialogComponent under the name the dashboard's component uses; its Builder is the
 * dashboard's entry for the dialog in its fragment injector map.
 */
public interface InfoDialogFragmentMembersInjector extends dialogs.InfoDialogComponent {
  interface Builder extends AndroidInjector.Factory<InfoDialogFragment> {
  }
}
