/*
 * Robolectric tests for the ball menu, the settings screen, the action chooser and
 * FloatActionEditSDK's editors. Rows go into the shared database through bind, the menu is shown
 * from the application context, and dialogs are found through ShadowDialog. The listener records
 * each editor result in order, so index 0 is the first callback. The main looper is idled after
 * clicks whose effects are posted instead of run directly.
 */
package com.zenmeza.ycsysset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.Activity.AppSettingActivity;
import com.zenmeza.ycsysset.Activity.ChoseActionActivity;
import com.zenmeza.ycsysset.Activity.MainActivity;
import com.zenmeza.ycsysset.BallSDK.ActionEnum;
import com.zenmeza.ycsysset.BallSDK.FloatActionEditSDK;
import com.zenmeza.ycsysset.BallSDK.MenuSDK;
import com.zenmeza.ycsysset.Bean.BindBean;
import com.zenmeza.ycsysset.Bean.BindBeanSqlUtil;
import com.zenmeza.ycsysset.Bean.DetailBean;
import com.zenmeza.ycsysset.Util.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final List<DetailBean> details = new ArrayList<>();
    /**
     * Records every callback regardless of the success flag; labels and details stay at matching
     * indexes.
     */
    private final FloatActionEditSDK.OnDetailBeanListener listener = (ok, label, detail) -> {
        results.add(label);
        details.add(detail);
    };

    @After
    public void tearDown() {
        // Resets Glide's process-wide singleton so that it does not outlive this test's
        // application.
        Glide.tearDown();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private BindBean bind(String name, ActionEnum action, DetailBean detail) {
        BindBean bean = new BindBean(name, action, detail);
        BindBeanSqlUtil.getInstance().add(bean);
        return bean;
    }

    @Test
    public void oneBoundActionRunsAtOnce() {
        // With exactly one bound action, showing the menu runs that action at once instead of
        // opening the grid.
        bind("百度搜索", ActionEnum.TOOL_BAIDU, new DetailBean());
        MenuSDK.getInstance().showMenu_Center(MyApp.getContext());
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.baidu.com", intent.getDataString());
    }

    @Test
    public void twoBoundActionsShowTheGridWhileTheBallHides() {
        ShadowSettings.setCanDrawOverlays(true);
        // setup runs onResume, which adds the ball; the overlay permission is set first so that it
        // can.
        Robolectric.buildActivity(MainActivity.class).setup();
        View ball = YYFloatViewSDK.getInstance().getFloatView("locationMove");
        bind("百度搜索", ActionEnum.TOOL_BAIDU, new DetailBean());
        DetailBean own = new DetailBean();
        own.setPack_name(app.getPackageName());
        bind("本应用", ActionEnum.APP_OPEN, own);

        MenuSDK.getInstance().showMenu_Center(MyApp.getContext());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, ball.getVisibility());
        GridView grid = dialog.findViewById(R.id.id_gridview);
        // Two bound actions plus a trailing add cell make three items, with the add cell at index
        // 2.
        assertEquals(3, grid.getAdapter().getCount());
        View add = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, add.findViewById(R.id.bt_add).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.bt_main).getVisibility());
        // SquareLayout: the cell is as tall as it is wide.
        add.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The cell is measured at exactly 240 wide with its height unconstrained, and it must come
        // out 240 tall.
        assertEquals(240, add.getMeasuredHeight());

        grid.getAdapter().getView(0, null, grid).performClick();
        // Idling lets the posted dismiss and action run before the checks: the dialog closes, the
        // ball shows again, and the Baidu page opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, ball.getVisibility());
        assertEquals("https://www.baidu.com", nextStarted().getDataString());

        MenuSDK.getInstance().showMenu_Center(MyApp.getContext());
        // The home button opens MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        MenuSDK.getInstance().showMenu_Center(MyApp.getContext());
        ShadowDialog.getLatestDialog().findViewById(R.id.id_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(AppSettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen is built from the recorded intent so its back button can be checked.
        AppSettingActivity settingActivity = Robolectric.buildActivity(AppSettingActivity.class, setting).setup().get();
        settingActivity.findViewById(R.id.back_image_view).performClick();
        assertTrue(settingActivity.isFinishing());
    }

    @Test
    public void callEditorIsPrefilledAndConfirmGivesThePhone() {
        ChoseActionActivity activity = Robolectric.buildActivity(ChoseActionActivity.class).setup().get();
        DetailBean detail = new DetailBean();
        detail.setPhone("10086");
        // Passing an existing detail pre-fills the editor; confirming reports the label 拨打
        // followed by the phone.
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.TOOL_CALL, detail, listener);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("10086", ((EditText) shadowOf(dialog).getView()).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("拨打10086", results.get(0));
        assertEquals("10086", details.get(0).getPhone());
    }

    @Test
    public void brightnessSliderGivesItsValue() {
        ChoseActionActivity activity = Robolectric.buildActivity(ChoseActionActivity.class).setup().get();
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.SYSTEM_SCREEN_NUM, null, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.id_seekbar)).setProgress(30);
        ((ViewGroup) dialog.findViewById(R.id.id_my_buttomview)).getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("亮度30%", results.get(0));
        assertEquals(30, details.get(0).getProgress());
    }

    @Test
    public void appEditorAsksOnceThenPicksAnApp() {
        ChoseActionActivity activity = Robolectric.buildActivity(ChoseActionActivity.class).setup().get();
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.APP_OPEN, null, listener);
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        // Because the flag is still false, the first APP_OPEN shows an intro; confirming stores
        // the flag and opens the app picker.
        assertEquals("选择打开应用需要先读取应用列表哦", shadowOf(intro).getMessage().toString());
        intro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DataUtil.getHasPer(app));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选一个应用", shadowOf(picker).getTitle().toString());
        // In this environment the picker's first row is the app's own package.
        shadowOf(picker).clickOnItem(0);
        assertEquals(app.getPackageName(), details.get(0).getPack_name());

        // With the flag already stored, a second APP_OPEN goes straight to the picker.
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.APP_OPEN, null, listener);
        assertEquals("请选一个应用", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void chooserSavesPlainAndDetailActionsInOrder() {
        ChoseActionActivity plain = Robolectric.buildActivity(ChoseActionActivity.class).setup().get();
        pick(plain, ActionEnum.SYSTEM_WIFI);
        // An action without detail is saved at once, and the chooser finishes.
        assertTrue(plain.isFinishing());

        ChoseActionActivity detail = Robolectric.buildActivity(ChoseActionActivity.class).setup().get();
        pick(detail, ActionEnum.TOOL_WEB);
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(editor).getView()).setText("https://a.cn");
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Rows come back in insertion order, so the Wi-Fi action is first and the edited web
        // action second.
        List<BindBean> all = BindBeanSqlUtil.getInstance().searchAll();
        assertEquals(2, all.size());
        assertEquals("Wi-Fi设置", all.get(0).getBindName());
        assertEquals(ActionEnum.SYSTEM_WIFI, all.get(0).getActionEnum());
        assertEquals("打开https://a.cn", all.get(1).getBindName());
        assertEquals("https://a.cn", all.get(1).getDetailBean().getWeb());
    }

    private void pick(ChoseActionActivity activity, ActionEnum action) {
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The grid follows values() order, so the ordinal is the grid position.
        int i = action.ordinal();
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
    }
}
