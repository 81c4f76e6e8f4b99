// Stand-in for the floating-view library's YYFloatViewSDK (not served by any registry): one
// overlay view per key in the WindowManager, made visible or gone by key.
package com.example.yyfloatviewlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class YYFloatViewSDK {
    private static final YYFloatViewSDK ourInstance = new YYFloatViewSDK();

    public static YYFloatViewSDK getInstance() {
        return ourInstance;
    }

    private YYFloatViewSDK() {
    }

    private final Map<String, View> mViews = new HashMap<>();

    /**
     * Puts an image up as an overlay under key, replacing the view held there. Without the
     * overlay permission it opens the page that grants it instead.
     */
    public void addFloatView(Context context, String key, int imgRes, View.OnClickListener onClickListener) {
        if (!Settings.canDrawOverlays(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        View old = mViews.remove(key);
        if (old != null) {
            try {
                windowManager.removeViewImmediate(old);
            } catch (IllegalArgumentException e) {
                // the window manager no longer holds it
            }
        }
        ImageView view = new ImageView(context.getApplicationContext());
        view.setImageResource(imgRes);
        view.setOnClickListener(onClickListener);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, params);
        mViews.put(key, view);
    }

    public View getFloatView(String key) {
        return mViews.get(key);
    }

    public void show(String key) {
        setVisibility(key, View.VISIBLE);
    }

    public void hide(String key) {
        setVisibility(key, View.GONE);
    }

    private void setVisibility(String key, int visibility) {
        View view = mViews.get(key);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
