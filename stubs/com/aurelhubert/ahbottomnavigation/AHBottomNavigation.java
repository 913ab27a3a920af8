/*
 * Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation), which Maven Central does
 * not serve. Written from MainActivity's calls only: a row of tabs, each an icon over its title,
 * filled by AHBottomNavigationAdapter from a menu resource. A tap (or setCurrentItem) tells the
 * listener and, when it accepts, marks that tab current in the accent colour.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /** Returns true when the tab may become the current one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private final List<Drawable> icons = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = -1;
    private int accentColor = Color.BLUE;
    private int inactiveColor = Color.GRAY;
    private boolean forceTint;
    private boolean behaviorTranslationEnabled = true;
    private TitleState titleState = TitleState.ALWAYS_SHOW;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds one tab; used by AHBottomNavigationAdapter for each menu item. */
    void addItem(CharSequence title, Drawable icon) {
        final int position = tabs.size();
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        tab.setSingleLine(true);
        tab.setClickable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        tabs.add(tab);
        icons.add(icon == null ? null : icon.mutate());
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** Scroll-driven hiding inside a CoordinatorLayout; this stand-in never moves, so it is only kept. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        refresh();
    }

    /** Titles are always shown, the one state the app asks for. */
    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            tab.setTextColor(color);
            tab.setSelected(i == currentItem);
            Drawable icon = icons.get(i);
            if (icon != null) {
                if (forceTint) {
                    icon.setTint(color);
                } else {
                    icon.setTintList(null);
                }
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }
}
