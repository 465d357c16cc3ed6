/*
 * Draws a faint shadow strip along the bottom of its area: on first attach it stretches to fill
 * certain parents and moves to the end of their children, then adds a thin gradient child pinned
 * to its bottom.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinotec.brinotec.R;

public class NavigationBarShadow extends RelativeLayout {
	private boolean initialized;

	public NavigationBarShadow(Context context) {
		super(context);
	}

	public NavigationBarShadow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NavigationBarShadow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		init();
	}

	private void init() {
		if (initialized)
			return;
		// Set before the remove and re-add below, which attach this view again and would otherwise
		// rerun init.
		initialized = true;

		ViewGroup parent = (ViewGroup) getParent();

		if (parent instanceof RelativeLayout || parent instanceof CoordinatorLayout || parent instanceof FrameLayout) {
			ViewGroup.LayoutParams params = getLayoutParams();
			// This view must already have layout params, since they are changed in place.
			params.width = LayoutParams.MATCH_PARENT;
			params.height = LayoutParams.MATCH_PARENT;

			// Re-adding moves this view to the end of the parent's children, so it draws after
			// earlier siblings.
			parent.removeView(this);
			parent.addView(this);
		}

		// Full-width strip 5 dp tall, pinned to this view's bottom edge.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, (int) DesignTools.convertDpToPx(getContext(), 5));
		params.addRule(ALIGN_PARENT_BOTTOM);

		View shadowView = new View(getContext());
		shadowView.setBackgroundResource(R.drawable.gradient_back_bottom_empty_top);
		shadowView.setAlpha(0.2f);
		addView(shadowView, params);
		invalidate();
	}
}
