/*
 * Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which Maven Central does
 * not serve. Written from MainActivity's calls only: a horizontal RecyclerView that shows its
 * adapter's items with the current one centred, snaps to an item after a drag or fling, scales the
 * side items with its transformer, and tells its listeners when a scroll starts, moves and ends on
 * an item, and when the current item changes.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentIndex, int newIndex, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final CenteringLayoutManager layoutManager;
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private ScaleTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentPosition;
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The library's DiscreteScrollView lays items out with its own layout manager and snapping
        // code. This stub uses a LinearLayoutManager subclass with a RecyclerView SnapHelper
        // instead. Unlike the library, it also does not reject a later setLayoutManager call,
        // which would replace the centering manager here.
        layoutManager = new CenteringLayoutManager(context);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
    }

    /** With slide on fling a fling may pass several items; without it, one item at most. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** How many items are laid out beyond each side of the visible ones. */
    public void setOffscreenItems(int items) {
        layoutManager.offscreenItems = items;
        requestLayout();
    }

    /**
     * This stub accepts only a ScaleTransformer, while the library's setItemTransformer takes any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransform();
    }

    /** Time a smooth scroll takes to move by one item. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrentPosition(position);
    }

    @Override
    public void smoothScrollToPosition(final int position) {
        if (position == currentPosition || getAdapter() == null || position < 0
                || position >= getAdapter().getItemCount()) {
            return;
        }
        if (getChildCount() == 0) {
            // Nothing is laid out to move through (the view is hidden): the scroll ends at once.
            notifyScrollStart();
            scrollToPosition(position);
            notifyScrollEnd(position);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                int itemWidth = Math.max(1, getChildAt(0).getWidth());
                return Math.max(1, itemTransitionTimeMillis * Math.abs(dx) / itemWidth);
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                notifyScrollStart();
            }
            return;
        }
        View centre = snapHelper.findSnapView(layoutManager);
        if (centre == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, centre);
        if (distance != null && distance[0] != 0) {
            return; // the snap helper scrolls on to the item; the scroll ends after that
        }
        int position = getChildAdapterPosition(centre);
        if (position != NO_POSITION) {
            notifyScrollEnd(position);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
        View current = layoutManager.findViewByPosition(currentPosition);
        if (current == null || current.getWidth() == 0 || scrollStateChangeListeners.isEmpty()) {
            return;
        }
        float offset = (getWidth() / 2f - (current.getLeft() + current.getRight()) / 2f) / current.getWidth();
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        int newIndex = Math.max(0, Math.min(count - 1, currentPosition + (int) Math.signum(offset)));
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, newIndex,
                    findViewHolderForAdapterPosition(currentPosition), findViewHolderForAdapterPosition(newIndex));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransform();
    }

    private void notifyScrollStart() {
        scrolling = true;
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScrollStart(findViewHolderForAdapterPosition(currentPosition), currentPosition);
        }
    }

    private void notifyScrollEnd(int position) {
        scrolling = false;
        setCurrentPosition(position);
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScrollEnd(findViewHolderForAdapterPosition(position), position);
        }
    }

    private void setCurrentPosition(int position) {
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position);
        }
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0) {
                float position = ((child.getLeft() + child.getRight()) / 2f - centre) / child.getWidth();
                itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
            }
        }
    }

    /**
     * A horizontal LinearLayoutManager whose padding on each side is half of what the item leaves
     * free, so that the first and the last item can be centred like the others.
     */
    private static class CenteringLayoutManager extends LinearLayoutManager {
        private int side;
        private int offscreenItems;

        CenteringLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (!state.isPreLayout() && state.getItemCount() > 0 && getWidth() > 0) {
                side = 0;
                View item = getChildCount() > 0 ? getChildAt(0) : null;
                if (item == null) {
                    item = recycler.getViewForPosition(0);
                    measureChildWithMargins(item, 0, 0);
                    side = Math.max(0, (getWidth() - getDecoratedMeasuredWidth(item)) / 2);
                    recycler.recycleView(item);
                } else {
                    side = Math.max(0, (getWidth() - getDecoratedMeasuredWidth(item)) / 2);
                }
            }
            super.onLayoutChildren(recycler, state);
        }

        @Override
        public int getPaddingLeft() {
            return super.getPaddingLeft() + side;
        }

        @Override
        public int getPaddingRight() {
            return super.getPaddingRight() + side;
        }

        @Override
        protected void calculateExtraLayoutSpace(State state, int[] extraLayoutSpace) {
            int itemWidth = getChildCount() > 0 ? getDecoratedMeasuredWidth(getChildAt(0)) : getWidth();
            extraLayoutSpace[0] = offscreenItems * itemWidth;
            extraLayoutSpace[1] = offscreenItems * itemWidth;
        }
    }
}
