package com.zenmeza.ycsysset.Activity;

import android.view.View;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.zenmeza.ycsysset.AD.MyApp;
import com.zenmeza.ycsysset.BallSDK.MenuSDK;
import com.zenmeza.ycsysset.R;

/**
 * 首页：标题为应用名，显示悬浮球
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onResume() {
        super.onResume();
        // Also on resume, so the ball goes up once the overlay permission has been granted.
        YYFloatViewSDK.getInstance().addFloatView(this, "locationMove", R.drawable.ic_ball, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuSDK.getInstance().showMenu_Center(MyApp.getContext());
            }
        });
    }
}
