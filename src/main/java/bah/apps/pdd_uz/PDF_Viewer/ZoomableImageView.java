/*
 * Pinch-zooms the image by replacing its image matrix with a uniform scale about the view's centre
 * on each scale event.
 */
package bah.apps.pdd_uz.PDF_Viewer;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    private Matrix matrix = new Matrix();
    private float scaleFactor = 1.f;
    private ScaleGestureDetector detector;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type makes the ImageView draw with the matrix set below instead of
        // fitting the image.
        setScaleType(ImageView.ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleFactor *= detector.getScaleFactor();
                // For example, 4.5 times 1.2 gives 5.4, which is kept as 5.
                scaleFactor = Math.max(0.8f, Math.min(scaleFactor, 5.0f));
                // setScale replaces the whole matrix, so the image is always centred on the view,
                // not on the fingers.
                matrix.setScale(scaleFactor, scaleFactor, getWidth() / 2f, getHeight() / 2f);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Every event is consumed so the pinch can continue, and only the scale detector reacts.
        return true;
    }
}
