package lv.bite.manabite.base;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

// Closure that runs the original call with the captured arguments.
public class ActivityStartInvoker extends AroundClosure {

    /**
     * The captured state is passed on, but a never reads it.
     */
    public ActivityStartInvoker(Object[] state) {
    super(state);
  }
    @Override
    public Object run(Object[] args) {
        // Uses only the call arguments: a BaseActivity followed by an Intent.
        BaseActivity.startActivityFromIntent((BaseActivity) args[0], (Intent) args[1]);
        return null;
    }
}
