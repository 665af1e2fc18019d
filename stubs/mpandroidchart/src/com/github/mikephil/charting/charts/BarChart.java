// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, package
// com.github.mikephil.charting), which this build cannot get from any registry it reaches. It
// provides only what the app uses: BarChart as a View that draws the bars of its data set plainly,
// one per entry with the x-axis label under it and the set's label on top, and shows the no-data
// text when it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private BarData data;
    private String noDataText = "No chart data available.";

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Drops the data; the chart shows the no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = 12 * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        BarDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float max = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float top = textSize * 2;
        float bottom = getHeight() - textSize * 1.5f;
        float slot = (float) getWidth() / set.getEntryCount();
        paint.setColor(Color.DKGRAY);
        canvas.drawText(set.getLabel(), getWidth() / 2f, textSize, paint);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float y = set.getEntryForIndex(i).getY();
            float barTop = max <= 0 ? bottom : bottom - (bottom - top) * y / max;
            paint.setColor(set.getColor());
            canvas.drawRect(slot * i + slot / 4, barTop, slot * (i + 1) - slot / 4, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf((long) y), slot * i + slot / 2, barTop - textSize / 4, paint);
            canvas.drawText(xAxis.getFormattedLabel(i), slot * i + slot / 2, getHeight() - textSize / 3, paint);
        }
    }
}
