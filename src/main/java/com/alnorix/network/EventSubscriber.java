/*
 * Callback that receives every event the bus delivers.
 */
package com.alnorix.network;

public interface EventSubscriber
{
	void onEvent(Event event);
}
