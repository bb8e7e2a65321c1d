package lv.bite.manabite.base;

import android.content.Intent;

import mt.a_2;
import mt.b_2;

// Closure that runs the original call with the captured target and arguments.
public class ActivityResultInvoker extends a_2 {

    /**
     * The state array holds the captured values; element 0 must be a BaseActivity.
     */
    public ActivityResultInvoker(Object[] state) {
    super(state);
  }
    @Override
    public Object a(Object[] args) {
        // args must hold a BaseActivity, an Intent and a boxed request code in that order; b_2.b
        // unwraps the third.
        BaseActivity.startActivityForResultWithIntent((BaseActivity) a[0], (BaseActivity) args[0], (Intent) args[1], b_2.b(args[2]));
        return null;
    }
}
