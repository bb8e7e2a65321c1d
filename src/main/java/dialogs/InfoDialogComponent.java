/*
 * Declares the Dagger Android injector for InfoDialogFragment; AndroidInjector.Factory.create
 * takes the fragment instance and returns an injector for its members.
 */
package dialogs;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;

/**
 * Injector of one InfoDialogFragment shown over an activity; its Factory is the activity's entry
 * for the dialog in its fragment injector map.
 */
public interface InfoDialogComponent extends AndroidInjector<InfoDialogFragment> {
  interface Factory extends AndroidInjector.Factory<InfoDialogFragment> {
  }
}
