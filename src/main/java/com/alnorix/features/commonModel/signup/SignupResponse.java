/*
 * Adds no members to MainServerResponse; unlike its siblings, it carries no @JsonIgnoreProperties
 * of its own.
 */
package com.alnorix.features.commonModel.signup;

import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;

public class SignupResponse extends MainServerResponse implements Serializable{
}
