/*
 * Signup form body with JSON keys for names, email, both passwords, country and phone; with no
 * constructor or accessors, only Jackson reads or fills the annotated private fields.
 */
package com.alnorix.features.authentication.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SignupRequest implements Serializable {

    @JsonProperty("name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("password1")
    private String password1;
    @JsonProperty("password2")
    private String password2;
    @JsonProperty("country_id")
    private String countryId;
    @JsonProperty("phone")
    private String phone;

}
