/*
 * Maps an artist object with "name" and "url" keys from JSON through Jackson, ignoring other keys;
 * as a RealmObject it can also be stored in Realm, as DataItem does in its artists list.
 */
package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistsItem extends RealmObject implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("url")
    private String url;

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
}
