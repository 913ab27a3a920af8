package com.alnorix.features.mainMenu.settings.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to the cart calls (list or add carts, add, move or delete items); unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartOptionResponse extends MainServerResponse implements Serializable {

	/**
	 * The user's carts; null when the key is absent.
	 */
	@JsonProperty("carts")
	private List<Cart> carts;

	public List<Cart> getCarts() {
		return carts;
	}

	public void setCarts(List<Cart> carts) {
		this.carts = carts;
	}
}
