package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A title with its tracks; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TracksResponse implements Serializable {

    /**
     * Image of the title, which its tracks without an image of their own take.
     */
    @JsonProperty("image")
    private String image;

    @JsonProperty("tracks")
    private List<DataItem> tracks;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<DataItem> getTracks() {
        return tracks;
    }

    public void setTracks(List<DataItem> tracks) {
        this.tracks = tracks;
    }
}
