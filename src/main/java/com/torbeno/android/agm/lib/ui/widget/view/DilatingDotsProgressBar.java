/*
 * Draws a row of equal dots, and an infinite ValueAnimator swells them one after another. Attach,
 * detach and visibility callbacks all go through updateAnimation, which starts the animator only
 * while the view is attached and shown and otherwise stops it. The animator's listener writes each
 * dot's scale into a shared array, and onDraw reads that array to size the circles. Size comes
 * from the dot count, radius and scale multiplier, so the measured width fits every dot at its
 * largest.
 */
package com.torbeno.android.agm.lib.ui.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torbeno.android.agm.lib.ui.R;

import java.util.Arrays;

/**
 * 加载动画：一排圆点依次放大再缩回
 * <p>
 * The dots animate whenever the view is attached and shown, and stop when it is hidden or
 * detached.
 */
public class DilatingDotsProgressBar extends View {

	// One dot takes this long to swell and shrink; a full round is this times the dot count.
	private static final int	DOT_DURATION	= 300;

	private final Paint			mPaint			= new Paint(Paint.ANTI_ALIAS_FLAG);
	private int					mNumDots;
	private float				mDotRadius;
	private float				mDotScaleMultiplier;
	private float[]				mScales;
	private ValueAnimator		mAnimator;

	/**
	 * Posted by show(), so a delayed show can be cancelled by a later show() or by detaching.
	 */
	private final Runnable		mShowRunnable	= new Runnable() {

		@Override
		public void run() {
			setVisibility(View.VISIBLE);
		}
	};

	public DilatingDotsProgressBar(Context context) {
		this(context, null);
	}

	public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DilatingDotsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DilatingDotsProgressBar, defStyleAttr, 0);
		// At least one dot, so the scale array is never empty and the animator's range and
		// duration stay above zero; the default is 3.
		mNumDots = Math.max(1, a.getInt(R.styleable.DilatingDotsProgressBar_dd_numDots, 3));
		// The default is 4dp turned into pixels: at xhdpi, density 2, this gives 8px.
		mDotRadius = a.getDimension(R.styleable.DilatingDotsProgressBar_dd_dotRadius, 4 * getResources().getDisplayMetrics().density);
		mDotScaleMultiplier = a.getFloat(R.styleable.DilatingDotsProgressBar_dd_dotScaleMultiplier, 1.75f);
		mPaint.setColor(a.getColor(R.styleable.DilatingDotsProgressBar_dd_dotColor, 0xFF808080));
		a.recycle();

		mScales = new float[mNumDots];
		// Every dot starts at scale 1, its plain radius, until the animator runs.
		Arrays.fill(mScales, 1f);
	}

	/**
	 * 延迟显示
	 * 
	 * @param delay milliseconds before the view becomes visible
	 */
	public void show(int delay) {
		// Drops any pending show, so only the latest call's delay counts.
		removeCallbacks(mShowRunnable);
		if (delay <= 0) mShowRunnable.run();
		else postDelayed(mShowRunnable, delay);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Room for every dot at its largest, with one unscaled radius between neighbours.
		float maxDiameter = 2 * mDotRadius * mDotScaleMultiplier;
		// With 3 dots, an 8px radius and multiplier 1.75, maxDiameter is 28, so the width is 3*28
		// + 2*8 = 100px plus padding and the height is 28px plus padding.
		int width = (int) Math.ceil(mNumDots * maxDiameter + ( mNumDots - 1 ) * mDotRadius) + getPaddingLeft() + getPaddingRight();
		int height = (int) Math.ceil(maxDiameter) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float maxRadius = mDotRadius * mDotScaleMultiplier;
		float step = 2 * maxRadius + mDotRadius;
		// The row spans n*step - radius, the same sum as in onMeasure, and it is centred across
		// the full view width. The first centre sits one largest radius in: with the numbers
		// above, step is 36, the row is 100px and the centres fall at 14, 50 and 86.
		float startX = ( getWidth() - ( mNumDots * step - mDotRadius ) ) / 2 + maxRadius;
		float cy = getHeight() / 2f;
		for (int i = 0; i < mNumDots; i++) {
			canvas.drawCircle(startX + i * step, cy, mDotRadius * mScales[i], mPaint);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		updateAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops a pending show from making a detached view visible.
		removeCallbacks(mShowRunnable);
		stopAnimation();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		updateAnimation();
	}

	private void updateAnimation() {
		// isShown is false when this view or any ancestor is hidden, and onVisibilityChanged fires
		// for ancestor changes too, so hiding a parent also stops the dots.
		if (isAttachedToWindow() && isShown()) startAnimation();
		else stopAnimation();
	}

	private void startAnimation() {
		// Attach and visibility callbacks can both arrive while the view is running, so this guard
		// keeps one animator per run.
		if (null != mAnimator) return;
		// The value runs from 0 to the dot count; dot i swells while the value is between i and
		// i + 1.
		mAnimator = ValueAnimator.ofFloat(0f, mNumDots);
		// With 3 dots a full round takes 900ms.
		mAnimator.setDuration(DOT_DURATION * mNumDots);
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				for (int i = 0; i < mNumDots; i++) {
					float phase = value - i;
					// A sine over one phase peaks at its midpoint: with multiplier 1.75, phase 0.5
					// gives scale 1.75 and phase 0.25 about 1.53. Only the one dot whose window
					// holds the value swells, and every other dot stays at 1.
					mScales[i] = ( phase >= 0 && phase < 1 ) ? 1 + ( mDotScaleMultiplier - 1 ) * (float) Math.sin(phase * Math.PI) : 1f;
				}
				invalidate();
			}
		});
		mAnimator.start();
	}

	private void stopAnimation() {
		if (null == mAnimator) return;
		// Clearing the field lets the next start build a fresh animator, and resetting the scales
		// redraws every dot at rest rather than mid-swell.
		mAnimator.cancel();
		mAnimator = null;
		Arrays.fill(mScales, 1f);
		invalidate();
	}
}
