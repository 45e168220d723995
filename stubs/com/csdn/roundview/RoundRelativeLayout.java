/*
 * Stand-in for com.csdn.roundview.RoundRelativeLayout (a rounded-corner RelativeLayout library),
 * which no registry here serves: a plain RelativeLayout, the two constructors inflation and code use.
 */
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
