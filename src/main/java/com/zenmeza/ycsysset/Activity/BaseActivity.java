/*
 * Shared superclass for the app's screens; it adds nothing to the platform Activity.
 */
package com.zenmeza.ycsysset.Activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
