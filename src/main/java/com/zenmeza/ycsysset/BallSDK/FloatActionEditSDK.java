/*
 * Opens the editing popup for one bindable action and hands back a new DetailBean that describes
 * the user's choice. bindAction picks a flow by ActionEnum. Opening an app uses an app chooser, a
 * phone number or web address uses a text-edit dialog, and volume or brightness uses a bottom
 * seek-bar dialog. Each flow reports through OnDetailBeanListener with a display label and a fresh
 * DetailBean that has only the one relevant field set. The incoming DetailBean only pre-fills the
 * text dialogs, a cancelled flow never calls the listener, and action types not listed are
 * ignored.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.AD.OnBasicListener;
import com.zenmeza.ycsysset.Bean.DetailBean;
import com.zenmeza.ycsysset.R;
import com.zenmeza.ycsysset.Util.DataUtil;
import com.zenmeza.ycsysset.Util.EditDialogUtil;
import com.zenmeza.ycsysset.Util.LayoutDialogUtil;
import com.youyi.yyviewsdklibrary.Bean.AppBean;
import com.youyi.yyviewsdklibrary.View.MyButtomView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出窗的编辑工具箱配置
 */
public class FloatActionEditSDK {
    /**
     * Eagerly created single instance; the class holds no fields, so all callers share one
     * stateless helper.
     */
    private static final FloatActionEditSDK ourInstance = new FloatActionEditSDK();

    public static FloatActionEditSDK getInstance() {
        return ourInstance;
    }

    private FloatActionEditSDK() {
    }

    /**
     * detailBean may be null and is read only to pre-fill the phone or web text.
     * onDetailBeanListener may be null, in which case the chosen value is dropped. The listener's
     * string is a ready-made label, such as the app name, "拨打" plus the number, or "音量"/"亮度" plus
     * the percent.
     */
    public void bindAction(final Context context,final ActionEnum actionEnum, DetailBean detailBean, final OnDetailBeanListener onDetailBeanListener) {
        switch (actionEnum) {//根据动作类型打开编辑弹窗
            case APP_OPEN:
                //先检查是否弹窗是否有访问应用列表的权限，如果没有先请求权限
                if (DataUtil.getHasPer(MyApp.getContext())) {
                    //选择apk
                    YYSDK.getInstance().choseAPP(context, "请选一个应用", new YYSDK.OnAppChoseListener() {
                        @Override
                        public void result(boolean successful, AppBean appBean) {
                            //选择完毕进行返回
                            if (successful) {
                                DetailBean detailBean = new DetailBean();//创建详细信息载体
                                detailBean.setPack_name(appBean.getPackageName());
                                if (onDetailBeanListener != null) {
                                    onDetailBeanListener.result(true, appBean.getAppName(), detailBean);
                                }
                            }
                        }
                    });
                } else {
                    //如果没有权限需要显示一个介绍的dialog
                    LayoutDialogUtil.showSureDialog(context, true, "温馨提示", "选择打开应用需要先读取应用列表哦", true, true,
                            "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                                @Override
                                public void result(boolean sure) {
                                    // Confirming records consent through DataUtil before opening
                                    // the chooser, so both branches end in the same chooser flow.
                                    // Cancelling leaves the stored flag unchanged, so the
                                    // explanation is shown again next time.
                                    if (sure) {//点击确定
                                        DataUtil.setHasPer(MyApp.getContext(), true);
                                        //选择apk
                                        YYSDK.getInstance().choseAPP(context, "请选一个应用", new YYSDK.OnAppChoseListener() {
                                            @Override
                                            public void result(boolean successful, AppBean appBean) {
                                                //选择完毕进行返回
                                                if (successful) {
                                                    DetailBean detailBean = new DetailBean();//创建详细信息载体
                                                    detailBean.setPack_name(appBean.getPackageName());
                                                    if (onDetailBeanListener != null) {
                                                        onDetailBeanListener.result(true, appBean.getAppName(), detailBean);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                }
                break;
            case TOOL_CALL:
                //拨打电话
                String call = "";
                if (detailBean != null) {
                    call = detailBean.getPhone();//获取详细信息
                }
                //输入手机号码
                buttomToolText(context, actionEnum.getActionName(), InputType.TYPE_CLASS_PHONE, "请输入手机号码", call, new OnBasicListener() {
                    @Override
                    public void result(boolean ok, String string) {
                        if (ok) {
                            DetailBean d = new DetailBean();
                            d.setPhone(string);
                            if (onDetailBeanListener != null) {
                                onDetailBeanListener.result(true, "拨打" + string, d);
                            }
                        }
                    }
                });
                break;
            case TOOL_WEB:
                //打开网址
                String web = "";
                if (detailBean != null) {
                    web = detailBean.getWeb();//获取详细信息
                }
                //输入网站
                buttomToolText(context, actionEnum.getActionName(), InputType.TYPE_CLASS_TEXT, "请输入要打开的网页", web, new OnBasicListener() {
                    @Override
                    public void result(boolean ok, String string) {
                        if (ok) {
                            DetailBean d = new DetailBean();
                            d.setWeb(string);
                            if (onDetailBeanListener != null) {
                                onDetailBeanListener.result(true, "打开" + string, d);
                            }
                        }
                    }
                });
                break;
            case SYSTEM_VOLUME_NUM:
            case SYSTEM_SCREEN_NUM:
                // The default title covers the volume case. The inner switch then sets the title
                // and unit for whichever of the two cases reached here, so its default branch is
                // never taken.
                String title = "设置音量大小";
                String unit = "";
                switch (actionEnum) {
                    case SYSTEM_VOLUME_NUM:
                        title = "设置音量大小";
                        unit = "%";
                        break;
                    case SYSTEM_SCREEN_NUM:
                        title = "设置屏幕亮度";
                        unit = "%";
                        break;
                    default:
                        break;
                }
                //显示进度条
                buttomProgress(context, title, unit, new OnProgressListener() {
                    @Override
                    public void result(boolean ok, int value) {
                        if (ok) {
                            DetailBean d = new DetailBean();
                            d.setProgress(value);
                            if (onDetailBeanListener != null) {
                                String string = "音量";
                                // The label is built from the action, not the unit. For example,
                                // brightness with the bar at 30 gives "亮度30%" and a DetailBean
                                // with progress 30.
                                if (actionEnum.equals(ActionEnum.SYSTEM_SCREEN_NUM)) {
                                    string = "亮度";
                                }
                                onDetailBeanListener.result(true, string + value + "%", d);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    //编辑文本
    private void buttomToolText(Context context, String tt, int inputType, String ht, String tx, final OnBasicListener textListener) {
        EditDialogUtil.getInstance().edit(context, inputType, tt, "", ht, tx, new EditDialogUtil.EditMethod() {
            @Override
            public void edit(String none) {
                textListener.result(true, none);
            }
        });
    }

    //开关
    private void buttomSwitch(Context context, String s1, String s2, final OnOpenListener openListener) {
        List<LayoutDialogUtil.MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new LayoutDialogUtil.MenuBean(0, s1, null));
        menuBeanList.add(new LayoutDialogUtil.MenuBean(0, s2, null));
        //编辑弹窗
        LayoutDialogUtil.getInstance().buttomMenuListDialog(context, menuBeanList, new EditDialogUtil.OnMenuClickListener() {
            @Override
            public void click(int which) {
                if (which == 0) {
                    openListener.result(true, true);
                } else if (which == 1) {
                    openListener.result(true, false);
                }
            }
        }, false);
    }

    //进度条
    private void buttomProgress(Context context, String tt, final String unit, final OnProgressListener progressListener) {
        final Dialog dialog = LayoutDialogUtil.createBottomDialog(context, R.layout.ddd_buttom_edit_progress);
        final TextView tvValue = dialog.findViewById(R.id.id_value);
        SeekBar seekBar = dialog.findViewById(R.id.id_seekbar);
        // Label, tag and bar all start at 50, so confirming without moving the bar reports 50.
        // This first label always shows "%", whatever unit is passed.
        tvValue.setText(50 + "%");
        tvValue.setTag(50);
        seekBar.setProgress(50);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvValue.setText(i + "" + unit);
                // The tag must stay an Integer because the sure handler casts it back to int.
                tvValue.setTag(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        MyButtomView buttomView = dialog.findViewById(R.id.id_my_buttomview);
        buttomView.setTitle(tt);
        buttomView.setOnItemClickListener(new MyButtomView.onItemClickListener() {
            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onSureClick(View view) {
                // Cancel only dismisses, so the listener hears nothing. Sure dismisses and then
                // reports the last value the bar showed.
                dialog.dismiss();
                int value = (int) tvValue.getTag();
                progressListener.result(true, value);
            }
        });

    }

    //详细信息回调接口
    public interface OnDetailBeanListener {
        void result(boolean successful, String string, DetailBean detailBean);
    }

    //进度条回调接口
    public interface OnProgressListener {
        void result(boolean successful, int value);
    }

    /**
     * Result shape used by buttomSwitch: open is true for the first menu row and false for the
     * second.
     */
    public interface OnOpenListener {
        void result(boolean successful,boolean open);
    }

}
