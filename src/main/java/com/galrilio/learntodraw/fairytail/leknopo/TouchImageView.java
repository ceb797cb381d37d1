package com.galrilio.learntodraw.fairytail.leknopo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The page that shows one step image. A pinch zooms it, from fitted up
 * to MAX_ZOOM times, and a drag pans it while zoomed.
 */
public class TouchImageView extends ImageView {

	static final float MAX_ZOOM = 4f;
	float zoom = 1f;
	Matrix matrix = new Matrix();
	ScaleGestureDetector scaleDetector;
	GestureDetector dragDetector;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {

					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float factor = Math.max(1f, Math.min(MAX_ZOOM,
								zoom * detector.getScaleFactor())) / zoom;
						zoom *= factor;
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						keepInView();
						return true;
					}
				});
		dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				matrix.postTranslate(-dx, -dy);
				keepInView();
				return true;
			}
		});
	}

	/** Fits the image to the view, centred, each time the view gets its size. */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (getDrawable() == null)
			return;
		matrix.reset();
		matrix.setRectToRect(imageRect(), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		dragDetector.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return zoom > 1f && (direction < 0 ? imageRect().left < 0 : imageRect().right > getWidth());
	}

	/** Keeps the image covering the view along each side it overflows, else centred. */
	void keepInView() {
		RectF r = imageRect();
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	static float shift(float start, float end, float size) {
		if (end - start <= size)
			return (size - start - end) / 2;
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	/** The image's rectangle in the view, as the matrix places it. */
	RectF imageRect() {
		RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		matrix.mapRect(r);
		return r;
	}
}
