/*
 * Maps JSON holding a track id and its cpd integers into a Realm-storable object, ignoring unknown
 * fields.
 */
package com.alnorix.features.playerList.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.alnorix.utils.customRealm.RealmInteger;
import com.alnorix.utils.customRealm.RealmIntegerDeserializer;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CpdResponse extends RealmObject implements Serializable {

    @JsonProperty("track_id")
    private int track_id;

    /**
     * Each JSON list element is wrapped by RealmIntegerDeserializer into a RealmInteger, because a
     * RealmList here holds RealmInteger objects.
     */
    @JsonProperty("cpd")
    @JsonDeserialize(contentUsing = RealmIntegerDeserializer.class)
    private RealmList<RealmInteger> cpd;

    public int getTrack_id() {
        return track_id;
    }

    public void setTrack_id(int track_id) {
        this.track_id = track_id;
    }

    public RealmList<RealmInteger> getCpd() {
        return cpd;
    }

    public void setCpd(RealmList<RealmInteger> cpd) {
        this.cpd = cpd;
    }

    /**
     * Public no-argument constructor used when Jackson and Realm create instances.
     */
    public CpdResponse() {
    }

}
