package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.authentication.model.Banner;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of items (a cart, a chart, a top list or a genre category); lists stay null when
 * their key is absent, and unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartDetailsResponse extends MainServerResponse implements Serializable {

    /**
     * Kind of the items in data, which the adapters show differently.
     */
    @JsonProperty("type")
    private String type;

    /**
     * Total number of items, over all pages.
     */
    @JsonProperty("items")
    private int items;

    @JsonProperty("page")
    private int page;

    /**
     * Items per page.
     */
    @JsonProperty("ipp")
    private int ipp;

    /**
     * The items of this page.
     */
    @JsonProperty("data")
    private List<DataItem> data;

    @JsonProperty("banners")
    private List<Banner> banners;

    @JsonProperty("scabs")
    private List<Scab> scabs;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIpp() {
        return ipp;
    }

    public void setIpp(int ipp) {
        this.ipp = ipp;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Scab> getScabs() {
        return scabs;
    }

    public void setScabs(List<Scab> scabs) {
        this.scabs = scabs;
    }
}
