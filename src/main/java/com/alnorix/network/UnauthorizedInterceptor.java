/*
 * Drops the stored access token when the server answers 401 Unauthorized: the session it names is
 * no longer logged in, so the next request starts without it.
 */
package com.alnorix.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UnauthorizedInterceptor implements Interceptor
{
	private final TokenHandler tokenHandler;

	public UnauthorizedInterceptor(Context context)
	{
		tokenHandler = new TokenHandler(context);
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Response response = chain.proceed(chain.request());
		if (response.code() == 401)
		{
			tokenHandler.removeAccessToken();
		}
		return response;
	}
}
