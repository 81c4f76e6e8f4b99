/*
 * Immutable record, with no setters, of one binding: its display name, its action and its
 * parameters. ChoseActionActivity creates it, BindBeanSqlUtil stores and rebuilds it, and
 * ActionSDK.doAction runs it.
 */
package com.zenmeza.ycsysset.Bean;

import com.zenmeza.ycsysset.BallSDK.ActionEnum;

/**
 * 悬浮球绑定的一个动作：显示名、动作、详细信息
 */
public class BindBean {
    private String bindName;
    private ActionEnum actionEnum;
    private DetailBean detailBean;

    public BindBean(String bindName, ActionEnum actionEnum, DetailBean detailBean) {
        this.bindName = bindName;
        this.actionEnum = actionEnum;
        this.detailBean = detailBean;
    }

    public String getBindName() {
        return bindName;
    }

    public ActionEnum getActionEnum() {
        return actionEnum;
    }

    public DetailBean getDetailBean() {
        return detailBean;
    }
}
