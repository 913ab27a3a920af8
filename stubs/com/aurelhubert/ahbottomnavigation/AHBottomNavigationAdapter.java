/*
 * Stand-in for AHBottomNavigationAdapter (com.aurelhubert:ahbottomnavigation), which Maven Central
 * does not serve. Written from MainActivity's calls only: it reads a menu resource and gives each
 * of its items, in order, to an AHBottomNavigation as a tab (title and icon).
 */
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            bottomNavigation.addItem(item.getTitle(), item.getIcon());
        }
    }
}
