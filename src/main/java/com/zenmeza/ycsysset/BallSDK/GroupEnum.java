/*
 * Fixed set of five categories that an action can belong to.
 */
package com.zenmeza.ycsysset.BallSDK;

/**
 * 动作所在分组
 */
public enum GroupEnum {
    TOOL, APP, Quick, SYSTEM, SignIn
}
