/*
 * Animates a view's width over 300 ms between zero and the width measured at construction, opening
 * it when type is 0 and closing it for any other value. The constructor measures the view and,
 * when opening, sets the width to zero and makes it visible; applyTransformation then rewrites the
 * layout width on each frame and requests a layout.
 */
package com.alnorix.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseAnimation extends Animation {

    private View animatedView;
    private int animatedViewWidth;

    private int type;

    public ExpandCollapseAnimation(View view, int type) {
        setDuration(300);
        this.animatedView = view;
        this.animatedView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.animatedViewWidth = this.animatedView.getMeasuredWidth();

        this.type = type;

        if(type == 0) {
            this.animatedView.getLayoutParams().width = 0;
            this.animatedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float input, Transformation t) {
        super.applyTransformation(input, t);

        // Each frame scales the stored width by the interpolated progress: with a width of 300 and
        // input 0.5, opening gives 150 and closing gives 150.
        if (input < 1.0f) {

            if (type == 0) {
                this.animatedView.getLayoutParams().width = (int) (animatedViewWidth * input);
            }
            else{
                this.animatedView.getLayoutParams().width = animatedViewWidth - (int) (animatedViewWidth * input);
            }

            this.animatedView.requestLayout();

        } else {
            if(type == 0) {
                this.animatedView.getLayoutParams().width = (int) (animatedViewWidth) ;
                this.animatedView.requestLayout();
            }
            else{
                // Closing ends with the view GONE, then puts the full width back in the layout
                // params, so the view shows at full size if it is made visible again.
                this.animatedView.getLayoutParams().width = 0;
                this.animatedView.setVisibility(View.GONE);
                this.animatedView.requestLayout();
                this.animatedView.getLayoutParams().width = animatedViewWidth;
            }
        }
    }
}
