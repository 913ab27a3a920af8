package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

/**
 * Realm-persisted single artist of a track; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistItem extends RealmObject {

    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The player joins the artist into its text as a string, so it reads as the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
