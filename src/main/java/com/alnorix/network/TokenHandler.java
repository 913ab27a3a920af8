/*
 * Keeps the access token, the server's PHP session id, in the app's SharedPreferences, so the
 * logged-in session outlives the process. Constants.PHPSESSID follows the stored value once it is
 * set or removed here.
 */
package com.alnorix.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnorix.shared.Constants;

public class TokenHandler
{
	private static final String PREFERENCES = "token";
	private static final String ACCESS_TOKEN = "access_token";

	private final SharedPreferences preferences;

	public TokenHandler(Context context)
	{
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Returns an empty string when no token is stored.
	 */
	public String getAccessToken()
	{
		return preferences.getString(ACCESS_TOKEN, "");
	}

	public void setAccessToken(String accessToken)
	{
		preferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
		Constants.PHPSESSID = accessToken;
	}

	public void removeAccessToken()
	{
		preferences.edit().remove(ACCESS_TOKEN).apply();
		Constants.PHPSESSID = "";
	}
}
