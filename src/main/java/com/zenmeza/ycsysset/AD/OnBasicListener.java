/*
 * Callback contract that reports whether an operation succeeded, together with a string.
 */
package com.zenmeza.ycsysset.AD;

public interface OnBasicListener {
    void result(boolean ok, String string);
}
