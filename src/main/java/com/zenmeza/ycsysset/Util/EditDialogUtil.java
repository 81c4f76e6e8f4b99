/*
 * Single shared helper that shows an editable text field in an AlertDialog, plus two callback
 * interfaces. The text callback runs only for the confirm button; cancelling or dismissing calls
 * nothing.
 */
package com.zenmeza.ycsysset.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 文本编辑弹窗
 */
public class EditDialogUtil {

    private static final EditDialogUtil ourInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    private EditDialogUtil() {
    }

    /**
     * Shows an editor with the given title, message (none when empty), hint, prefilled text and
     * input type. 确定 hands the text to editMethod; 取消 only closes.
     */
    public void edit(Context context, int inputType, String title, String msg, String hint, String text, final EditMethod editMethod) {
        final EditText editText = new EditText(context);
        // inputType takes InputType flags, for example a phone type for the call editor.
        editText.setInputType(inputType);
        editText.setHint(hint);
        editText.setText(text);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg == null || msg.isEmpty() ? null : msg)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The text is handed over as typed, untrimmed, and may be empty.
                        editMethod.edit(editText.getText().toString());
                    }
                })
                .show();
    }

    public interface EditMethod {
        void edit(String text);
    }

    /**
     * LayoutDialogUtil's list menu uses this to report the index of the row that was tapped.
     */
    public interface OnMenuClickListener {
        void click(int which);
    }
}
