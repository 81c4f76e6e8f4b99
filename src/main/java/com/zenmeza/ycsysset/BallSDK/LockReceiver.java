package com.zenmeza.ycsysset.BallSDK;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器接收者：快速锁屏需要
 */
public class LockReceiver extends DeviceAdminReceiver {
}
