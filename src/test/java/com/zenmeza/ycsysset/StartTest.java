/*
 * Robolectric tests of two screens. The first starts the app through its launcher intent and
 * checks that MainActivity puts up a floating view under the key "locationMove". It then checks
 * that tapping that view, with no action set up, shows a toast and starts ChoseActionActivity. The
 * second checks the rows built by ycsystemappDevActivity007's list adapter and that its back image
 * finishes the activity.
 */
package com.zenmeza.ycsysset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.zenmeza.ycsysset.Activity.ChoseActionActivity;
import com.zenmeza.ycsysset.Activity.MainActivity;
import com.zenmeza.ycsysset.Activity.ycsystemappDevActivity007;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherPutsUpTheBallWhoseTapOpensTheChooserWhenNothingIsBound() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants overlay permission in Robolectric's Settings shadow before the activity is built,
        // because the floating view is expected to exist right after setup.
        ShadowSettings.setCanDrawOverlays(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Runs any work still queued on the main looper, so views added or posted during setup are
        // in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        View ball = YYFloatViewSDK.getInstance().getFloatView("locationMove");
        assertTrue(ball.isAttachedToWindow());
        ball.performClick();
        assertEquals("请先添加一个动作", ShadowToast.getTextOfLatestToast());
        // Returns the oldest started intent not yet taken from the shadow application, so this
        // checks the first activity started in this test.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoseActionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void imageListShowsNumberedRowsAndBackCloses() {
        ycsystemappDevActivity007 activity = Robolectric.buildActivity(ycsystemappDevActivity007.class).setup().get();
        ListView listView = activity.findViewById(R.id.list_view);
        assertEquals(84, listView.getAdapter().getCount());
        // Position 7 is the eighth row; its label "第8个" shows that row labels count from one (7 +
        // 1 = 8).
        View row = listView.getAdapter().getView(7, null, listView);
        assertEquals("第8个", ((TextView) row.findViewById(R.id.id_name)).getText().toString());
        ImageView img = row.findViewById(R.id.id_img);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which ties each
        // row to its image.
        assertEquals(R.drawable.ycsystemapp217, shadowOf(img.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.back_image_view).performClick();
        // isFinishing becomes true once finish() has been called, even before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
