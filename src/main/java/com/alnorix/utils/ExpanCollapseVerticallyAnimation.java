/*
 * Animates a view's height over 300 ms between zero and the height measured at construction,
 * opening it when type is 0 and closing it for any other value. The constructor measures the view
 * and, when opening, sets the height to zero and makes it visible; applyTransformation then
 * rewrites the layout height on each frame and requests a layout.
 */
package com.alnorix.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpanCollapseVerticallyAnimation extends Animation {

    private View animatedView;
    private int animatedViewHeight;

    private int type;

    public ExpanCollapseVerticallyAnimation(View view, int type) {
        setDuration(300);
        this.animatedView = view;
        this.animatedView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.animatedViewHeight = this.animatedView.getMeasuredHeight();

        this.type = type;

        if(type == 0) {
            this.animatedView.getLayoutParams().height = 0;
            this.animatedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float input, Transformation t) {
        super.applyTransformation(input, t);

        // Each frame scales the stored height by the interpolated progress: with a height of 200
        // and input 0.25, opening gives 50 and closing gives 150.
        if (input < 1.0f) {

            if (type == 0) {
                this.animatedView.getLayoutParams().height = (int) (animatedViewHeight * input);
            }
            else{
                this.animatedView.getLayoutParams().height = animatedViewHeight - (int) (animatedViewHeight * input);
            }

            this.animatedView.requestLayout();

        } else {
            if(type == 0) {
                this.animatedView.getLayoutParams().height = (int) (animatedViewHeight) ;
                this.animatedView.requestLayout();
            }
            else{
                // Closing ends with the view GONE, then puts the full height back in the layout
                // params, so the view shows at full size if it is made visible again.
                this.animatedView.getLayoutParams().height = 0;
                this.animatedView.setVisibility(View.GONE);
                this.animatedView.requestLayout();
                this.animatedView.getLayoutParams().height = animatedViewHeight;
            }
        }
    }
}
