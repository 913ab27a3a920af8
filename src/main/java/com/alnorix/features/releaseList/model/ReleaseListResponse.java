package com.alnorix.features.releaseList.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.util.List;

/**
 * One page of a release list: its items, with the total item count, the items per page and the
 * page number that paging reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseListResponse extends MainServerResponse {

    @JsonProperty("items")
    private int items;

    @JsonProperty("ipp")
    private int ipp;

    @JsonProperty("page")
    private int page;

    @JsonProperty("data")
    private List<DataItem> data;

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
