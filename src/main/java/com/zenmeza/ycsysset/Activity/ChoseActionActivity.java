/*
 * Lets the user pick one action for the floating ball from a four-column grid of every ActionEnum
 * constant, built in code with no layout file. An action without detail is stored at once under
 * its action name with an empty DetailBean. An action with detail first goes through
 * FloatActionEditSDK's editor and is stored only if the editor reports success, under the label
 * the editor returns. Both paths insert through BindBeanSqlUtil and then finish the activity, so a
 * failed or abandoned edit leaves the chooser open.
 */
package com.zenmeza.ycsysset.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeza.ycsysset.BallSDK.ActionEnum;
import com.zenmeza.ycsysset.BallSDK.FloatActionEditSDK;
import com.zenmeza.ycsysset.Bean.BindBean;
import com.zenmeza.ycsysset.Bean.BindBeanSqlUtil;
import com.zenmeza.ycsysset.Bean.DetailBean;
import com.zenmeza.ycsysset.R;

/**
 * 选择一个动作绑定到悬浮球
 */
public class ChoseActionActivity extends BaseActivity {

    /**
     * The order of values() is the grid order, so grid position i is the constant whose ordinal is
     * i; MenuTest's pick helper relies on this.
     */
    private final ActionEnum[] mActions = ActionEnum.values();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        gridView.setAdapter(new ActionAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                choseAction(mActions[i]);
            }
        });
        setContentView(gridView);
    }

    //有详情的动作先编辑详情，再保存
    private void choseAction(ActionEnum actionEnum) {
        if (actionEnum.isHasDetail()) {
            FloatActionEditSDK.getInstance().bindAction(this, actionEnum, null, new FloatActionEditSDK.OnDetailBeanListener() {
                @Override
                public void result(boolean successful, String string, DetailBean detailBean) {
                    if (successful) {
                        save(new BindBean(string, actionEnum, detailBean));
                    }
                }
            });
        } else {
            // A non-null empty DetailBean is passed because BindBeanSqlUtil.add reads every detail
            // field.
            save(new BindBean(actionEnum.getActionName(), actionEnum, new DetailBean()));
        }
    }

    private void save(BindBean bindBean) {
        BindBeanSqlUtil.getInstance().add(bindBean);
        // add has already inserted and closed the database by this point, so finishing cannot lose
        // the new row.
        finish();
    }

    private class ActionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mActions.length;
        }

        @Override
        public Object getItem(int i) {
            return mActions[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each cell is inflated anew and the recycled view is ignored; the layout is the
            // menu's shared cell, whose add button is hidden here.
            view = View.inflate(ChoseActionActivity.this, R.layout.item_menu_center, null);
            view.findViewById(R.id.bt_add).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.id_icon)).setImageResource(mActions[i].getActionImg());
            ((TextView) view.findViewById(R.id.id_name)).setText(mActions[i].getActionName());
            return view;
        }
    }
}
