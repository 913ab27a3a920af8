/*
 * Extends MainServerResponse with one string read from the JSON key "token" into signupToken,
 * which stays null when that key is absent; unknown keys are ignored.
 */
package com.alnorix.features.commonModel.signup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.network.ServerResponse.MainServerResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupRefreshResponse extends MainServerResponse {

	@JsonProperty("token")
	private String signupToken;

	public String getSignupToken() {
		return signupToken;
	}

	public void setSignupToken(String signupToken) {
		this.signupToken = signupToken;
	}
}
