/*
 * Carries the signup parameters reply: subscribe items, countries, an agreement string, a Config
 * of limits and a User, each bound by Jackson from its key. Unlike the other response classes in
 * this package, it does not extend MainServerResponse.
 */
package com.alnorix.features.commonModel.signup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupParametersResponse implements Serializable {

	/**
	 * The list is bound only from the JSON key "subsctibe", spelled exactly so; when that key is
	 * absent the field stays null.
	 */
	@JsonProperty("subsctibe")
	private List<SubscribeItem> subscribe;

	@JsonProperty("countries")
	private List<CountriesItem> countries;

	@JsonProperty("agree_string")
	private String agreeString;

	@JsonProperty("config")
	private Config config;

	@JsonProperty("user")
	private User user;

	public void setSubscribe(List<SubscribeItem> subscribe){
		this.subscribe = subscribe;
	}

	public List<SubscribeItem> getSubscribe(){
		return subscribe;
	}

	public void setCountries(List<CountriesItem> countries){
		this.countries = countries;
	}

	public List<CountriesItem> getCountries(){
		return countries;
	}

	public void setConfig(Config config){
		this.config = config;
	}

	public Config getConfig(){
		return config;
	}

	public void setUser(User user){
		this.user = user;
	}

	public User getUser(){
		return user;
	}

	public String getAgreeString() {
		return agreeString;
	}

	public void setAgreeString(String agreeString) {
		this.agreeString = agreeString;
	}
}
