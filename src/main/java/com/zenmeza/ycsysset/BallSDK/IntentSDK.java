/*
 * Starts system settings screens, with each method building one Intent and returning whether it
 * could be launched. The pattern repeats in every method. It adds FLAG_ACTIVITY_NEW_TASK when the
 * context is the MyApp application object, sets the settings action or target component, then
 * calls startActivity and turns a caught exception into false. openSD tries a second action when
 * the first has no handler. openAutoStart picks a maker-specific auto-start screen from
 * Build.MANUFACTURER and otherwise opens this app's details page. No state is kept between calls.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zenmeza.ycsysset.AD.MyApp;

/**
 * 系统跳转Intent的集合类
 */
public class IntentSDK {

    /**
     * Single shared instance; the private constructor keeps callers on getInstance.
     */
    private static final IntentSDK ourInstance = new IntentSDK();

    public static IntentSDK getInstance() {
        return ourInstance;
    }

    private IntentSDK() {
    }

    //打开关于本机
    public boolean openAboutPhone(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
            // while an Activity context can start it in its own task without the flag.
            if (context instanceof MyApp) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from building or starting the Intent, including a missing settings
            // screen, is reported as false rather than thrown.
            return false;
        }
        return true;
    }

    //打开存储空间
    public boolean openSD(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only ActivityNotFoundException is caught here, so other startup errors still reach the
        // caller, unlike the methods that catch Exception.
        try {
            intent.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Retries the same Intent, with its flags kept, using the memory-card settings action
            // when no activity handles internal storage settings. It returns false only if neither
            // action has a handler.
            intent.setAction(Settings.ACTION_MEMORY_CARD_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                return false;
            }
        }
        return true;
    }

    //打开辅助功能
    public boolean openAccessibility(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开蓝牙设置
    public boolean openBluetoothSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开wifi设置
    public boolean openWifiSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开系统日期/世界时钟
    public boolean openDateSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_DATE_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开设置通知权限
    public boolean openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Uses an action string literal instead of a Settings constant. Where no screen answers
        // it, the catch returns false.
        intent.setAction("android.settings.ALL_APPS_NOTIFICATION_SETTINGS");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开开发者选项
    public boolean openDevelopmentSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开应用权限设置
    public boolean openAppSettings(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //打开省电模式
    public boolean openSavePower(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_BATTERY_SAVER_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //测试：打开省电模式
    public boolean test(Context context) {
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Builds the same battery saver Intent as openSavePower and reports the result the same
        // way.
        intent.setAction(Settings.ACTION_BATTERY_SAVER_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 跳转自启动管理界面
     *
     * @param context
     */
    public boolean openAutoStart(Context context) {
        //根据厂商选择对应的自启动管理界面，其余机型打开本应用详情页
        Intent intent = new Intent();
        if (context instanceof MyApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Lower-cased so the comparisons below match whatever letter case the device reports for
        // its maker name.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if ("xiaomi".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            intent.setComponent(componentName);
        } else if ("oppo".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            intent.setComponent(componentName);
            // Only this branch checks that the component resolves, switching to a second package
            // when the first is absent. The other branches rely on the catch below to return
            // false.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                componentName = new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                intent.setComponent(componentName);
            }
        } else if ("vivo".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            intent.setComponent(componentName);
        } else if ("huawei".equals(manufacturer) || "honor".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            intent.setComponent(componentName);
        } else if ("samsung".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
            intent.setComponent(componentName);
        } else if ("oneplus".equals(manufacturer)) {
            ComponentName componentName = new ComponentName("com.oneplus.safecenter", "com.oneplus.safecenter.permission.startup.StartupAppListActivity");
            intent.setComponent(componentName);
        } else {
            // Makers not matched above get the standard app details screen for this package,
            // addressed by a "package" URI built from context.getPackageName().
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Unlike the other methods, this one logs the failure before returning false.
            e.printStackTrace();
            return false;
        }
        return true;
    }


}
