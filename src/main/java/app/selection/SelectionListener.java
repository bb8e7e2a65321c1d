/*
 * Callback that receives the chosen AppUser.UserLanguage through onResult.
 */
package app.selection;

import app.user.AppUser;

public interface SelectionListener {
  void onResult(AppUser.UserLanguage chosenLanguage);
}
