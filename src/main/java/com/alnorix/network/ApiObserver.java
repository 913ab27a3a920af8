/*
 * Observer of one REST call. The Retrofit Response (whatever its HTTP code) goes to the bus as a
 * success event, a failed call as an error event that carries a Response too (the HTTP error's
 * own, or one whose status message and body tell the failure), and the end of the call as a
 * completion event; each event carries the request code the call was made with.
 */
package com.alnorix.network;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiObserver<T> extends DisposableObserver<T>
{
	private final EventBus eventBus;
	private final int requestCode;

	public ApiObserver(EventBus eventBus, int requestCode)
	{
		this.eventBus = eventBus;
		this.requestCode = requestCode;
	}

	@Override
	public void onNext(T response)
	{
		eventBus.onNext(new EventImpl(Event.TYPE_SUCCESS, requestCode, response));
	}

	@Override
	public void onError(Throwable e)
	{
		Response<?> response = e instanceof HttpException ? ((HttpException) e).response() : null;
		if (response == null)
		{
			String message = String.valueOf(e.getMessage());
			response = Response.error(ResponseBody.create(MediaType.parse("text/plain"), message),
					new okhttp3.Response.Builder()
							.code(500)
							.message(message)
							.protocol(Protocol.HTTP_1_1)
							.request(new Request.Builder().url("http://localhost/").build())
							.build());
		}
		eventBus.onError(new EventImpl(Event.TYPE_ERROR, requestCode, response));
	}

	@Override
	public void onComplete()
	{
		eventBus.onCompletion(new EventImpl(Event.TYPE_COMPLETION, requestCode, null));
	}
}
