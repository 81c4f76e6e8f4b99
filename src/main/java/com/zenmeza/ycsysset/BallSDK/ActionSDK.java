/*
 * Runs the effect bound to a BindBean: it opens a dialer, web page, app or scheme URI, sets
 * volume, brightness or ringer mode, toggles the torch, locks the screen, or hands a system page
 * to IntentSDK. The action decides which DetailBean field is read. Every launch made here goes
 * through start, which adds NEW_TASK for the MyApp context and drops any launch failure without a
 * message. The only state kept between calls is the FlashUtils used for the torch.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;

import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.Bean.BindBean;
import com.zenmeza.ycsysset.Bean.DetailBean;

/**
 * 执行悬浮球绑定的动作
 */
public class ActionSDK {

    /**
     * Created eagerly when the class loads; getInstance returns this single shared object.
     */
    private static final ActionSDK ourInstance = new ActionSDK();

    public static ActionSDK getInstance() {
        return ourInstance;
    }

    private ActionSDK() {
    }

    /**
     * Kept so that a second SYSTEM_LIGHT turns off the torch that the first one turned on.
     */
    private FlashUtils mFlashUtils;

    /**
     * Any constant without a case below reaches default and does nothing.
     */
    public void doAction(Context context, BindBean bindBean) {
        DetailBean detailBean = bindBean.getDetailBean();
        IntentSDK intentSDK = IntentSDK.getInstance();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (bindBean.getActionEnum()) {
            case TOOL_CALL:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call. Phone 10086 gives the data tel:10086.
                start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailBean.getPhone())));
                break;
            case TOOL_WEB:
                openUri(context, detailBean.getWeb());
                break;
            case APP_OPEN:
                // This is null when the package is not installed or has no launcher activity, and
                // then the user sees a warning instead of a launch.
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(detailBean.getPack_name());
                if (launch == null) {
                    ToastUtil.warning("应用未安装");
                } else {
                    start(context, launch);
                }
                break;
            case TOOL_BAIDU:
                openUri(context, "https://www.baidu.com");
                break;
            case TOOL_WX_SAO:
                Intent wx = new Intent();
                // Explicit component into another app; if that app is absent, start swallows the
                // failure and nothing happens.
                wx.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                wx.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                start(context, wx);
                break;
            case TOOL_ZFB_SAO:
                // Scheme URIs open only when an installed app handles them; otherwise start
                // swallows the failure.
                openUri(context, "alipayqr://platformapi/startapp?saId=10000007");
                break;
            case TOOL_ZFB_SHOU:
                openUri(context, "alipays://platformapi/startapp?appId=20000123");
                break;
            case TOOL_ZFB_FU:
                openUri(context, "alipays://platformapi/startapp?appId=20000056");
                break;
            case Sign_ZFB01:
                openUri(context, "alipays://platformapi/startapp?appId=20000160");
                break;
            case Sign_ZFB02:
                openUri(context, "alipays://platformapi/startapp?appId=60000002");
                break;
            case Sign_JD01:
                openUri(context, "openapp.jdmobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"https://bean.m.jd.com\"}");
                break;
            case Sign_JD02:
                openUri(context, "openapp.jdmobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"https://vip.m.jd.com\"}");
                break;
            case Sign_TB01:
                openUri(context, "taobao://h5.m.taobao.com/mlapp/coin.html");
                break;
            case Sign_TB02:
                openUri(context, "taobao://h5.m.taobao.com/mlapp/cash.html");
                break;
            case SYSTEM_VOLUME_NUM:
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Integer math maps the percentage onto the stream range; for example, a max of 15
                // with progress 50 gives 15 * 50 / 100 = 7. FLAG_SHOW_UI shows the system volume
                // panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * detailBean.getProgress() / 100, AudioManager.FLAG_SHOW_UI);
                break;
            case SYSTEM_SCREEN_NUM:
                // Without write-settings permission, the permission page opens and no brightness
                // is applied; the action must be run again once access is granted.
                if (Settings.System.canWrite(context)) {
                    // Manual mode is set first so the fixed level written next is the one the
                    // system uses, not the adaptive level.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    // Brightness runs from 0 to 255, so progress 30 gives 255 * 30 / 100 = 76.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255 * detailBean.getProgress() / 100);
                } else {
                    start(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                }
                break;
            case SYSTEM_LIGHT:
                // Created on first use with the application context and then kept, so later taps
                // toggle the same instance.
                if (mFlashUtils == null) {
                    mFlashUtils = new FlashUtils(context.getApplicationContext());
                }
                mFlashUtils.converse();
                break;
            case SYSTEM_FLOAT_LOCK:
                DevicePolicyManager policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                ComponentName admin = new ComponentName(context, LockReceiver.class);
                // lockNow is only allowed while LockReceiver is an active device admin; otherwise
                // the add-admin screen opens, and the lock happens only on a later run.
                if (policyManager.isAdminActive(admin)) {
                    policyManager.lockNow();
                } else {
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
                    start(context, intent);
                }
                break;
            case SYSTEM_MODEL_QUEIT:
                setRingerMode(context, audioManager, AudioManager.RINGER_MODE_SILENT);
                break;
            case SYSTEM_MODEL_VIBRARY:
                setRingerMode(context, audioManager, AudioManager.RINGER_MODE_VIBRATE);
                break;
            case SYSTEM_MODEL_STANDER:
                setRingerMode(context, audioManager, AudioManager.RINGER_MODE_NORMAL);
                break;
            // The system pages are opened by IntentSDK itself; its boolean result is not used
            // here.
            case SYSTEM_APP:
                intentSDK.openAppSettings(context);
                break;
            case SYSTEM_AUTO:
                intentSDK.openAutoStart(context);
                break;
            case SYSTEM_AS:
                intentSDK.openAccessibility(context);
                break;
            case SYSTEM_DEVING:
                intentSDK.openDevelopmentSettings(context);
                break;
            case SYSTEM_WIFI:
                intentSDK.openWifiSettings(context);
                break;
            case SYSTEM_BLUE:
                intentSDK.openBluetoothSettings(context);
                break;
            case SYSTEM_DATE:
                intentSDK.openDateSettings(context);
                break;
            case SYSTEM_SD:
                intentSDK.openSD(context);
                break;
            case SYSTEM_SAVE:
                intentSDK.openSavePower(context);
                break;
            case SYSTEM_NOTIC:
                intentSDK.openNotificationSettings(context);
                break;
            case SYSTEM_ABOUT:
                intentSDK.openAboutPhone(context);
                break;
            default:
                break;
        }
    }

    //静音需要勿扰权限，没有时打开授权页
    private void setRingerMode(Context context, AudioManager audioManager, int mode) {
        // Changing into or out of silent mode without Do Not Disturb access throws
        // SecurityException; the mode then stays as it was, and the access page opens instead.
        try {
            audioManager.setRingerMode(mode);
        } catch (SecurityException e) {
            start(context, new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }
    }

    private void openUri(Context context, String uri) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    //未安装对应应用时安静返回
    private void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs NEW_TASK; the check matches only
        // the MyApp object, so an Activity caller starts within its own task.
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Every exception is caught, including ActivityNotFoundException for a missing target
            // app, so a failed launch has no visible effect.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
