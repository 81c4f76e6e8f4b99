/*
 * Handles a tap on the floating ball by loading the stored bound actions. With none it sends the
 * user to add one, with one it runs it, and with more it shows a grid menu of all of them. The
 * grid menu is a system dialog kept in mDialog. While it is open, the floating view tagged
 * "locationMove" is hidden, and it is shown again when the dialog is dismissed. CenterAdapter
 * fills the grid with one cell per BindBean plus a trailing add cell. Every cell click dismisses
 * mDialog before acting, which brings the floating view back. Actions run through
 * ActionSDK.doAction.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.Activity.AppSettingActivity;
import com.zenmeza.ycsysset.Activity.ChoseActionActivity;
import com.zenmeza.ycsysset.Activity.MainActivity;
import com.zenmeza.ycsysset.Bean.BindBean;
import com.zenmeza.ycsysset.Bean.BindBeanSqlUtil;
import com.zenmeza.ycsysset.R;
import com.zenmeza.ycsysset.Util.LayoutDialogUtil;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.List;

/**
 * 菜单选择界面构造类
 */
public class MenuSDK {

    private static final MenuSDK ourInstance = new MenuSDK();

    public static MenuSDK getInstance() {
        return ourInstance;
    }

    private MenuSDK() {
    }

    /**
     * Menu dialog most recently built by showMenu_Center. Both the menu buttons and the adapter's
     * cell handlers dismiss whichever dialog this field holds when they are clicked.
     */
    private Dialog mDialog;

    /**
     * Returns the icon of the installed package pkgName, or null when PackageManager cannot find
     * it; the lookup error is swallowed.
     */
    public Drawable getAppInfo(Context context, String pkgName) {
        Drawable drawable = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            drawable = packageManager.getApplicationIcon(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return drawable;
    }

    /**
     * 悬浮球点击事件
     * 读取已添加的任务列表，并且显示到九宫格
     *
     * @param context 要启动activity所以这里需要上下文
     */
    public void showMenu_Center(Context context) {
        List<BindBean> bindBeanList = BindBeanSqlUtil.getInstance().searchAll();//获取已添加
        // With no bindings there is nothing to show, so the user is warned and sent to pick an
        // action. NEW_TASK is added only for the application context.
        if (bindBeanList.size() == 0) {//如果没添加，添加后再设置
            ToastUtil.warning("请先添加一个动作");
            Intent intent = new Intent(MyApp.getContext(), ChoseActionActivity.class);
            if (context instanceof MyApp) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (bindBeanList.size() == 1) {//只有一个动作时，直接调起一个动作
            ActionSDK.getInstance().doAction(context, bindBeanList.get(0));
        } else {
            // Hidden before the dialog is built; the dismiss listener below restores it, so
            // closing the menu any way other than dismiss would leave the ball hidden.
            YYFloatViewSDK.getInstance().hide("locationMove");//点击时隐藏

            mDialog = LayoutDialogUtil.createSysDialog(context, R.layout.dg_menu_center);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    YYFloatViewSDK.getInstance().show("locationMove");//消失时更新悬浮球
                }
            });
            ImageView imgHome = mDialog.findViewById(R.id.id_home);
            ImageView imgClose = mDialog.findViewById(R.id.id_close);
            ImageView imgSetting = mDialog.findViewById(R.id.id_setting);
            GridView gridView = mDialog.findViewById(R.id.id_gridview);
            imgSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Intent intent = new Intent(MyApp.getContext(), AppSettingActivity.class);
                    // Always adds NEW_TASK because the start goes through the application context,
                    // whatever context was passed in.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
            imgHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Intent intent1 = new Intent(MyApp.getContext(), MainActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent1);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            // The adapter gets the same list the size checks used, so the grid here has at least
            // three cells: two or more actions plus the add cell.
            mCenterAdapter = new CenterAdapter(context, bindBeanList);
            gridView.setAdapter(mCenterAdapter);
        }
    }

    private CenterAdapter mCenterAdapter;

    /**
     * Adapter for the menu grid. getItem and getItemId return placeholders, so cells are
     * identified only by position.
     */
    private class CenterAdapter extends BaseAdapter {
        private List<BindBean> mList;
        private Context mContext;

        public CenterAdapter(Context context, List<BindBean> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            // One extra cell for the add button, which sits at position mList.size(). For example,
            // three bindings give four cells with the add button at index 3.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell view is inflated on every call and the recycled view is ignored, so each
            // cell's visibility and click listener are set from scratch.
            view = View.inflate(MyApp.getContext(), R.layout.item_menu_center, null);
            ImageView imgIcon = view.findViewById(R.id.id_icon);
            TextView tvName = view.findViewById(R.id.id_name);
            LinearLayout llMain = view.findViewById(R.id.bt_main);
            ImageView imgAdd = view.findViewById(R.id.bt_add);
            if (i == mList.size()) {//最后一个是添加按钮
                llMain.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        Intent intent = new Intent(MyApp.getContext(), ChoseActionActivity.class);
                        if (mContext instanceof MyApp) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        mContext.startActivity(intent);
                    }
                });
            } else {
                llMain.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.GONE);
                final BindBean bindBean = mList.get(i);
                tvName.setText(bindBean.getBindName());
                ActionEnum actionEnum = bindBean.getActionEnum();
                // App-opening bindings show the target app's own icon, looked up by package name;
                // every other action shows the image tied to its ActionEnum.
                if (actionEnum.equals(ActionEnum.APP_OPEN)) {//如果是打开应用，则需要先获取应用包名
                    String pkgName = bindBean.getDetailBean().getPack_name();
                    Drawable drawable = getAppInfo(mContext, pkgName);
                    Glide.with(mContext).load(drawable).into(imgIcon);
                } else {
                    Glide.with(mContext).load(actionEnum.getActionImg()).into(imgIcon);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing first triggers the dismiss listener that shows the floating
                        // view again, then the action runs.
                        mDialog.dismiss();
                        ActionSDK.getInstance().doAction(mContext, bindBean);
                    }
                });
            }
            return view;
        }

    }
}
