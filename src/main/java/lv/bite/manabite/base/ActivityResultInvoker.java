package lv.bite.manabite.base;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Closure that runs the original call with the captured target and arguments.
public class ActivityResultInvoker extends AroundClosure {

    /**
     * The state array holds the captured values; element 0 must be a BaseActivity.
     */
    public ActivityResultInvoker(Object[] state) {
    super(state);
  }
    @Override
    public Object run(Object[] args) {
        // args must hold a BaseActivity, an Intent and a boxed request code in that order; b_2.b
        // unwraps the third.
        BaseActivity.startActivityForResultWithIntent((BaseActivity) state[0], (BaseActivity) args[0], (Intent) args[1], Conversions.intValue(args[2]));
        return null;
    }
}
