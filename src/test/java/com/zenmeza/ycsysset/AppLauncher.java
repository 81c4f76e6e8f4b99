/*
 * Resolves the launcher intent for the app's own package, builds that activity through create,
 * start and resume with the overlay permission marked as granted, and prints the application
 * class, the activity and its title, the tree of visible views, and whether the ball view is
 * attached. It asserts nothing and only reports.
 */
package com.zenmeza.ycsysset;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Starts the app in its host, Robolectric, as Android's launcher would, and prints what shows.
 * Run with: mvn test -Dtest=AppLauncher (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        // This must come before setup, because the main screen adds the ball in onResume, and that
        // needs the overlay permission.
        ShadowSettings.setCanDrawOverlays(true); // the user has granted the overlay permission
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launcher entry instead of being named in
        // the test.
        Activity activity = Robolectric.buildActivity(loadClass(intent), intent).setup().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
        View ball = YYFloatViewSDK.getInstance().getFloatView("locationMove");
        // The ball counts as up only if a view is registered under locationMove and attached to a
        // window.
        System.out.println("Floating ball \"locationMove\": " + (ball != null && ball.isAttachedToWindow() ? "up" : "not up"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // A launch intent without a resolvable class fails here as IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Children are printed depth first, indented two more spaces per level.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
