/*
 * Runs as a single JUnit test under Robolectric in native graphics mode, so the views are laid out
 * and drawn with real pixels, and reports each step by printing to standard output.
 */
package com.fenvitro.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * README command 2, the start (run by stubs/start.sh, not by command 1): launches SplashActivity
 * through the manifest and the application it names, follows it to the main tab screen, prints
 * what that screen shows and draws it into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.idleUntil(() -> splash.findViewById(R.id.tv_skip_count_down).getVisibility() == View.VISIBLE);
        System.out.println("SplashActivity shows:\n" + Ui.texts(splash.getWindow().getDecorView()));
        Ui.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainTabActivity main = Ui.next(splash, MainTabActivity.class);
        View screen = main.getWindow().getDecorView();
        Ui.idleUntil(() -> {
            // The title view may not be in the layout yet, so the condition checks for null before
            // it reads the text.
            TextView title = main.findViewById(R.id.item_titlepage_issuetitle);
            return title != null && title.getText().length() > 0;
        });
        Ui.idle(2000);
        System.out.println("MainTabActivity shows:\n" + Ui.texts(screen));
        // peekNextStartedActivity reads the next started intent without consuming it; a non-null
        // one means the main screen has launched another activity.
        Intent over = shadowOf(main).peekNextStartedActivity();
        if (over != null) {
            System.out.println("MainTabActivity opened over itself: " + over.getComponent().getShortClassName());
        }
        // The bitmap takes the decor view's laid-out size, which follows the @Config qualifiers:
        // 360dp at xhdpi, 2px per dp, is 720px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // FileOutputStream throws when the target folder does not exist, and try-with-resources
        // closes the stream even if compressing fails.
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100 for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png.getAbsolutePath());
    }
}
