package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One banner of the featured or genre pager; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Banner implements Serializable {

    /**
     * Path on the images server; the full address is that server plus this path.
     */
    @JsonProperty("image")
    private String image;

    @JsonProperty("url")
    private String url;

    /**
     * 1 shows the exclusive badge on the banner.
     */
    @JsonProperty("exclusive")
    private int exclusive;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }
}
