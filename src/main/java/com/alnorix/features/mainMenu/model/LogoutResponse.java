/*
 * Maps a logout reply's JSON "is_logged" value into a string on top of whatever MainServerResponse
 * maps, skipping unknown keys instead of failing on them.
 */
package com.alnorix.features.mainMenu.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogoutResponse extends MainServerResponse implements Serializable {
    @JsonProperty("is_logged")
    private String is_logged;

    public String getIs_logged() {
        return is_logged;
    }

    public void setIs_logged(String is_logged) {
        this.is_logged = is_logged;
    }
}
