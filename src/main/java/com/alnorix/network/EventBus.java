/*
 * Bus with one subscription at a time that passes success, error and completion events on.
 */
package com.alnorix.network;

public interface EventBus
{
	void subscribe(EventSubscriber eventSubscriber);

	void unsubscribe();

	void onNext(Event event);

	void onError(Event event);

	void onCompletion(Event event);
}
