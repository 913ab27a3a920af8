/*
 * Part of the stand-in for the store's REST server (see StoreServer): the state it keeps per
 * server in memory. Users (those of the data file and those that sign up), the sessions (the
 * PHPSESSID values handed out, each with the user logged in on it, if any), the sign-up tokens,
 * and per user the carts with their items, the followed artists and labels, the purchased tracks
 * and the chosen audio format.
 */
package com.alnorix.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Accounts
{
	/** The built-in carts every user has, by id: the main cart, the wish list and the trash. */
	static final int MAIN_CART = 0;
	static final int WISH_LIST = 1;
	static final int TRASH = 2;

	static class User
	{
		int id;
		String login;
		String email;
		String password;
		String name;
		String lastName;
		String countryId;
		String phone;
		final Set<String> subscriptions = new HashSet<>();
		final Map<Integer, CartState> carts = new LinkedHashMap<>();
		final Set<String> follows = new HashSet<>();
		final List<Integer> myTracks = new ArrayList<>();
		int audioFormat;
		int nextCartId = TRASH + 1;

		User()
		{
			addCart(MAIN_CART, "Main cart").isDefault = true;
			addCart(WISH_LIST, "Wish list");
			addCart(TRASH, "Trash");
		}

		CartState addCart(int id, String name)
		{
			CartState cart = new CartState(id, name);
			carts.put(id, cart);
			return cart;
		}
	}

	/**
	 * One entry of a cart: a single track, or a whole title (a release or a bundle).
	 */
	static class Entry
	{
		final boolean title;
		final int id;

		Entry(boolean title, int id)
		{
			this.title = title;
			this.id = id;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof Entry && ((Entry) o).title == title && ((Entry) o).id == id;
		}

		@Override
		public int hashCode()
		{
			return id * 2 + (title ? 1 : 0);
		}
	}

	static class CartState
	{
		final int id;
		String name;
		boolean isDefault;
		/** Newest first, as a cart page lists them. */
		final List<Entry> entries = new ArrayList<>();

		CartState(int id, String name)
		{
			this.id = id;
			this.name = name;
		}
	}

	private final SecureRandom random = new SecureRandom();
	private final List<User> users = new ArrayList<>();
	/** Session id to the id of the user logged in on it (0: nobody). */
	private final Map<String, Integer> sessions = new HashMap<>();
	/** Sign-up token to the session it was handed out on; it is good in that session only. */
	private final Map<String, String> signupTokens = new HashMap<>();

	String newToken()
	{
		return String.format("%032x", new java.math.BigInteger(128, random));
	}

	String newSession()
	{
		String session = newToken();
		sessions.put(session, 0);
		return session;
	}

	boolean hasSession(String session)
	{
		return sessions.containsKey(session);
	}

	User userOf(String session)
	{
		Integer id = sessions.get(session);
		return id == null || id == 0 ? null : users.get(id - 1);
	}

	void logIn(String session, User user)
	{
		sessions.put(session, user == null ? 0 : user.id);
	}

	User add(User user)
	{
		users.add(user);
		user.id = users.size();
		return user;
	}

	/**
	 * The user whose login name or email is given (either one logs in), or null.
	 */
	User find(String loginOrEmail)
	{
		for (User user : users)
		{
			if (user.email.equalsIgnoreCase(loginOrEmail) || user.login.equalsIgnoreCase(loginOrEmail))
			{
				return user;
			}
		}
		return null;
	}

	String newSignupToken(String session)
	{
		String token = newToken();
		signupTokens.put(token, session);
		return token;
	}

	boolean isSignupToken(String token, String session)
	{
		return token != null && session.equals(signupTokens.get(token));
	}

	/**
	 * A sign-up token serves one sign-up; the form asks for a fresh one after it.
	 */
	void useSignupToken(String token)
	{
		signupTokens.remove(token);
	}

	List<User> all()
	{
		return users;
	}
}
