/*
 * Declares the Dagger Android injector for SelectDialogFragment; AndroidInjector.Factory.create
 * takes the fragment instance and returns an injector that fills its members.
 */
package dialogs;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;

/**
 * Injector of one SelectDialogFragment shown over an activity; its Factory is the activity's entry
 * for the dialog in its fragment injector map.
 */
public interface SelectDialogComponent extends AndroidInjector<SelectDialogFragment> {
  interface Factory extends AndroidInjector.Factory<SelectDialogFragment> {
  }
}
