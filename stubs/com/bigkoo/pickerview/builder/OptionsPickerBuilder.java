/*
 * Stand-in for the options picker library (com.bigkoo.pickerview), which no registry here serves:
 * the builder the callers chain, making a framework AlertDialog with two NumberPicker columns and
 * cancel and submit buttons; submit hands the chosen positions to the listener.
 */
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private CharSequence title = "", cancelText = "取消", submitText = "确定";
    private Integer dividerColor, titleColor, cancelColor, submitColor, textColorCenter;
    private int titleSize = 18, contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(CharSequence text) { title = text; return this; }
    public OptionsPickerBuilder setTitleSize(int sp) { titleSize = sp; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { titleColor = color; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { dividerColor = color; return this; }
    public OptionsPickerBuilder setCancelText(CharSequence text) { cancelText = text; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }
    public OptionsPickerBuilder setSubmitText(CharSequence text) { submitText = text; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { contentTextSize = sp; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }

    public <T> OptionsPickerView<T> build() {
        NumberPicker column1 = column(), column2 = column();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (dividerColor != null) {
            View divider = new View(context);
            divider.setBackgroundColor(dividerColor);
            content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout columns = new LinearLayout(context);
        columns.addView(column1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        columns.addView(column2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(columns);

        // The picker is a framework AlertDialog with two NumberPicker columns, whereas the library
        // shows its own wheel views.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, which) ->
                        listener.onOptionsSelect(column1.getValue(), column2.getValue(), 0, content));
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            if (titleColor != null) titleView.setTextColor(titleColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 24, 0, 24);
            builder.setCustomTitle(titleView);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            if (cancelColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
            if (submitColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        });
        return new OptionsPickerView<>(dialog, column1, column2);
    }

    private NumberPicker column() {
        NumberPicker picker = new NumberPicker(context);
        // choosing only, no typing into the column
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android Q this stub ignores the content text size and the centre colour, because
        // NumberPicker has no setters for them before API 29; the library's wheels apply both on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
            if (textColorCenter != null) picker.setTextColor(textColorCenter);
        }
        return picker;
    }
}
