/*
 * Robolectric tests that run ActionSDK.doAction with the MyApp context and check what it did: the
 * next activity recorded by the shadow application, the audio state, and the torch state. Two
 * further tests call IntentSDK directly to check its fallback pages. Since start swallows
 * failures, a launch that did not happen shows up as a null next intent.
 */
package com.zenmeza.ycsysset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.provider.Settings;

import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.BallSDK.ActionEnum;
import com.zenmeza.ycsysset.BallSDK.ActionSDK;
import com.zenmeza.ycsysset.BallSDK.IntentSDK;
import com.zenmeza.ycsysset.Bean.BindBean;
import com.zenmeza.ycsysset.Bean.DetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps the action in a BindBean named after it, runs it, and pops the next started activity
     * from the shadow queue, so each call consumes at most one recorded intent.
     */
    private Intent run(ActionEnum action, DetailBean detail) {
        ActionSDK.getInstance().doAction(MyApp.getContext(), new BindBean(action.getActionName(), action, detail));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void webCallAndAppOpenStartTheirIntents() {
        DetailBean detail = new DetailBean();
        detail.setWeb("https://a.cn");
        Intent web = run(ActionEnum.TOOL_WEB, detail);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://a.cn", web.getDataString());

        // The same detail is reused, and the web field set earlier is simply ignored by the call
        // action.
        detail.setPhone("10086");
        Intent call = run(ActionEnum.TOOL_CALL, detail);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        // The app's own package has a launcher activity, so it resolves to a launch intent aimed
        // at that package.
        detail.setPack_name(app.getPackageName());
        assertEquals(app.getPackageName(), run(ActionEnum.APP_OPEN, detail).getComponent().getPackageName());
        detail.setPack_name("not.installed");
        // An unknown package yields no launch intent, so nothing starts and the warning toast is
        // shown.
        assertNull(run(ActionEnum.APP_OPEN, detail));
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemPageFromTheAppContextGetsNewTask() {
        Intent wifi = run(ActionEnum.SYSTEM_WIFI, new DetailBean());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.getAction());
        // The intent launched from the application context must carry NEW_TASK.
        assertTrue((wifi.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void torchTogglesOnOneKeptInstance() throws Exception {
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // The first run, before any camera exists, creates the kept FlashUtils; the camera added
        // afterwards must still be found, since the next two runs turn torch 0 on and then off.
        run(ActionEnum.SYSTEM_LIGHT, new DetailBean());
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        run(ActionEnum.SYSTEM_LIGHT, new DetailBean());
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        run(ActionEnum.SYSTEM_LIGHT, new DetailBean());
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void volumeAndRingerModeFollowTheAction() {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        DetailBean detail = new DetailBean();
        // With integer math, max * 50 / 100 always equals max / 2, which is what the assertion
        // compares against.
        detail.setProgress(50);
        run(ActionEnum.SYSTEM_VOLUME_NUM, detail);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max / 2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Vibrate mode is set directly here, which the assertion below confirms.
        run(ActionEnum.SYSTEM_MODEL_VIBRARY, detail);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audioManager.getRingerMode());
    }

    @Test
    public void openSdFallsBackToTheMemoryCardPage() {
        // checkActivities(true) makes startActivity throw for any intent that nothing resolves, so
        // only the registered memory-card intent can start; openSD must fall back to it and return
        // true.
        shadowOf(app).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "settings";
        info.activityInfo.name = "Storage";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MEMORY_CARD_SETTINGS), info);
        assertTrue(IntentSDK.getInstance().openSD(MyApp.getContext()));
        assertEquals(Settings.ACTION_MEMORY_CARD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void autoStartDefaultOpensThisAppsDetails() {
        // With no other page set up in the test, auto start ends on this app's details page,
        // addressed by package: plus the package name.
        assertTrue(IntentSDK.getInstance().openAutoStart(MyApp.getContext()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }
}
