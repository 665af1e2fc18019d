// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, package
// com.github.mikephil.charting), which this build cannot get from any registry it reaches. It
// provides only what the app uses: BarChart as a View with the (Context) and
// (Context, AttributeSet) constructors, clear() and setNoDataText(String). It draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        // Filled by the screen's own issue.
    }

    public void setNoDataText(String text) {
        // Filled by the screen's own issue.
    }
}
