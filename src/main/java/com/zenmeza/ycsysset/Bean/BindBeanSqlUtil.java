/*
 * Keeps bound actions in one SQLite table: add flattens a BindBean and its DetailBean into one
 * row, and searchAll rebuilds them. Each call opens a new helper on MyApp's context and closes the
 * database before returning, so MyApp must already be created. Rows come back ordered by their
 * autoincrement id, which is the order they were added.
 */
package com.zenmeza.ycsysset.Bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.BallSDK.ActionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑定动作的数据库工具
 */
public class BindBeanSqlUtil {

    private static final BindBeanSqlUtil ourInstance = new BindBeanSqlUtil();

    public static BindBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private BindBeanSqlUtil() {
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Database file name and schema version 1; the table is created only when the file
            // does not exist yet.
            super(context, "bind_bean.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // actionEnum holds the constant's name(), and the DetailBean fields each get their own
            // column.
            db.execSQL("CREATE TABLE bind_bean (id INTEGER PRIMARY KEY AUTOINCREMENT, bindName TEXT, "
                    + "actionEnum TEXT, pack_name TEXT, phone TEXT, web TEXT, progress INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    //添加一个动作
    public void add(BindBean bindBean) {
        // detailBean must not be null; the chooser passes an empty one for actions without detail.
        DetailBean detailBean = bindBean.getDetailBean();
        ContentValues values = new ContentValues();
        values.put("bindName", bindBean.getBindName());
        // The name is stored instead of the ordinal, so the enum's order can change, but renaming
        // or removing a constant makes valueOf in searchAll throw for existing rows.
        values.put("actionEnum", bindBean.getActionEnum().name());
        values.put("pack_name", detailBean.getPack_name());
        values.put("phone", detailBean.getPhone());
        values.put("web", detailBean.getWeb());
        values.put("progress", detailBean.getProgress());
        // try-with-resources closes the database right after the insert.
        try (SQLiteDatabase db = new DbHelper(MyApp.getContext()).getWritableDatabase()) {
            db.insert("bind_bean", null, values);
        }
    }

    //按添加顺序获取全部动作
    public List<BindBean> searchAll() {
        List<BindBean> list = new ArrayList<>();
        try (SQLiteDatabase db = new DbHelper(MyApp.getContext()).getReadableDatabase();
             Cursor cursor = db.query("bind_bean", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                DetailBean detailBean = new DetailBean();
                // Columns that were never set come back as null, the same as the fields of a fresh
                // DetailBean.
                detailBean.setPack_name(cursor.getString(cursor.getColumnIndexOrThrow("pack_name")));
                detailBean.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));
                detailBean.setWeb(cursor.getString(cursor.getColumnIndexOrThrow("web")));
                detailBean.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
                list.add(new BindBean(cursor.getString(cursor.getColumnIndexOrThrow("bindName")),
                        ActionEnum.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("actionEnum"))), detailBean));
            }
        }
        return list;
    }
}
