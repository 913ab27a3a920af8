/*
 * Jackson model for a server reply that extends MainServerResponse with the fields of an artist or
 * label page. Each field is tied to a JSON key by @JsonProperty and exposed through a plain getter
 * and setter pair. Keys that are absent leave their field at the Java default: 0 for the ints,
 * null for image, follow and the lists. Unknown keys are skipped, so the server can add keys
 * without breaking parsing here.
 */
package com.alnorix.features.artistLabel.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.util.List;

/**
 * An artist or label page: its image, follow state and category tabs, or one page of a
 * category's items with the paging counts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistLabelResponse extends MainServerResponse {

    /**
     * Absent from the JSON, this stays 0.
     */
    @JsonProperty("id")
    private int id;

    @JsonProperty("image")
    private String image;

    @JsonProperty("follow")
    private Follow follow;

    @JsonProperty("categories")
    private List<Category> categories;

    /**
     * The paging counts items, ipp and page are plain ints that arrive as sent. Nothing here
     * checks them or keeps them consistent with the size of data.
     */
    @JsonProperty("items")
    private int items;

    @JsonProperty("ipp")
    private int ipp;

    @JsonProperty("page")
    private int page;

    /**
     * Null, not empty, when the key is missing. Callers must check for null before iterating.
     */
    @JsonProperty("data")
    private List<DataItem> data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Follow getFollow() {
        return follow;
    }

    public void setFollow(Follow follow) {
        this.follow = follow;
    }

    /**
     * Returns the list itself, so changes a caller makes to it show up in this object.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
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

    /**
     * Returns the stored list, not a copy, and may return null when no data key arrived.
     */
    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
