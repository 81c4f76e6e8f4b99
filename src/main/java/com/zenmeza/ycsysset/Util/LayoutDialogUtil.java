/*
 * Builds the app's dialogs: a yes/no message dialog, a list menu, and dialogs holding a custom
 * layout, placed at the bottom or centre. Both custom-layout methods share createDialog, which
 * removes the title, sets the layout and gravity, widens bottom dialogs, switches to an overlay
 * window for a non-Activity context, and shows the dialog before returning it. The message dialog
 * and the layout dialogs are static; the list menu is reached through the singleton.
 */
package com.zenmeza.ycsysset.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

/**
 * 布局弹窗工具
 */
public class LayoutDialogUtil {

    private static final LayoutDialogUtil ourInstance = new LayoutDialogUtil();

    public static LayoutDialogUtil getInstance() {
        return ourInstance;
    }

    private LayoutDialogUtil() {
    }

    /**
     * A message dialog; the listener gets true for the sure button and false for cancel. Each
     * button shows only when its flag is set.
     */
    public static void showSureDialog(Context context, boolean cancelable, String title, String msg, boolean showCancel,
                                      boolean showSure, String cancel, String sure, final OnResultClickListener onResultClickListener) {
        // With cancelable false, back and outside taps do not dismiss the dialog, so with neither
        // button shown it has no way to close.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
        if (showCancel) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Only a button press reaches the listener; dismissing with back or an outside
                    // tap reports nothing.
                    onResultClickListener.result(false);
                }
            });
        }
        if (showSure) {
            builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    onResultClickListener.result(true);
                }
            });
        }
        builder.show();
    }

    //底部菜单列表，点击一行返回其序号
    public void buttomMenuListDialog(Context context, List<MenuBean> menuBeanList, final EditDialogUtil.OnMenuClickListener onMenuClickListener, boolean cancelable) {
        // Titles keep list order, so the index from the click maps straight back into
        // menuBeanList; img and remark are not shown.
        String[] titles = new String[menuBeanList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menuBeanList.get(i).getTitle();
        }
        new AlertDialog.Builder(context).setCancelable(cancelable).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                onMenuClickListener.click(which);
            }
        }).show();
    }

    //底部弹窗，已显示
    public static Dialog createBottomDialog(Context context, int layout) {
        return createDialog(context, layout, Gravity.BOTTOM);
    }

    //居中弹窗，已显示；非Activity上下文时作为悬浮窗显示
    public static Dialog createSysDialog(Context context, int layout) {
        return createDialog(context, layout, Gravity.CENTER);
    }

    private static Dialog createDialog(Context context, int layout, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set after requestWindowFeature, because window features cannot be
        // requested once content is set.
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            // Bottom dialogs span the full width; centred dialogs keep the default width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!(context instanceof Activity)) {
            // A dialog started from the application context, such as the ball menu shown through
            // MyApp.getContext(), has no activity window token, so it must use an overlay window,
            // which needs the overlay permission and API 26 or later.
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        // It is already showing when returned, so callers can look up views in the layout on it
        // straight away.
        dialog.show();
        return dialog;
    }

    public interface OnResultClickListener {
        void result(boolean sure);
    }

    /**
     * Row data for the list menu; only the title is read here.
     */
    public static class MenuBean {
        private int img;
        private String title;
        private String remark;

        public MenuBean(int img, String title, String remark) {
            this.img = img;
            this.title = title;
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }
    }
}
