// Stand-in for MPAndroidChart's XAxis (see charts/BarChart): it names the bars by their index.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {

    private IndexAxisValueFormatter formatter;

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label of the bar at this index, "" when there is none. */
    public String getFormattedLabel(int index) {
        return formatter == null ? "" : formatter.getFormattedValue(index);
    }
}
