/*
 * Jackson binds a server reply into this subclass of MainServerResponse, reading its "data" array
 * as a list of TracksResponse entries and skipping any JSON keys it does not declare.
 */
package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AllTracksResponse extends MainServerResponse implements Serializable {

    @JsonProperty("data")
    private List<TracksResponse> data;

    public List<TracksResponse> getData() {
        return data;
    }

    public void setData(List<TracksResponse> data) {
        this.data = data;
    }
}
