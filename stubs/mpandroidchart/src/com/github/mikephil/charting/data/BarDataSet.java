// Stand-in for MPAndroidChart's BarDataSet (see charts/BarChart): the bars, their label and colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> values;
    private final String label;
    private int color = Color.BLUE;

    public BarDataSet(List<BarEntry> values, String label) {
        // Copies the list; MPAndroidChart keeps the caller's list and takes null as empty.
        this.values = new ArrayList<>(values);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
