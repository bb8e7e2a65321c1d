/*
 * AspectJ around-closure whose run casts parameters[0] to Activity and parameters[1] to Intent,
 * launches through PdfIntentLauncher.startActivitySafely, and returns null.
 */
package activity;

import android.app.Activity;
import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityCommand extends AroundClosure {

    public StartActivityCommand(Object[] parameters) {
        super(parameters);
    }

    @Override
    public Object run(Object parameters[]) {
        PdfIntentLauncher.startActivitySafely((Activity) parameters[0], (Intent) parameters[1]);
        return null;
    }
}
