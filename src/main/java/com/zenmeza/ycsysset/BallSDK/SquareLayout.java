/*
 * A RelativeLayout that measures its height under its width constraint, so its height follows the
 * width it is given.
 */
package com.zenmeza.ycsysset.BallSDK;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice makes the height obey the same spec as the width, which
        // gives a square when both resolve to the same size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
