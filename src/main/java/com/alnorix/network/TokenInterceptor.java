/*
 * Sends the stored access token as the PHPSESSID cookie with every request, and stores the
 * PHPSESSID that a response sets, so the next requests travel in the same server session.
 */
package com.alnorix.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor
{
	private static final String SESSION_COOKIE = "PHPSESSID=";

	private final TokenHandler tokenHandler;

	public TokenInterceptor(Context context)
	{
		tokenHandler = new TokenHandler(context);
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		String accessToken = tokenHandler.getAccessToken();
		if (!accessToken.isEmpty())
		{
			request = request.newBuilder().header("Cookie", SESSION_COOKIE + accessToken).build();
		}
		Response response = chain.proceed(request);
		for (String cookie : response.headers("Set-Cookie"))
		{
			if (cookie.startsWith(SESSION_COOKIE))
			{
				int end = cookie.indexOf(';');
				tokenHandler.setAccessToken(cookie.substring(SESSION_COOKIE.length(),
						end < 0 ? cookie.length() : end));
			}
		}
		return response;
	}
}
