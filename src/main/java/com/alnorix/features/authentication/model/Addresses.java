package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Web pages of the store for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Addresses implements Serializable {

    /**
     * Path of the user's profile page on the store's web site.
     */
    @JsonProperty("profile")
    private String profile;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
