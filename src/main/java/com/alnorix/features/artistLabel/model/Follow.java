package com.alnorix.features.artistLabel.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.network.ServerResponse.MainServerResponse;

/**
 * Whether the user follows an artist or label: state 1 is followed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Follow extends MainServerResponse {

    @JsonProperty("state")
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
