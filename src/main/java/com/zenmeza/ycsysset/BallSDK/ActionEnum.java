/*
 * Defines the fixed catalogue of actions the app offers. Each action carries its group, display
 * name, description, icon resource, accessibility-service flag, VIP flag, minimum Android major
 * version and whether it has a detail view. The constants are grouped by GroupEnum into tool, app,
 * quick, system and sign-in entries, and callers read their attributes through the getters. Enum
 * constants are single shared instances, so the setters change an attribute for every holder of
 * that constant for the rest of the process.
 */
package com.zenmeza.ycsysset.BallSDK;

import com.zenmeza.ycsysset.R;

/**
 * All 38 constants pass false for both the accessibility and VIP flags and 26 as the minimum
 * version, so filtering on any of those values keeps or drops every action together.
 */
public enum ActionEnum {

    //行为枚举属性 所在分组，行为名称，行为描述，行为图标，是否需要使用无障碍服务 是否是VIP功能,支持最低安卓系统大版本，是否有action详情
    TOOL_OCR_PHOTO(GroupEnum.TOOL, "提取图片文字", "", R.drawable.action_ocr_photo, false, false, 26, false),
    TOOL_OCR_CAMERA(GroupEnum.TOOL, "拍照提取文字", "", R.drawable.action_ocr_camera, false, false, 26, false),
    TOOL_OCR_SCREEN(GroupEnum.TOOL, "获取屏幕文字", "", R.drawable.action_ocr_screen, false, false, 26, false),
    /**
     * Full-screen and region screenshot share the same icon resource, so the icon alone does not
     * tell them apart.
     */
    TOOL_SHORTCUT_FULL(GroupEnum.TOOL, "全屏截图", "", R.drawable.action_rect, false, false, 26, false),
    TOOL_SHORTCUT_RECT(GroupEnum.TOOL, "区域截图", "", R.drawable.action_rect, false, false, 26, false),
    TOOL_BAIDU(GroupEnum.TOOL, "百度搜索", "", R.drawable.action_baidu, false, false, 26, false),
    Tool_Water(GroupEnum.TOOL, "添加文字水印","", R.drawable.action_water, false, false, 26, false),
    /**
     * Five constants pass true for hasDetail: this one, TOOL_WEB, APP_OPEN, SYSTEM_VOLUME_NUM and
     * SYSTEM_SCREEN_NUM. Every other constant passes false.
     */
    TOOL_CALL(GroupEnum.TOOL, "拨打电话", "", R.drawable.action_call, false, false, 26, true),
    TOOL_WEB(GroupEnum.TOOL, "打开网页", "", R.drawable.action_web, false, false, 26, true),
    APP_OPEN(GroupEnum.APP, "打开APP", "", R.drawable.action_app, false, false, 26, true),
    /**
     * The Quick group holds exactly these four entries.
     */
    TOOL_WX_SAO(GroupEnum.Quick, "微信扫一扫", "", R.drawable.action_wx_s, false, false, 26, false),
    TOOL_ZFB_SAO(GroupEnum.Quick, "支付宝扫一扫", "", R.drawable.action_zfb_s, false, false, 26, false),
    TOOL_ZFB_SHOU(GroupEnum.Quick, "支付宝收钱", "", R.drawable.action_zfb_shou, false, false, 26, false),
    TOOL_ZFB_FU(GroupEnum.Quick, "支付宝付钱", "", R.drawable.action_zfb_f, false, false, 26, false),
    /**
     * The SYSTEM group runs from here through SYSTEM_ABOUT, 18 entries in all.
     */
    SYSTEM_VOLUME_NUM(GroupEnum.SYSTEM, "音量大小", "", R.drawable.action_voice, false, false, 26, true),
    SYSTEM_SCREEN_NUM(GroupEnum.SYSTEM, "屏幕亮度", "", R.drawable.action_light, false, false, 26, true),
    SYSTEM_LIGHT(GroupEnum.SYSTEM, "手电控制", "", R.drawable.action_led, false, false, 26, false),
    SYSTEM_FLOAT_LOCK(GroupEnum.SYSTEM, "快速锁屏", "", R.drawable.action_lock, false, false, 26, false),
    SYSTEM_MODEL_QUEIT(GroupEnum.SYSTEM, "静音模式", "", R.drawable.action_queit, false, false, 26, false),
    SYSTEM_MODEL_VIBRARY(GroupEnum.SYSTEM, "振动模式", "", R.drawable.action_vibrary, false, false, 26, false),
    SYSTEM_MODEL_STANDER(GroupEnum.SYSTEM, "标准模式", "", R.drawable.action_ling, false, false, 26, false),
    /**
     * Shares the action_app icon with APP_OPEN, although it sits in a different group.
     */
    SYSTEM_APP(GroupEnum.SYSTEM, "应用管理", "", R.drawable.action_app, false, false, 26, false),
    SYSTEM_AUTO(GroupEnum.SYSTEM, "自启动管理", "", R.drawable.action_auto, false, false, 26, false),
    SYSTEM_AS(GroupEnum.SYSTEM, "无障碍服务", "", R.drawable.action_as, false, false, 26, false),
    SYSTEM_DEVING(GroupEnum.SYSTEM, "开发者选项", "", R.drawable.action_deving, false, false, 26, false),
    SYSTEM_WIFI(GroupEnum.SYSTEM, "Wi-Fi设置", "", R.drawable.action_wifi, false, false, 26, false),
    SYSTEM_BLUE(GroupEnum.SYSTEM, "蓝牙设置", "", R.drawable.action_blue, false, false, 26, false),
    SYSTEM_DATE(GroupEnum.SYSTEM, "日期设置", "", R.drawable.action_date, false, false, 26, false),
    SYSTEM_SD(GroupEnum.SYSTEM, "存储空间", "", R.drawable.action_sd, false, false, 26, false),
    SYSTEM_SAVE(GroupEnum.SYSTEM, "省电模式", "", R.drawable.action_save, false, false, 26, false),
    SYSTEM_NOTIC(GroupEnum.SYSTEM, "通知管理", "", R.drawable.action_notic, false, false, 26, false),
    SYSTEM_ABOUT(GroupEnum.SYSTEM, "关于手机", "", R.drawable.action_about, false, false, 26, false),

    /**
     * The six SignIn entries come in pairs, and both entries of a pair use the same icon resource.
     */
    Sign_ZFB01(GroupEnum.SignIn, "支付宝积分签到", "", R.drawable.z_zfb, false, false, 26, false),
    Sign_ZFB02(GroupEnum.SignIn, "支付宝蚂蚁森林", "", R.drawable.z_zfb, false, false, 26, false),

    Sign_JD01(GroupEnum.SignIn, "京东京豆签到", "", R.drawable.z_jd, false, false, 26, false),
    Sign_JD02(GroupEnum.SignIn, "京东权益签到", "", R.drawable.z_jd, false, false, 26, false),

    Sign_TB01(GroupEnum.SignIn, "淘宝淘金币签到", "", R.drawable.z_tb, false, false, 26, false),
    Sign_TB02(GroupEnum.SignIn, "淘宝签到领现金", "", R.drawable.z_tb, false, false, 26, false),
    ;

    /**
     * None of the fields are final, which is what lets the setters below replace values on the
     * shared constants.
     */
    private GroupEnum groupEnum;//所在分组
    private String actionName; //行为名称
    private String actionRemark; //行为描述
    private int actionImg; //行为图标
    private boolean isAs;//是否需要使用无障碍服务
    private boolean isVip; //是否是VIP功能
    /**
     * Held as a plain int and compared by callers as a number; every constant passes 26.
     */
    private int androidOS;//支持最低安卓系统大版本
    private boolean hasDetail;//是否有action详情

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class is
     * initialized, in declaration order.
     */
    ActionEnum(GroupEnum groupEnum, String actionName, String actionRemark, int actionImg,
               boolean isAs, boolean isVip, int androidOS, boolean hasDetail) {
        this.groupEnum = groupEnum;
        this.actionName = actionName;
        this.actionRemark = actionRemark;
        this.actionImg = actionImg;
        this.isAs = isAs;
        this.isVip = isVip;
        this.androidOS = androidOS;
        this.hasDetail = hasDetail;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Changes the name for every user of this constant in the process. The change is held only in
     * memory, so it is gone after a process restart.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionRemark() {
        return actionRemark;
    }

    public void setActionRemark(String actionRemark) {
        this.actionRemark = actionRemark;
    }

    public int getActionImg() {
        return actionImg;
    }

    public void setActionImg(int actionImg) {
        this.actionImg = actionImg;
    }

    public boolean isAs() {
        return isAs;
    }

    public void setAs(boolean as) {
        isAs = as;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getAndroidOS() {
        return androidOS;
    }

    public void setAndroidOS(int androidOS) {
        this.androidOS = androidOS;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    /**
     * Returns the grouping that callers can use to sort actions into sections.
     */
    public GroupEnum getGroupEnum() {
        return groupEnum;
    }

    public void setGroupEnum(GroupEnum groupEnum) {
        this.groupEnum = groupEnum;
    }

}
