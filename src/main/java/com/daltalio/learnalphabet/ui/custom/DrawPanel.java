package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * View the user draws on with a finger. Every stroke goes into one path, drawn with the pen color
 * set through setColor (black until then); clear erases it.
 */
public class DrawPanel extends View {

    /**
     * Holds every stroke; each touch down starts a new subpath, so strokes do not join.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint();

    public DrawPanel(Context context) {
        super(context);
        init();
    }

    public DrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 8 dp: at xhdpi density 2 this is 16 pixels.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // The whole path is redrawn, so earlier strokes take the new colour as well.
        invalidate();
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a pager or scrolling parent from taking the stroke as a swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel or a second finger, are not handled and draw
                // nothing.
                return false;
        }
        invalidate();
        // Taking the down event is what makes the view receive the moves and the lift that follow.
        return true;
    }
}
