/*
 * Boots the app on Robolectric as the launcher would, and captures its first real screen. A
 * StandInServer serves stubs/data, and the launcher activity is resolved from the package manager.
 * The activity it starts is then built and given about three seconds to load. The visible view
 * tree is walked to print every non-empty text, and the decor view is drawn into a PNG. The server
 * is stopped in finally, so a failed step still frees it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/**
 * The app's start on Robolectric: the back-end stand-in with the sample data in stubs/data, the
 * launcher activity as Android would start it, then the main screen's home tab; prints the texts
 * on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/data")).start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Resolved from the manifest, so the test follows whichever activity is declared as
            // the launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
            // Advances the main looper two seconds so work the launcher posted with a delay, such
            // as starting the next screen, has run.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent next = shadowOf(first).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // 150 rounds of 20 ms real sleep plus 20 ms of looper time let network replies and
            // posted work settle before the screen is read.
            for (int i = 0; i < 150; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            View screen = main.getWindow().getDecorView();
            printTexts(screen);
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot)); // starts the images' fade-in, drawn again once it is over
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.draw(new Canvas(shot));
            // FileOutputStream fails if the target directory is missing; quality 100 has no effect
            // on PNG, which is lossless.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    // Depth-first; a hidden view returns at once, which also skips everything under it.
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
