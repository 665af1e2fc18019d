// Stand-in for MPAndroidChart's BarEntry (see charts/BarChart): one bar's height. Bars stand in
// the order of their set, so x is only taken.
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float y;

    public BarEntry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
