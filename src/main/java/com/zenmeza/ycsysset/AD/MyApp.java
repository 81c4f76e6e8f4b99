package com.zenmeza.ycsysset.AD;

import android.app.Application;
import android.content.Context;

import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * 应用入口：保存全局上下文
 */
public class MyApp extends Application {

    private static MyApp mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ToastUtil.init(this);
    }

    /**
     * Returns the MyApp instance itself, so callers can test {@code instanceof MyApp}.
     */
    public static Context getContext() {
        return mContext;
    }
}
