// Stand-in for the TouchImageView library (com.ortiz.touchview), which is not served here: a small
// zoomable ImageView for the get_image_zoom layout. The picture is fitted into the view; a pinch
// zooms it between MIN_ZOOM and MAX_ZOOM through the image matrix, and one finger moves it while
// zoomed. Callers use it only as an ImageView (Glide into it, setVisibility).
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted picture.
     */
    private float zoom = MIN_ZOOM;
    private float lastX, lastY;
    private boolean newTouch;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = target / zoom;
                zoom = target;
                matrix.postScale(factor, factor,
                        detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                keepInView();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                newTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!newTouch && event.getPointerCount() == 1 && !scaleDetector.isInProgress() && zoom > MIN_ZOOM) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInView();
                }
                newTouch = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Scales the picture to fit the view, centred, and drops any zoom.
     */
    private void fitImage() {
        // setImageDrawable runs from ImageView's constructor, before init.
        if (scaleDetector == null) {
            return;
        }
        zoom = MIN_ZOOM;
        matrix.reset();
        Drawable drawable = getDrawable();
        float width = contentWidth(), height = contentHeight();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float iw = drawable.getIntrinsicWidth(), ih = drawable.getIntrinsicHeight();
            float scale = Math.min(width / iw, height / ih);
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - iw * scale) / 2f, (height - ih * scale) / 2f);
        }
        setImageMatrix(matrix);
    }

    /**
     * Centres the picture on an axis where it is smaller than the view, and otherwise leaves no
     * gap at its edges.
     */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF r = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(r);
            matrix.postTranslate(shift(r.left, r.right, contentWidth()), shift(r.top, r.bottom, contentHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
