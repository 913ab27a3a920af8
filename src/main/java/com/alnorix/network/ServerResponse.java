/*
 * Holder of the response shapes that the REST calls share.
 */
package com.alnorix.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ServerResponse
{
	/**
	 * Status part of every response body: code 0 is success, any other code comes with the
	 * server's message.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class MainServerResponse implements Serializable
	{
		@JsonProperty("code")
		private int code;

		@JsonProperty("message")
		private String message;

		public int getCode()
		{
			return code;
		}

		public void setCode(int code)
		{
			this.code = code;
		}

		public String getMessage()
		{
			return message;
		}

		public void setMessage(String message)
		{
			this.message = message;
		}
	}
}
