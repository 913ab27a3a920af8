package com.alnorix.features.commonModel.signup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The user, as the signup parameters and the initial user data carry it; unknown JSON keys
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

	@JsonProperty("login")
	private String login;

	/**
	 * Also keys the user's stored play list.
	 */
	@JsonProperty("email")
	private String email;

	/**
	 * Signup token sent back with the signup form.
	 */
	@JsonProperty("token")
	private String token;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
