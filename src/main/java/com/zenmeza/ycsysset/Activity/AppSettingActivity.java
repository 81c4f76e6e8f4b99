/*
 * Settings screen that shows its layout and closes itself when the back image is tapped, which
 * returns to the screen that started it.
 */
package com.zenmeza.ycsysset.Activity;

import android.os.Bundle;
import android.view.View;

import com.zenmeza.ycsysset.R;

/**
 * 设置界面
 */
public class AppSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);
        findViewById(R.id.back_image_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing is the only thing the back image does, so no result is handed back to
                // the caller.
                finish();
            }
        });
    }
}
