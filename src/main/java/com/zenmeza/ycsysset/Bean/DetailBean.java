/*
 * Mutable set of per-action parameters; which field counts depends on the action: pack_name for
 * APP_OPEN, phone for TOOL_CALL, web for TOOL_WEB, and progress for volume and brightness.
 */
package com.zenmeza.ycsysset.Bean;

/**
 * 动作详细信息：应用包名、电话、网址、进度
 */
public class DetailBean {
    private String pack_name;
    private String phone;
    private String web;
    /**
     * ActionSDK reads this as a percentage; nothing here keeps it within 0 to 100, and it defaults
     * to 0.
     */
    private int progress;

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
