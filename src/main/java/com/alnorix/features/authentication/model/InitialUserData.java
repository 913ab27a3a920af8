package com.alnorix.features.authentication.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.commonModel.signup.User;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;
import java.util.List;

/**
 * What the server sends at start and after sign-in: the user, the server addresses and the
 * contents of the home tabs. Lists stay null when their key is absent; unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitialUserData extends MainServerResponse implements Serializable {

    /**
     * "hold" or "update" shows the server's message instead of moving on.
     */
    @JsonProperty("signal")
    private String signal;

    /**
     * 0 when no user is signed in.
     */
    @JsonProperty("is_logged")
    private int isLogged;

    @JsonProperty("user")
    private User user;

    @JsonProperty("servers")
    private Servers servers;

    @JsonProperty("addresses")
    private Addresses addresses;

    @JsonProperty("carts")
    private List<Cart> carts;

    @JsonProperty("genres")
    private List<Genre> genres;

    @JsonProperty("top")
    private List<Top> top;

    @JsonProperty("djcharts")
    private List<Djchart> djcharts;

    @JsonProperty("featured")
    private Featured featured;

    /**
     * Null when the server sends no search kinds; the app then asks the user to sign in.
     */
    @JsonProperty("search")
    private List<Search> search;

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public int isLogged() {
        return isLogged;
    }

    public void setLogged(int isLogged) {
        this.isLogged = isLogged;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Servers getServers() {
        return servers;
    }

    public void setServers(Servers servers) {
        this.servers = servers;
    }

    public Addresses getAddresses() {
        return addresses;
    }

    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }

    public List<Cart> getCarts() {
        return carts;
    }

    public void setCarts(List<Cart> carts) {
        this.carts = carts;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Top> getTop() {
        return top;
    }

    public void setTop(List<Top> top) {
        this.top = top;
    }

    public List<Djchart> getDjcharts() {
        return djcharts;
    }

    public void setDjcharts(List<Djchart> djcharts) {
        this.djcharts = djcharts;
    }

    public Featured getFeatured() {
        return featured;
    }

    public void setFeatured(Featured featured) {
        this.featured = featured;
    }

    public List<Search> getSearch() {
        return search;
    }

    public void setSearch(List<Search> search) {
        this.search = search;
    }
}
