/*
 * Event that carries one result with its type and the request code of the call it answers.
 */
package com.alnorix.network;

public class EventImpl implements Event
{
	private final int type;
	private final int requestCode;
	private final Object result;

	public EventImpl(int type, int requestCode, Object result)
	{
		this.type = type;
		this.requestCode = requestCode;
		this.result = result;
	}

	@Override
	public int getType()
	{
		return type;
	}

	@Override
	public int getRequestCode()
	{
		return requestCode;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getResult()
	{
		return (T) result;
	}
}
