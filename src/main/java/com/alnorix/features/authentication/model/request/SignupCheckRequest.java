/*
 * Request body of field, value and token; the email member is written under the key value, and
 * Jackson reads the annotated private fields directly.
 */
package com.alnorix.features.authentication.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignupCheckRequest {

    @JsonProperty("field")
    private String field;
    @JsonProperty("value")
    private String email;
    @JsonProperty("token")
    private String token;

    public SignupCheckRequest(String field, String email, String token) {
        this.field = field;
        this.email = email;
        this.token = token;
    }
}
