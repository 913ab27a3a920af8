/*
 * Static helpers that read an OkHttp response body into one trimmed string and pull the
 * "is_logged" field out of a JSON string.
 */
package com.alnorix.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ParseUtils
{
	static String getResponseAsString(Response response) throws IOException
	{
		return getResponseAsString(response.body());
	}

	static String getResponseAsString(ResponseBody responseBody) throws IOException
	{
		final StringBuilder stringBuilder = new StringBuilder();
		// Reads in chunks of 100 characters, and only the first read characters of each chunk are
		// appended, so a short final read adds no stale characters.
		char[] buffer = new char[100];
		Reader in = responseBody.charStream();
		int read;
		in = new BufferedReader(in);
		while ((read = in.read(buffer)) != -1)
		{
			stringBuilder.append(buffer, 0, read);
		}
		return stringBuilder.toString().trim();
	}

	static String getValueFromJson(String json) throws IllegalStateException
	{
		ObjectMapper mapper = new ObjectMapper();
		String value = null;
		try
		{
			// The field is read as text; a parse IOException is printed and the method returns
			// null.
			JsonNode node = mapper.readValue(json, JsonNode.class).get("is_logged");
			if (node != null)
			{
				value = node.asText();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return value;
	}
}
