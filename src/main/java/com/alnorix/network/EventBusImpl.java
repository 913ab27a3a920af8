/*
 * Bus with one subscription at a time: a new subscriber replaces the previous one, and every
 * success, error and completion event goes to the current subscriber, if there is one.
 */
package com.alnorix.network;

public class EventBusImpl implements EventBus
{
	private EventSubscriber eventSubscriber;

	@Override
	public void subscribe(EventSubscriber eventSubscriber)
	{
		this.eventSubscriber = eventSubscriber;
	}

	@Override
	public void unsubscribe()
	{
		eventSubscriber = null;
	}

	@Override
	public void onNext(Event event)
	{
		post(event);
	}

	@Override
	public void onError(Event event)
	{
		post(event);
	}

	@Override
	public void onCompletion(Event event)
	{
		post(event);
	}

	private void post(Event event)
	{
		EventSubscriber subscriber = eventSubscriber;
		if (subscriber != null)
		{
			subscriber.onEvent(event);
		}
	}
}
