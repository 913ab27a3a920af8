package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Addresses of the servers that the paths in other responses are relative to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Servers implements Serializable {

    /**
     * Prefix of every image path.
     */
    @JsonProperty("images")
    private String images;

    @JsonProperty("master")
    private String master;

    /**
     * Prefix of the track previews.
     */
    @JsonProperty("previews")
    private String previews;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getPreviews() {
        return previews;
    }

    public void setPreviews(String previews) {
        this.previews = previews;
    }
}
