/*
 * Jackson binds each field below to the JSON key named in its @JsonProperty and skips keys not
 * listed; the class holds no logic beyond plain getters and setters. The primitive ints stay 0 and
 * the object fields stay null when their key is missing, so callers that copy values onto tracks
 * get those defaults rather than an error.
 */
package com.alnorix.features.releaseList.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.alnorix.features.commonModel.ArtistItem;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.Label;
import com.alnorix.utils.customRealm.RealmInteger;
import com.alnorix.utils.customRealm.RealmIntegerDeserializer;

import io.realm.RealmList;

import java.util.List;

/**
 * One release (or bundle) as the slide-up shows it, with its tracks; the screens copy its id,
 * image, promo, preorder and cpd onto the tracks they play or add to a cart.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseListInfoResponse {

    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("image")
    private String image;

    /**
     * The date is kept as the string the server sent, with no parsing.
     */
    @JsonProperty("date")
    private String date;

    /**
     * A single artist object, read as an ArtistItem, whose toString gives its name.
     */
    @JsonProperty("artist")
    private ArtistItem artist;

    @JsonProperty("label")
    private Label label;

    @JsonProperty("bundle")
    private int bundle;

    @JsonProperty("preorder")
    private int preorder;

    @JsonProperty("promo")
    private int promo;

    /**
     * The deserializer named in contentUsing reads each element of the array into a RealmInteger,
     * while Jackson builds the surrounding RealmList itself; a missing key leaves the list null.
     */
    @JsonProperty("cpd")
    @JsonDeserialize(contentUsing = RealmIntegerDeserializer.class)
    private RealmList<RealmInteger> cpd;

    /**
     * Tracks of the release, in the order the server lists them; null when the key is absent.
     */
    @JsonProperty("tracks")
    private List<DataItem> tracks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArtistItem getArtist() {
        return artist;
    }

    public void setArtist(ArtistItem artist) {
        this.artist = artist;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public int getBundle() {
        return bundle;
    }

    public void setBundle(int bundle) {
        this.bundle = bundle;
    }

    public int getPreorder() {
        return preorder;
    }

    public void setPreorder(int preorder) {
        this.preorder = preorder;
    }

    public int getPromo() {
        return promo;
    }

    public void setPromo(int promo) {
        this.promo = promo;
    }

    /**
     * Returns the list itself, so changes made through it show in this object.
     */
    public RealmList<RealmInteger> getCpd() {
        return cpd;
    }

    public void setCpd(RealmList<RealmInteger> cpd) {
        this.cpd = cpd;
    }

    public List<DataItem> getTracks() {
        return tracks;
    }

    public void setTracks(List<DataItem> tracks) {
        this.tracks = tracks;
    }
}
