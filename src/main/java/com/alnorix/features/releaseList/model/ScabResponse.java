/*
 * Jackson binds the title and tracks keys of one JSON object to two fields and skips any other
 * key; an absent key leaves its field null.
 */
package com.alnorix.features.releaseList.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

/**
 * A titled list of tracks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScabResponse {

    @JsonProperty("title")
    private String title;

    /**
     * Each track uses the shared DataItem shape.
     */
    @JsonProperty("tracks")
    private List<DataItem> tracks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataItem> getTracks() {
        return tracks;
    }

    public void setTracks(List<DataItem> tracks) {
        this.tracks = tracks;
    }
}
