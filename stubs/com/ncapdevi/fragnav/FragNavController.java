/*
 * Stand-in for FragNavController (com.ncapdevi:frag-nav), which Maven Central does not serve.
 * Written from MainActivity's calls only: it keeps one back stack of Fragments per tab in a
 * container view through the FragmentManager. The top Fragment of the selected tab is attached,
 * every other one is detached, so each tab keeps its screens while another tab is shown.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {
    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;
    public static final int TAB5 = 4;

    private static final String KEY_SELECTED_TAB = "fragnav.selectedTab";
    private static final String KEY_TAG_COUNT = "fragnav.tagCount";
    private static final String KEY_STACK = "fragnav.stack.";

    public enum TransactionType {
        PUSH,
        POP
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    public static class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private TransactionListener transactionListener;
        private RootFragmentListener rootFragmentListener;
        private int numberOfTabs;

        private Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder transactionListener(TransactionListener listener) {
            transactionListener = listener;
            return this;
        }

        public Builder rootFragmentListener(RootFragmentListener listener, int numberOfTabs) {
            rootFragmentListener = listener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public FragNavController build() {
            return new FragNavController(this);
        }
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final TransactionListener transactionListener;
    private final RootFragmentListener rootFragmentListener;
    private final List<List<Fragment>> stacks = new ArrayList<>();
    private int selectedTab = -1;
    private int tagCount;

    private FragNavController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        transactionListener = builder.transactionListener;
        rootFragmentListener = builder.rootFragmentListener;
        for (int i = 0; i < builder.numberOfTabs; i++) {
            stacks.add(new ArrayList<Fragment>());
        }
        restore(builder.savedInstanceState);
    }

    /** Shows the top of the given tab's stack, asking for its root Fragment the first time. */
    public void switchTab(int index) {
        if (index == selectedTab) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment old = getCurrentFrag();
        if (old != null) {
            transaction.detach(old);
        }
        selectedTab = index;
        List<Fragment> stack = stacks.get(index);
        Fragment shown;
        if (stack.isEmpty()) {
            shown = rootFragmentListener.getRootFragment(index);
            transaction.add(containerId, shown, nextTag(shown));
            stack.add(shown);
        } else {
            shown = stack.get(stack.size() - 1);
            transaction.attach(shown);
        }
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(shown, index);
        }
    }

    /** Puts a Fragment on top of the selected tab's stack and shows it. */
    public void pushFragment(Fragment fragment) {
        if (fragment == null || selectedTab < 0) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment old = getCurrentFrag();
        if (old != null) {
            transaction.detach(old);
        }
        transaction.add(containerId, fragment, nextTag(fragment));
        stacks.get(selectedTab).add(fragment);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    /** Removes the top Fragment of the selected tab and shows the one below it. */
    public void popFragment() {
        // At the root this stub returns without any change, while the library's FragNavController
        // throws UnsupportedOperationException when asked to pop a tab's root Fragment.
        if (!isRootFragment()) {
            popTo(getCurrentStack().size() - 1);
        }
    }

    /** Removes every Fragment of the selected tab above its root. */
    public void clearStack() {
        if (!isRootFragment()) {
            popTo(1);
        }
    }

    public boolean isRootFragment() {
        return getCurrentStack().size() <= 1;
    }

    public Fragment getCurrentFrag() {
        List<Fragment> stack = getCurrentStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Keeps the tags of each tab's Fragments; the FragmentManager keeps the Fragments. */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_TAB, selectedTab);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private void restore(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_SELECTED_TAB)) {
            return;
        }
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
            if (tags == null) {
                continue;
            }
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stacks.get(i).add(fragment);
                }
            }
        }
        selectedTab = savedInstanceState.getInt(KEY_SELECTED_TAB);
    }

    private void popTo(int size) {
        List<Fragment> stack = getCurrentStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > size) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        Fragment shown = stack.get(stack.size() - 1);
        transaction.attach(shown);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(shown, TransactionType.POP);
        }
    }

    private List<Fragment> getCurrentStack() {
        return selectedTab < 0 ? new ArrayList<Fragment>() : stacks.get(selectedTab);
    }

    private String nextTag(Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }
}
