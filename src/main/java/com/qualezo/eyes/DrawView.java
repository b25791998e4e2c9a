/*
 * Custom view that draws one of four shapes chosen by state and serves as the target of a chained
 * sequence of animations. startDrawing resets state to 0, derives the animation duration from the
 * stored level and starts the shrink cycles. The stage callbacks then change state, redraw and
 * start the next animation, each reading the duration field set here. Colours are read from
 * preferences once, when the view is constructed.
 */
package com.qualezo.eyes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.qualezo.anim.AnimationHelper;
import com.qualezo.anim.PrefsHelper;

public class DrawView extends View {
    private int color1 = PrefsHelper.getInt(getContext(), "color1", Color.rgb(
            0, 187, 0));
    private int color2 = PrefsHelper.getInt(getContext(), "color2",
            Color.rgb(255, 255, 255));

    private Paint paint = new Paint();

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Paints a 16×8 grid. Cell size uses integer division, so a 1000×400 view gets 62×50 px cells.
     */
    private void drawChecker(Canvas canvas) {
        int rectWidth = getWidth() / 16;
        int rectHeight = getHeight() / 8;

        for (int i = 0; i < 16 * 8; i++) {
            Rect rect = new Rect((i % 16) * rectWidth, (i / 16) * rectHeight,
                    (i % 16) * rectWidth + rectWidth, (i / 16) * rectHeight
                            + rectHeight);

            // swap the colours at the start of each row
            if (i % 16 == 0) {
                // Swapping at each row start makes adjacent rows begin with opposite colours;
                // eight rows mean eight swaps, so the fields end each draw with their original
                // values.
                int temp = color1;
                color1 = color2;
                color2 = temp;
            }

            if (i % 2 == 0) {
                paint.setColor(color1);
            } else {
                paint.setColor(color2);
            }

            canvas.drawRect(rect, paint);
        }
    }

    /**
     * A stroked circle of radius height/2 − 20, centred, plus a filled color2 dot of radius 20
     * touching the top edge at the horizontal centre. The style ends as FILL, and drawDisk and
     * drawBar set none.
     */
    private void drawRing(Canvas canvas) {
        paint.setColor(color1);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2 - 20, paint);
        paint.setColor(color2);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2, 20, 20, paint);
    }

    /**
     * Filled circle whose diameter equals the view height.
     */
    private void drawDisk(Canvas canvas) {
        paint.setColor(color1);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2,
                paint);
    }

	/**
	 * A square whose side is the view height, centred horizontally; top works out to 0 and bottom
	 * to the height.
	 */
	private void drawBar(Canvas canvas) {
        paint.setColor(color1);
        Rect rect = new Rect();
        rect.left = getWidth() / 2 - getHeight() / 2;
        rect.right = getWidth() / 2 + getHeight() / 2;
        rect.top = getHeight() / 2 - getHeight() / 2;
        rect.bottom = getHeight() / 2 + getHeight() / 2;

        canvas.drawRect(rect, paint);
    }

    /**
     * 0 is the disk, 1 the square, 2 the ring with dot and 3 the checkerboard; other values draw
     * nothing. It is set here and by the stage callbacks.
     */
    int state;

    public void startDrawing(final DrawCallback cb) {
        state = 0;
        invalidate();
		int level = PrefsHelper.getInt(this.getContext(), "level", 1);
		// Level 1 gives 5000 ms and level 5 gives 1000 ms per animation half. A shrink stage with
		// two repeats runs three cycles, e.g. 3 × 2 × 5000 = 30 s at level 1.
		duration = 6000 - level * 1000;

		AnimationHelper.startShrink(duration, 2, this,
                new DrawStageOneCallback(this, cb));
	}
	
	 int duration;
	
    @Override
    protected void onDraw(Canvas canvas) {
        switch (state) {
        case 0:
            drawDisk(canvas);
            break;
        case 1:
            drawBar(canvas);
            break;
        case 2:
            drawRing(canvas);
            break;
        case 3:
            drawChecker(canvas);
            break;
        default:
            break;
        }

        super.onDraw(canvas);
    }
}
