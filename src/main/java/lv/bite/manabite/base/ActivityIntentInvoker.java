package lv.bite.manabite.base;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

// Closure that runs the original call with the captured target and arguments.
public class ActivityIntentInvoker extends AroundClosure {

    /**
     * Element 0 of state is read back as a BaseActivity when the closure runs.
     */
    public ActivityIntentInvoker(Object[] state) {
    super(state);
  }
    @Override
    public Object run(Object[] args) {
        // Expects args[0] to be a BaseActivity and args[1] to be an Intent, or the casts throw.
        BaseActivity.startActivityWithIntent((BaseActivity) state[0], (BaseActivity) args[0], (Intent) args[1]);
        return null;
    }
}
