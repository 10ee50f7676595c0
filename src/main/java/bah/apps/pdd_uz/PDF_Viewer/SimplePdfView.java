/*
 * Shows a downloaded PDF as a vertical list of page images, with pinch zoom and panning done by
 * scaling and translating the whole RecyclerView instead of rendering pages again. loadFromUrl
 * resets the transform and runs PdfLoaderTask. When the file arrives, it opens the file in
 * PdfRendererCore and attaches a PdfPageAdapter. onInterceptTouchEvent feeds both gesture
 * detectors and takes over the touches once a pinch is active or the scale is above 1.01;
 * otherwise the RecyclerView scrolls normally. scaleFactor, translateX and translateY mirror the
 * view's transform and are shared by the listeners, the clamp and the settle animation.
 */
package bah.apps.pdd_uz.PDF_Viewer;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bah.apps.pdd_uz.R;

import java.io.File;
import java.io.IOException;

public class SimplePdfView extends FrameLayout {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private PdfPageAdapter adapter;
    private PdfRendererCore pdfRenderer;

    /**
     * Current zoom, kept between MIN_SCALE and MAX_SCALE; the touch code treats 1.01 or less as
     * unzoomed.
     */
    private float scaleFactor = 1f;
    private final float MIN_SCALE = 1f;
    private final float MAX_SCALE = 4f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetectorCompat gestureDetector;

    /**
     * Translation of the RecyclerView in pixels; each change is copied to setTranslationX/Y so the
     * field and the view agree.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    /**
     * True from onScaleBegin to onScaleEnd, so touches are intercepted even while the scale passes
     * near 1.
     */
    private boolean isScaling = false;

    public SimplePdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimplePdfView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_simple_pdf, this);
        recyclerView = findViewById(R.id.pdfRecycler);
        progressBar = findViewById(R.id.progressBar);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        pdfRenderer = new PdfRendererCore();

        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        isScaling = true;
                        // НЕ обнуляем translate — pinch zoom должен происходить относительно текущей позиции
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float prevScale = scaleFactor;
                        // The per-event factor multiplies into the running total, which is then
                        // clamped; for example, 3.5 times 1.3 gives 4.55, which is stored as 4.
                        scaleFactor *= detector.getScaleFactor();
                        scaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor, MAX_SCALE));

                        // Получаем центр pinch в координатах recyclerView
                        float focusX = detector.getFocusX() - recyclerView.getLeft();
                        // The detector's focus is in this view's coordinates; subtracting the
                        // RecyclerView's left and top puts it in the RecyclerView's untransformed
                        // frame.
                        float focusY = detector.getFocusY() - recyclerView.getTop();

                        // Устанавливаем pivot в точку pinch
                        float oldPivotX = recyclerView.getPivotX();
                        float oldPivotY = recyclerView.getPivotY();
                        // The new pivot is the content point under the focus, found by undoing the
                        // current translation and scale about the old pivot. Example: on a view
                        // 1000 px wide with the pivot at 500, translateX 0, scale 1 and focusX
                        // 300, pivotX is 500 + (300 - 0 - 500) / 1 = 300. translateX then becomes
                        // 300 - 300 = 0, so scaling about 300 keeps that point under the fingers.
                        float pivotX = oldPivotX + (focusX - translateX - oldPivotX) / prevScale;
                        float pivotY = oldPivotY + (focusY - translateY - oldPivotY) / prevScale;
                        recyclerView.setPivotX(pivotX);
                        recyclerView.setPivotY(pivotY);

                        // Применяем scale
                        recyclerView.setScaleX(scaleFactor);
                        recyclerView.setScaleY(scaleFactor);

                        // Корректируем translation, чтобы при увеличении/уменьшении "центр" оставался под пальцами.
                        if (prevScale != 0f) {
                            // The pivot is the content point under the fingers, so the translation
                            // puts that point back onto the focus.
                            // смещение центра масштабирования в локальных координатах
                            translateX = focusX - pivotX;
                            translateY = focusY - pivotY;
                        }

                        // Ограничение границ решается отдельным вызовом clampTranslation() после изменения scale
                        clampTranslation();
                        // Values reach the view only after clamping, so a pinch never shows
                        // content past the limits.
                        recyclerView.setTranslationX(translateX);
                        recyclerView.setTranslationY(translateY);

                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        isScaling = false;
                        // Gives interception back so ordinary list scrolling works again after the
                        // pinch.
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        // После окончания масштабирования "доводим" к корректным границам (если нужно)
                        settleBoundsIfNeeded();
                    }
                });

        gestureDetector = new GestureDetectorCompat(context,
                new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // Returning false while unzoomed leaves the drag to the RecyclerView's own
                        // scrolling.
                        if (scaleFactor <= 1.01f && !isScaling) return false; // не панорамируем при нормальном масштабе

                        // Применяем интуитивную панорамку: движение пальцем == смещение контента
                        translateX -= distanceX;
                        translateY -= distanceY;
                        // Each pan step is clamped before it is applied, so panning stops at the
                        // edge.
                        clampTranslation();
                        recyclerView.setTranslationX(translateX);
                        recyclerView.setTranslationY(translateY);
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true; // чтобы скролл начинался
                    }
                });

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0) {
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both detectors see every event passed through here, including those bound for children,
        // so a pinch is recognised even when it starts over the list.
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        // Если мы в жесте масштабирования или уже увеличили — перехватываем события самостоятельно
        if (isScaling) return true;
        // Once the view is zoomed, touches are taken from the RecyclerView so that one-finger
        // drags pan the view instead of scrolling the list.
        if (scaleFactor > 1.01f) return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasScaling = scaleDetector.onTouchEvent(ev);
        boolean wasDragging = gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Конечная доводка: если вышли за рамки — плавно возвращаем
            if (scaleFactor <= 1.01f) {
                // At 1.01 or less, the zoom snaps back to exactly 1 with no offset; above that,
                // only the translation is pulled back inside the bounds.
                resetTransformations();
            } else {
                settleBoundsIfNeeded();
            }
            recyclerView.requestDisallowInterceptTouchEvent(false);
        }

        // The event counts as handled if either detector used it; otherwise FrameLayout's default
        // decides.
        return wasScaling || wasDragging || super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Closing on detach frees the open page, the document and the file descriptor; an
            // IOException is only logged.
            pdfRenderer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFromUrl(String url, int pageIndex) {
        // Перед загрузкой сбрасываем трансформации и состояние
        scaleFactor = 1f;
        translateX = 0f;
        translateY = 0f;
        // Both the fields and the view properties are reset, because the gesture code reads the
        // fields while the screen shows the properties.
        recyclerView.setScaleX(scaleFactor);
        recyclerView.setScaleY(scaleFactor);
        recyclerView.setTranslationX(translateX);
        recyclerView.setTranslationY(translateY);

        progressBar.setVisibility(View.VISIBLE);

        // The callback runs on the main thread, so it can change views directly; the spinner is
        // hidden after success, after an open failure and after a download error.
        new PdfLoaderTask(getContext(), new PdfLoaderTask.PdfLoaderCallback() {
            @Override
            public void onPdfLoaded(File file) {
                try {
                    // open closes any earlier document first, and a fresh adapter is set because
                    // PdfPageAdapter reads the page count only once.
                    pdfRenderer.open(getContext(), file);
                    adapter = new PdfPageAdapter(getContext(), pdfRenderer);
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(pageIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        }).execute(url);
    }

    private void clampTranslation() {
        int viewW = recyclerView.getWidth();
        int viewH = recyclerView.getHeight();
        // Before layout the size is 0 and no limit can be computed, so the translation is left
        // unchanged.
        if (viewW == 0 || viewH == 0) return;

        // The limit is half the extra size that scaling adds, plus 1 px: a view 1000 px wide at
        // scale 2 gives (2000 - 1000) / 2 + 1 = 501, and at scale 1 it leaves 1 px of play.
        float maxTranslateX = Math.max(0f, (viewW * scaleFactor - viewW) / 2f + 1f);
        float maxTranslateY = Math.max(0f, (viewH * scaleFactor - viewH) / 2f + 1f);

        if (translateX > maxTranslateX) translateX = maxTranslateX;
        if (translateX < -maxTranslateX) translateX = -maxTranslateX;
        if (translateY > maxTranslateY) translateY = maxTranslateY;
        if (translateY < -maxTranslateY) translateY = -maxTranslateY;
    }

    // "Доводка" к границам с мягкой анимацией (если требуется)
    private void settleBoundsIfNeeded() {
        int viewW = recyclerView.getWidth();
        int viewH = recyclerView.getHeight();
        if (viewW == 0 || viewH == 0) return;

        float maxTranslateX = Math.max(0f, (viewW * scaleFactor - viewW) / 2f + 1f);
        float maxTranslateY = Math.max(0f, (viewH * scaleFactor - viewH) / 2f + 1f);

        // The target is the current translation clamped to the same bounds as clampTranslation;
        // for example, translateX 600 with a limit of 501 settles at 501.
        float destX = Math.min(maxTranslateX, Math.max(-maxTranslateX, translateX));
        float destY = Math.min(maxTranslateY, Math.max(-maxTranslateY, translateY));

        // If both axes are off by less than half a pixel, the values are set directly and no
        // animation starts.
        if (Math.abs(destX - translateX) < 0.5f && Math.abs(destY - translateY) < 0.5f) {
            // мелкая разница — просто установить
            translateX = destX;
            translateY = destY;
            recyclerView.setTranslationX(translateX);
            recyclerView.setTranslationY(translateY);
            return;
        }

        ValueAnimator xAnim = ValueAnimator.ofFloat(translateX, destX);
        xAnim.addUpdateListener(a -> {
            // Each frame writes the animated value back into the field, so a gesture begun during
            // the animation starts from what is on screen.
            translateX = (float) a.getAnimatedValue();
            recyclerView.setTranslationX(translateX);
        });

        ValueAnimator yAnim = ValueAnimator.ofFloat(translateY, destY);
        yAnim.addUpdateListener(a -> {
            translateY = (float) a.getAnimatedValue();
            recyclerView.setTranslationY(translateY);
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(xAnim, yAnim);
        set.setDuration(200);
        set.start();
    }

    private void resetTransformations() {
        // The fields jump to their rest values at once while the view animates there over 150 ms.
        scaleFactor = 1f;
        translateX = 0f;
        translateY = 0f;
        recyclerView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(150)
                .start();
    }
}
