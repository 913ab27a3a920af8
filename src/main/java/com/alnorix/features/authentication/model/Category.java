package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A tab of a genre page; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Address of the items in this category.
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

    public int get_default() {
        return _default;
    }

    public void set_default(int _default) {
        this._default = _default;
    }
}
