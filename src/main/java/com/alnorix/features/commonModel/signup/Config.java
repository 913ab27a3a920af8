/*
 * Holds the values the server sends under "config" in the signup parameters reply: minimum and
 * maximum values for email and password, plus a primary and a secondary timeout. Jackson binds
 * each field from its snake_case key, and any other keys are ignored.
 */
package com.alnorix.features.commonModel.signup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Config implements Serializable {

	@JsonProperty("email_max")
	private int emailMax;

	@JsonProperty("email_min")
	private int emailMin;

	@JsonProperty("password_min")
	private int passwordMin;

	@JsonProperty("password_max")
	private int passwordMax;

	/**
	 * Both timeouts, like the other int fields here, stay at 0 when their key is absent, so a
	 * caller gets 0 rather than an error for a missing value.
	 */
	@JsonProperty("primary_timeout")
	private int primaryTimeout;

	@JsonProperty("secondary_timeout")
	private int secondaryTimeout;

	public void setPasswordMax(int passwordMax){
		this.passwordMax = passwordMax;
	}

	public int getPasswordMax(){
		return passwordMax;
	}

	public void setPrimaryTimeout(int primaryTimeout){
		this.primaryTimeout = primaryTimeout;
	}

	public int getPrimaryTimeout(){
		return primaryTimeout;
	}

	public void setSecondaryTimeout(int secondaryTimeout){
		this.secondaryTimeout = secondaryTimeout;
	}

	public int getSecondaryTimeout(){
		return secondaryTimeout;
	}

	public void setEmailMax(int emailMax){
		this.emailMax = emailMax;
	}

	public int getEmailMax(){
		return emailMax;
	}

	public void setEmailMin(int emailMin){
		this.emailMin = emailMin;
	}

	public int getEmailMin(){
		return emailMin;
	}

	public void setPasswordMin(int passwordMin){
		this.passwordMin = passwordMin;
	}

	public int getPasswordMin(){
		return passwordMin;
	}
}
