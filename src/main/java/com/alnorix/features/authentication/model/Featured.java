/*
 * Jackson-mapped holder binding the JSON keys banners, scabs and lists to three lists; unknown
 * keys are skipped instead of failing the parse.
 */
package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Featured implements Serializable {

    @JsonProperty("banners")
    private List<Banner> banners = null;
    @JsonProperty("scabs")
    private List<Scab> scabs = null;
    @JsonProperty("lists")
    private List<FeaturedList> lists = null;

    @JsonProperty("banners")
    public List<Banner> getBanners() {
        return banners;
    }

    @JsonProperty("banners")
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    @JsonProperty("scabs")
    public List<Scab> getScabs() {
        return scabs;
    }

    @JsonProperty("scabs")
    public void setScabs(List<Scab> scabs) {
        this.scabs = scabs;
    }

    @JsonProperty("lists")
    public List<FeaturedList> getLists() {
        return lists;
    }

    @JsonProperty("lists")
    public void setLists(List<FeaturedList> lists) {
        this.lists = lists;
    }

}
