/*
 * Stand-in for the options picker library (com.bigkoo.pickerview), which no registry here serves:
 * the listener that gets the positions chosen in the picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
