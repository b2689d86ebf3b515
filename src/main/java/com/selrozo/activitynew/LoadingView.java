/*
 * Draws a spinning image with an optional centered percentage label, redrawing itself
 * continuously. Each onDraw rotates the image 5 degrees further and calls invalidate while the
 * view is visible, which produces the animation; setProgress only changes the label drawn on the
 * next frame. destroy sets a flag so the next draw frees the bitmap and stops requesting frames.
 */
package com.selrozo.activitynew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixralia.bmec.android.R;

public class LoadingView extends ImageView {

    private int lodingWidth;// 文字x轴的坐标
    private Paint mPaint;// 画笔
    private float textBaseY;// 文字基线y轴的坐标
    private String text = "";//显示的字体
    private float mLoadingRotate = 0;// 图片旋转的初始角度
    private Matrix m;
    private Bitmap bitmap;//原始bitmap
    private boolean isCancel = false;//是否停止

    protected PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Scale factor fitting the bitmap's width to the view's width; computed once when the bitmap
     * is first loaded.
     */
    float fangda=1.0f;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    public LoadingView(Context context) {
        this(context, null);
        initText();
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        setText(progress);
    }

    /**
     * 初始化mPaint,和设置默认text
     */
    private void initText() {
        setText(0);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Progress 0 clears the label, so 0% is never shown; 42 shows 42%.
     */
    private void setText(int progress) {
        if (progress == 0)
            text = "";
        else
            text = String.valueOf(progress) + "%";
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // lodingWidth stays zero until the view has a width, which is why onDraw skips the label
        // until it is positive.
        mPaint.setTextSize(42);
        // /这是字体在中心
        lodingWidth = getWidth() / 2;
        int lodingHeight = (int) getHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Centers the text box vertically: with height 100, top -40 and bottom 10, the text is 50
        // tall and the baseline lands at 100 - 25 - 10 = 65.
        textBaseY = lodingHeight - (lodingHeight - textHeight) / 2 - fm.bottom;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (!isCancel) {
            if (bitmap == null) {
                Bitmap src = ((BitmapDrawable) getResources().getDrawable(
                        R.drawable.loading)).getBitmap();
                bitmap = src.copy(src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888, false);
                // E.g. a 200 px wide view and a 100 px bitmap give a factor of 2.0.
                fangda=(1.0f*getWidth()/bitmap.getWidth());
            }
            m = new Matrix();
            m.postScale(fangda,fangda);
            m.postTranslate((getWidth()-bitmap.getWidth()*fangda)/2,(getHeight()-bitmap.getHeight()*fangda)/2);
            // preRotate applies the rotation before scaling and translation, so the pivot is the
            // bitmap's own center in unscaled pixels and the image spins in place.
            m.preRotate(mLoadingRotate, bitmap.getWidth() / 2,bitmap.getHeight() / 2);
            canvas.setDrawFilter(pdf);
            // Advances 5 degrees per frame, so one full turn takes 72 frames.
            mLoadingRotate += 5;
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(bitmap, m, null);
            if (lodingWidth > 0)
                canvas.drawText(text, lodingWidth, textBaseY, mPaint);
        } else {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        canvas.restore();
        // Re-invalidating from onDraw is what drives the animation; it stops once the view is
        // hidden or destroy has been called.
        if (getVisibility() == View.VISIBLE && !isCancel) {
            invalidate();
        }
    }

    public void destroy() {
        isCancel = true;
    }
}
