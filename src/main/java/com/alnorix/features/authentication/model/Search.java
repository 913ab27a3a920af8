package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A kind of search (a tab of the search page); unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Search implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Address that this kind of search is sent to.
     */
    @JsonProperty("url")
    private String url;

    /**
     * 1 marks the entry shown first. The JSON key "default" is a Java keyword.
     */
    @JsonProperty("default")
    private int _default;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDefault() {
        return _default;
    }

    public void setDefault(int _default) {
        this._default = _default;
    }
}
