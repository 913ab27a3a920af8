/*
 * Adds no members to MainServerResponse; it gives the signup check reply a type of its own while
 * ignoring unknown JSON keys.
 */
package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupCheckResponse extends MainServerResponse implements Serializable {
}
