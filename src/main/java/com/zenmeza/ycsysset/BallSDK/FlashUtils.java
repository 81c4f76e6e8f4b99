/*
 * Switches the camera torch on and off and remembers whether it has turned the light on. From API
 * 23 it calls CameraManager.setTorchMode. On older releases it opens the legacy Camera, sets torch
 * flash mode and starts the preview, then releases the camera on close. The status field guards
 * both calls, so a repeated open or close does nothing, and converse picks between them based on
 * that field.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashUtils {

    private Camera mCamera = null;
    private CameraManager manager;

    /**
     * Set true at the end of open and false at the end of close. It is checked first by both
     * methods and returned by getState.
     */
    private boolean status = false;


    private Context context;

    public FlashUtils(Context context) {
        // manager stays null below API 21. Only the API 23+ branches use it, and those imply API
        // 21+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 只有5.0以上的版本才有 CameraManager
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        }
        this.context = context;
    }

    public void open() {
        if (status) {
            return;
        }
        // API 23 and later always targets camera id "0". An exception is printed and status stays
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // 摄像头id固定取 "0"
                // 设置闪光灯状态（false=关，true=开）
                manager.setTorchMode("0", true);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {


            //通过Context的getPackageManager()方法得到的PackageManager对象 用于返回设备的功能特色 这里主要是用来查摄像头
            PackageManager pm = context.getPackageManager();
            //通过PackageManager的getSystemAvailableFeatures()方法返回系统支持的所有功能数组.
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            //遍历功能数组，判断是否带有闪光灯功能
            for (FeatureInfo f : features) {
                //闪光灯功能
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    // The camera is opened once and kept in mCamera so close can stop the preview
                    // and release it.
                    if (mCamera == null) {
                        mCamera = Camera.open(); //打开硬件
                    }
                    // Parameters are read, changed and written back because the legacy Camera
                    // applies flash mode only through setParameters.
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                }
            }

        }
        // On the legacy path this is reached after the loop whether or not the flash feature was
        // listed.
        status = true;
    }

    public void close() {
        if (!status) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                manager.setTorchMode("0", false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                // Returning here leaves status true, so a later close or converse will try to
                // switch the torch off again.
                return;
            }
        } else {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                // Clearing the field lets the next open acquire the camera again.
                mCamera = null;
            }
        }


        status = false;
    }

    /**
     * Toggles based on status alone, so it relies on open and close keeping that field accurate.
     */
    public void converse() {
        if (status) {
            close();
        } else {
            open();
        }
    }

    public boolean getState() {
        return status;
    }
}
