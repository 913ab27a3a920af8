/*
 * The order in which the home screen's tabs were chosen, for the back key: each tab is held once,
 * the latest on top.
 */
package com.alnorix.features.view.fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentHistory
{
	private final List<Integer> stack = new ArrayList<>();

	/**
	 * A tab chosen again moves to the top.
	 */
	public void push(int position)
	{
		stack.remove(Integer.valueOf(position));
		stack.add(position);
	}

	/**
	 * Drops the tab on top and returns the one chosen before it, which is now on top.
	 */
	public int popPrevious()
	{
		stack.remove(stack.size() - 1);
		return stack.get(stack.size() - 1);
	}

	public int getStackSize()
	{
		return stack.size();
	}

	public boolean isEmpty()
	{
		return stack.isEmpty();
	}

	public void emptyStack()
	{
		stack.clear();
	}
}
