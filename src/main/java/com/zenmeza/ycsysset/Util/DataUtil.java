/*
 * Stores one boolean flag in a private SharedPreferences file. getHasPer returns false until
 * setHasPer has written a value.
 */
package com.zenmeza.ycsysset.Util;

import android.content.Context;

/**
 * SharedPreferences 数据工具
 */
public class DataUtil {

    private static final String SP_NAME = "DataUtil";
    private static final String HAS_PER = "hasPer";

    //是否已同意读取应用列表
    public static boolean getHasPer(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(HAS_PER, false);
    }

    public static void setHasPer(Context context, boolean hasPer) {
        // apply updates memory at once and writes to disk in the background, so a getHasPer called
        // straight after already sees the new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(HAS_PER, hasPer).apply();
    }
}
