/*
 * Jackson fills the fields from the keys in their @JsonProperty annotations and skips the rest;
 * the class has no code or message status fields, unlike the responses that extend
 * MainServerResponse.
 */
package com.alnorix.features.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

/**
 * One page of full search results of one type, with the paging counts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FullSearchResponse {

    /**
     * Names the kind of result on this page; null when the key is absent.
     */
    @JsonProperty("type")
    private String type;

    @JsonProperty("items")
    private int items;

    /**
     * Items per page; stays 0 when the key is missing, so any page count derived from it needs a
     * zero check.
     */
    @JsonProperty("ipp")
    private int ipp;

    @JsonProperty("page")
    private int page;

    @JsonProperty("data")
    private List<DataItem> data;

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

    public int getIpp() {
        return ipp;
    }

    public void setIpp(int ipp) {
        this.ipp = ipp;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
