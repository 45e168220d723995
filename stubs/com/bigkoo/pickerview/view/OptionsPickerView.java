/*
 * Stand-in for the options picker library (com.bigkoo.pickerview), which no registry here serves:
 * the two-column picker dialog that OptionsPickerBuilder builds. The second column lists the
 * entries that belong to the first column's choice.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final AlertDialog dialog;
    private final NumberPicker column1, column2;
    private List<? extends List<? extends T>> options2 = Collections.emptyList();

    public OptionsPickerView(AlertDialog dialog, NumberPicker column1, NumberPicker column2) {
        this.dialog = dialog;
        this.column1 = column1;
        this.column2 = column2;
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(column2, entriesOf(newVal));
            column2.setValue(0);
        });
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        options2 = options2Items;
        fill(column1, options1Items);
        fill(column2, entriesOf(column1.getValue()));
    }

    public void setSelectOptions(int option1, int option2) {
        column1.setValue(option1);
        fill(column2, entriesOf(column1.getValue()));
        column2.setValue(option2);
    }

    public void show() {
        dialog.show();
    }

    private List<? extends T> entriesOf(int option1) {
        return option1 < options2.size() ? options2.get(option1) : Collections.emptyList();
    }

    /** Shows the items' texts as the column's rows; an empty list shows one blank row. */
    private static void fill(NumberPicker column, List<?> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(names.length - 1);
        column.setDisplayedValues(names);
    }
}
