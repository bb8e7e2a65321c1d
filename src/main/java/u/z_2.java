/*
 * Interface that produces a y_2 from magnifier parameters, a View, a density and a float; its
 * companion a_2 chooses between two shared implementations.
 */
package u;

import android.os.Build;

import android.view.View;

import c2.d_2;

public interface z_2 {
    public static final a_2 a = a_2.a;

    public y_2 b(u_2 magnifierParams, View view, d_2 density, float factor);

    public boolean a();

    final class a_2 {
        static final a_2 a = new a_2();

        private a_2() {
        }

        /**
         * Throws if t_2.b(0, 1, null) is false; otherwise API level 28 exactly gets a0_2.b and
         * every other level gets b0_2.b.
         */
        public final z_2 a() {
            boolean notApi28 = false;
            if (t_2.b(0, 1, null)) {
                if (Build.VERSION.SDK_INT != 28) {
                    notApi28 = true;
                }
                return notApi28 ? b0_2.b : a0_2.b;
            }
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
    }
}
