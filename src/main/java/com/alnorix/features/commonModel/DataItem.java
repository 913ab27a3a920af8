/*
 * Holds one track entry as the server sends it. Jackson fills the annotated fields from JSON, and
 * because the class is a RealmObject the same instance can be kept in a Realm database. Nested
 * Genre, Label, ArtistItem and ArtistsItem objects arrive as child objects. The artists and cpd
 * arrays are held as RealmList so Realm can store them with the entry. Unknown keys are ignored.
 * Three fields, userEmail, animatePos and playState, carry no JSON name and are set through their
 * setters.
 */
package com.alnorix.features.commonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.alnorix.utils.customRealm.RealmInteger;
import com.alnorix.utils.customRealm.RealmIntegerDeserializer;

import io.realm.RealmList;
import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DataItem extends RealmObject {

  @JsonProperty("date")
  private String date;
  /**
   * Primitive int fields such as bundle, id, release, preorder, promo and position stay at 0 when
   * their key is missing from the JSON, so a 0 cannot be told apart from an absent value.
   */
  @JsonProperty("bundle")
  private int bundle;
  @JsonProperty("image")
  private String image;
  @JsonProperty("artists")
  private RealmList<ArtistsItem> artists;
  /**
   * The cpd numbers are kept as RealmInteger wrappers; contentUsing makes Jackson run
   * RealmIntegerDeserializer on each element of the array instead of on the list as a whole.
   */
  @JsonProperty("cpd")
  @JsonDeserialize(contentUsing = RealmIntegerDeserializer.class)
  private RealmList<RealmInteger> cpd;
  @JsonProperty("genre")
  private Genre genre;
  @JsonProperty("id")
  private int id;
  @JsonProperty("label")
  private Label label;
  @JsonProperty("title")
  private String title;
  @JsonProperty("version")
  private String version;
  @JsonProperty("url")
  private String url;
  @JsonProperty("release")
  private int release;
  /**
   * Separate from the artists list above: "artist" maps to a single ArtistItem, a different class
   * from ArtistsItem, so one entry can carry both keys at once.
   */
  @JsonProperty("artist")
  private ArtistItem artist;
  @JsonProperty("preorder")
  private int preorder;
  @JsonProperty("promo")
  private int promo;
  @JsonProperty("position")
  private int position;
  @JsonProperty("preview")
  private String preview;

  // Local-only fields, not mapped from JSON
  private String userEmail;
  private boolean animatePos;
  /**
   * As an int, playState starts at 0 until setPlayState is called.
   */
  private int playState;

  /**
   * Jackson and Realm both build instances through this no-argument constructor; animatePos is set
   * to false here, which matches the Java default for a boolean field.
   */
  public DataItem() {
    animatePos = false;
  }

  public boolean isAnimatePos() {
    return animatePos;
  }

  public void setAnimatePos(boolean animatePos) {
    this.animatePos = animatePos;
  }

  public String getUserEmail() {
    return userEmail;
  }

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public int getBundle() {
    return bundle;
  }

  public void setBundle(int bundle) {
    this.bundle = bundle;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public RealmList<ArtistsItem> getArtists() {
    return artists;
  }

  public void setArtists(RealmList<ArtistsItem> artists) {
    this.artists = artists;
  }

  public RealmList<RealmInteger> getCpd() {
    return cpd;
  }

  public void setCpd(RealmList<RealmInteger> cpd) {
    this.cpd = cpd;
  }

  public Genre getGenre() {
    return genre;
  }

  public void setGenre(Genre genre) {
    this.genre = genre;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public Label getLabel() {
    return label;
  }

  public void setLabel(Label label) {
    this.label = label;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getRelease() {
    return release;
  }

  public void setRelease(int release) {
    this.release = release;
  }

  public ArtistItem getArtist() {
    return artist;
  }

  public void setArtist(ArtistItem artist) {
    this.artist = artist;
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

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getPlayState() {
    return playState;
  }

  public void setPlayState(int playState) {
    this.playState = playState;
  }

  public String getPreview() {
    return preview;
  }

  public void setPreview(String preview) {
    this.preview = preview;
  }
}
