/*
 * Replays a file of steps against the app when the steps property names one; without it both
 * methods return at once. The backend starts before the application, then each step is printed,
 * performed and followed by a view of the screen, and the app is stopped at the end.
 */
package start;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's run command: mvn -o test -Dtest=StartRun -Dsteps=FILE (one step a line, # comments). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty("steps") != null) AppDriver.backend(); // before the application starts
    }

    @Test
    public void run() throws Exception {
        String file = System.getProperty("steps");
        if (file == null) return; // only when asked for
        AppDriver app = new AppDriver().launch(null);
        app.show();
        for (String line : Files.readAllLines(Paths.get(file))) {
            // Only lines whose first character is # are skipped; an indented # line is passed to
            // step like any other.
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            System.out.println("[step] " + line);
            app.step(line);
            app.show();
        }
        app.stop();
    }
}
