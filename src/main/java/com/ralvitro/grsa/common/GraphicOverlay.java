/*
 * BarcodeScanningProcessor calls show for each frame with the frame's size and the codes it read;
 * show stores one bounding box per code in frame coordinates. onDraw then scales those boxes to
 * the view's size. The box list, together with the frame size, is the state the two methods share,
 * and the list also serves as their lock.
 */
package com.ralvitro.grsa.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * View drawn over the camera preview of BarCodeScannerActivity (R.id.fireFaceOverlay). It outlines
 * the barcodes read in the last frame.
 */
public class GraphicOverlay extends View {

    private final Paint paint = new Paint();
    private final List<RectF> boxes = new ArrayList<>();
    /**
     * Starts at 1 so the scale in onDraw never divides by zero before the first frame.
     */
    private int frameWidth = 1;
    private int frameHeight = 1;

    {
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The codes read in a frame of the given size, in that frame's coordinates.
     */
    void show(int frameWidth, int frameHeight, Result[] results) {
        // Holds the same lock as onDraw, so a drawing pass never sees a half-rebuilt list.
        synchronized (boxes) {
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            boxes.clear();
            for (Result result : results) {
                RectF box = null;
                // The box grows to hold every point: points (10,20), (50,5) and (30,40) give left
                // 10, top 5, right 50, bottom 40.
                for (ResultPoint point : result.getResultPoints()) {
                    if (box == null) {
                        box = new RectF(point.getX(), point.getY(), point.getX(), point.getY());
                    } else {
                        box.union(point.getX(), point.getY());
                    }
                }
                // A result with no points leaves the box null and is skipped.
                if (box != null) {
                    boxes.add(box);
                }
            }
        }
        // postInvalidate can be called from any thread, so the redraw is queued for the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 480 by 640 frame shown in a 1080 by 1440 view, both scales are 2.25, and a box
        // edge at x = 100 is drawn at x = 225.
        float scaleX = getWidth() / (float) frameWidth;
        float scaleY = getHeight() / (float) frameHeight;
        synchronized (boxes) {
            for (RectF box : boxes) {
                canvas.drawRect(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY, paint);
            }
        }
    }
}
