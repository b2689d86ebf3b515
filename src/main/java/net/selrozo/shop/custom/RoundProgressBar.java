/*
 * setProgress may be called from any thread: it clamps the value, and postInvalidate schedules
 * onDraw on the UI thread; both methods are synchronized on the view.
 */
package net.selrozo.shop.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：按 progress（0-100）画出圆弧和百分比
 */
public class RoundProgressBar extends View {

	private int progress;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public synchronized void setProgress(int progress) {
		// Clamps, so 150 draws as 100% and -5 as 0%.
		this.progress = Math.max(0, Math.min(100, progress));
		postInvalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// The stroke is a tenth of the width and the oval is inset by one stroke; on a 200 px
		// square the stroke is 20 and the ring spans 20 to 180.
		float stroke = getWidth() / 10f;
		oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(Color.RED);
		// Starts at -90 degrees, which is twelve o'clock; progress 25 sweeps 90 degrees to three
		// o'clock.
		canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getHeight() / 4f);
		canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
	}
}
