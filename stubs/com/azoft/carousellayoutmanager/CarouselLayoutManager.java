/*
 * Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager:carousel), which Maven Central
 * does not serve. MainActivity only declares a field of this type, so it is kept small: a
 * LinearLayoutManager that lays the items in a row (or a column) and shrinks each one by its
 * distance from the centre, down to half its size one view length away.
 */
package com.azoft.carousellayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {

    public CarouselLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float length = horizontal ? getWidth() : getHeight();
        if (length == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            float distance = Math.min(1f, Math.abs(childCentre - length / 2f) / length);
            float scale = 1f - distance / 2f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
