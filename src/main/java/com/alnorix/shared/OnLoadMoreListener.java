/*
 * Callback fired when a list needs its next page loaded.
 */
package com.alnorix.shared;

public interface OnLoadMoreListener
{
	void onLoadMore();
}
