/*
 * Part of the stand-in for the store's REST server (see StoreServer): answers each call of the
 * app's *RestInterface files from the catalogue and the accounts it holds, with the app's own model
 * classes. A call that needs a logged-in user and has none gets 401; a request that the store
 * turns down gets a code other than 0 and the message that the presenters show.
 * The paths that the app follows with @Url are the ones handed out here in the answers:
 * release/ID (a release or bundle slide-up; scabs and banners point there too, and a scab list
 * reads its title and tracks), list/ID (a featured list, paged), genre/ID/TYPE, top/ID and
 * djchart/ID (paged listings), artist/ID and label/ID (the page with its tabs, ID/TYPE a tab's
 * paged listing), search/ID (?ss= suggestions, ?term=&page= the full search).
 */
package com.alnorix.stubserver;

import com.alnorix.features.artistLabel.model.ArtistLabelResponse;
import com.alnorix.features.artistLabel.model.Follow;
import com.alnorix.features.authentication.model.Addresses;
import com.alnorix.features.authentication.model.Banner;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.Category;
import com.alnorix.features.authentication.model.Djchart;
import com.alnorix.features.authentication.model.Featured;
import com.alnorix.features.authentication.model.FeaturedList;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.features.authentication.model.Search;
import com.alnorix.features.authentication.model.Servers;
import com.alnorix.features.authentication.model.Top;
import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.ArtistItem;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.Label;
import com.alnorix.features.commonModel.SignupCheckResponse;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.commonModel.signup.Config;
import com.alnorix.features.commonModel.signup.CountriesItem;
import com.alnorix.features.commonModel.signup.SignupParametersResponse;
import com.alnorix.features.commonModel.signup.SignupRefreshResponse;
import com.alnorix.features.commonModel.signup.SignupResponse;
import com.alnorix.features.commonModel.signup.SubscribeItem;
import com.alnorix.features.commonModel.signup.User;
import com.alnorix.features.mainMenu.model.LogoutResponse;
import com.alnorix.features.mainMenu.settings.model.AudioFormatResponse;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.mainMenu.settings.model.FormatsItem;
import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.releaseList.model.ReleaseListResponse;
import com.alnorix.features.search.model.FullSearchResponse;
import com.alnorix.network.ServerResponse.MainServerResponse;
import com.alnorix.utils.customRealm.RealmInteger;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.RealmList;

class Store
{
	/** Items per page of every paged listing. */
	static final int IPP = 10;
	/** Items per page of a featured list: few, so that the small catalogue's lists have pages. */
	static final int LIST_IPP = 3;
	static final String TOKEN_EXCHANGE_ERROR = "TOKEN_EXCHANGE_ERROR";

	static class Answer
	{
		final int status;
		final Object body;

		Answer(int status, Object body)
		{
			this.status = status;
			this.body = body;
		}
	}

	private final String url;
	private final Catalogue catalogue = new Catalogue();
	private final Accounts accounts = new Accounts();

	Store(String url)
	{
		this.url = url;
		for (JsonNode node : catalogue.data.get("users"))
		{
			Accounts.User user = new Accounts.User();
			user.login = node.get("login").asText();
			user.email = node.get("email").asText();
			user.password = node.get("password").asText();
			user.name = node.path("name").asText();
			user.lastName = node.path("last_name").asText();
			user.countryId = node.path("country_id").asText();
			user.phone = node.path("phone").asText();
			user.myTracks.addAll(Catalogue.ids(node.path("my_tracks")));
			user.audioFormat = defaultAudioFormat();
			accounts.add(user);
		}
	}

	/**
	 * The mapper that writes the answers: the models' @JsonProperty members only (not the
	 * local-only getters such as DataItem's play state), no nulls, and RealmInteger, which the
	 * models hold in their cpd lists and read back with RealmIntegerDeserializer, as a plain number.
	 */
	static ObjectMapper mapper()
	{
		SimpleModule module = new SimpleModule();
		module.addSerializer(new StdSerializer<RealmInteger>(RealmInteger.class)
		{
			@Override
			public void serialize(RealmInteger value, JsonGenerator gen, SerializerProvider provider) throws IOException
			{
				gen.writeNumber(value.value);
			}
		});
		return new ObjectMapper().registerModule(module)
				.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
				.setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE)
				.setSerializationInclusion(JsonInclude.Include.NON_NULL);
	}

	static MainServerResponse status(int code, String message)
	{
		return status(new MainServerResponse(), code, message);
	}

	private static <T extends MainServerResponse> T status(T response, int code, String message)
	{
		response.setCode(code);
		response.setMessage(message);
		return response;
	}

	String newSession()
	{
		return accounts.newSession();
	}

	boolean hasSession(String session)
	{
		return accounts.hasSession(session);
	}

	/**
	 * Answers one request; path holds the decoded segments of its path, params its query and form
	 * fields together.
	 */
	Answer answer(String method, String[] path, Map<String, String> params, String session)
	{
		Accounts.User user = accounts.userOf(session);
		String route = method + " " + path[0];
		int page = Math.max(1, intParam(params, "page", 1));
		switch (route + (path.length > 1 ? "/" + path[1] : ""))
		{
			case "GET initialize":
				return ok(initialUserData(user));
			case "POST login":
				return ok(login(session, params.get("login"), params.get("password")));
			case "GET signup":
				return ok(signupParameters(session));
			case "GET signup/refresh":
				return ok(refreshed(session));
			case "POST signup/check":
				return ok(checkEmail(params, session));
			case "POST signup":
				return ok(signup(params, session));
			case "GET my-alnorix/my-tracks":
				return user == null ? unauthorized() : ok(listing(new CartDetailsResponse(), "tracks", tracks(user.myTracks, user), page));
			case "GET settings/audioformats":
				return user == null ? unauthorized() : ok(audioFormats(user, params.get("default")));
			default:
				break;
		}
		switch (route)
		{
			case "GET logout":
				accounts.logIn(session, null);
				LogoutResponse logout = status(new LogoutResponse(), 0, "");
				logout.setIs_logged("0");
				return ok(logout);
			case "GET carts":
				return user == null ? unauthorized() : ok(carts(user, 0, ""));
			case "POST shopcart":
				return path.length < 2 ? notFound() : user == null ? unauthorized() : ok(shopcart(user, path[1], params));
			case "GET cart":
				return path.length < 2 ? notFound() : user == null ? unauthorized() : ok(cartDetails(user, intOf(path[1]), page));
			case "POST cpd":
				return user == null ? unauthorized() : ok(cpd(user, params.get("track_ids")));
			case "GET follow":
				return path.length < 3 ? notFound() : user == null ? unauthorized() : ok(follow(user, path[1], intOf(path[2])));
			case "POST titles":
				return ok(titles(user, params.get("title_ids")));
			case "GET release":
				return path.length < 2 || !catalogue.releases.containsKey(intOf(path[1])) ? notFound() : ok(releaseInfo(catalogue.releases.get(intOf(path[1])), user));
			case "GET list":
				return path.length < 2 || !catalogue.lists.containsKey(intOf(path[1])) ? notFound()
						: ok(listing(new ReleaseListResponse(), titles(Catalogue.ids(catalogue.lists.get(intOf(path[1])).get("releases")), user), page));
			case "GET genre":
				return path.length < 3 || !catalogue.genres.containsKey(intOf(path[1])) ? notFound() : ok(genreListing(intOf(path[1]), path[2], user, page));
			case "GET top":
				return path.length < 2 || !catalogue.tops.containsKey(path[1]) ? notFound() : ok(top(catalogue.tops.get(path[1]), user, page));
			case "GET djchart":
				return path.length < 2 || !catalogue.djcharts.containsKey(intOf(path[1])) ? notFound()
						: ok(listing(new CartDetailsResponse(), "tracks", djchart(catalogue.djcharts.get(intOf(path[1])), user), page));
			case "GET artist":
			case "GET label":
				return artistLabel(path, user, page);
			case "GET search":
				return path.length < 2 || !catalogue.searches.containsKey(path[1]) ? notFound() : ok(search(catalogue.searches.get(path[1]), params, user, page));
			default:
				return notFound();
		}
	}

	// Accounts

	private InitialUserData initialUserData(Accounts.User user)
	{
		// The setting store.signal ("hold" or "update") with store.message holds the app back, as
		// the store does while it is down; read at each answer, so a running server can be switched.
		InitialUserData data = status(new InitialUserData(), 0, System.getProperty("store.message", ""));
		data.setSignal(System.getProperty("store.signal", ""));
		if (user == null)
		{
			data.setLogged(0);
			return data;
		}
		data.setLogged(1);
		User profile = new User();
		profile.setLogin(user.login);
		profile.setEmail(user.email);
		data.setUser(profile);
		Servers servers = new Servers();
		servers.setMaster(url);
		servers.setImages(url + "images/");
		servers.setPreviews(url + "previews/");
		data.setServers(servers);
		Addresses addresses = new Addresses();
		addresses.setProfile("/my-alnorix/profile");
		data.setAddresses(addresses);
		data.setCarts(cartList(user));
		List<Genre> genres = new ArrayList<>();
		for (JsonNode node : catalogue.genres.values())
		{
			Genre genre = new Genre();
			genre.setId(node.get("id").asInt());
			genre.setName(node.get("name").asText());
			List<Category> categories = new ArrayList<>();
			for (String type : new String[]{"tracks", "releases"})
			{
				Category category = new Category();
				category.setName(type.equals("tracks") ? "Tracks" : "Releases");
				category.setUrl("genre/" + genre.getId() + "/" + type);
				category.set_default(type.equals("tracks") ? 1 : 0);
				categories.add(category);
			}
			genre.setCategories(categories);
			genres.add(genre);
		}
		data.setGenres(genres);
		List<Top> tops = new ArrayList<>();
		for (JsonNode node : catalogue.tops.values())
		{
			Top top = new Top();
			top.setName(node.get("name").asText());
			top.setUrl("top/" + node.get("id").asText());
			top.set_default(tops.isEmpty() ? 1 : 0);
			tops.add(top);
		}
		data.setTop(tops);
		List<Djchart> djcharts = new ArrayList<>();
		for (JsonNode node : catalogue.djcharts.values())
		{
			Djchart djchart = new Djchart();
			djchart.setName(node.get("name").asText());
			djchart.setUrl("djchart/" + node.get("id").asInt());
			djchart.setDefault(node.path("default").asInt());
			djcharts.add(djchart);
		}
		data.setDjcharts(djcharts);
		List<Search> searches = new ArrayList<>();
		for (JsonNode node : catalogue.searches.values())
		{
			Search search = new Search();
			search.setName(node.get("name").asText());
			search.setUrl("search/" + node.get("id").asText());
			search.setDefault(node.path("default").asInt());
			searches.add(search);
		}
		data.setSearch(searches);
		Featured featured = new Featured();
		JsonNode node = catalogue.data.get("featured");
		featured.setBanners(banners(node.get("banners")));
		featured.setScabs(scabs(node.get("scabs")));
		List<FeaturedList> lists = new ArrayList<>();
		for (JsonNode list : catalogue.lists.values())
		{
			FeaturedList featuredList = new FeaturedList();
			featuredList.setName(list.get("name").asText());
			featuredList.setUrl("list/" + list.get("id").asInt());
			lists.add(featuredList);
		}
		featured.setLists(lists);
		data.setFeatured(featured);
		return data;
	}

	private InitialUserData login(String session, String login, String password)
	{
		Accounts.User user = login == null ? null : accounts.find(login.trim());
		if (user == null || !user.password.equals(password))
		{
			InitialUserData data = status(new InitialUserData(), 1, "The username or password is not correct.");
			data.setSignal("");
			return data;
		}
		accounts.logIn(session, user);
		return initialUserData(user);
	}

	private SignupParametersResponse signupParameters(String session)
	{
		SignupParametersResponse parameters = new SignupParametersResponse();
		List<SubscribeItem> subscriptions = new ArrayList<>();
		for (JsonNode node : catalogue.data.get("subscriptions"))
		{
			SubscribeItem item = new SubscribeItem();
			item.setId(node.get("id").asText());
			item.setName(node.get("name").asText());
			subscriptions.add(item);
		}
		parameters.setSubscribe(subscriptions);
		List<CountriesItem> countries = new ArrayList<>();
		for (JsonNode node : catalogue.data.get("countries"))
		{
			CountriesItem item = new CountriesItem();
			item.setId(node.get("id").asText());
			item.setName(node.get("name").asText());
			countries.add(item);
		}
		parameters.setCountries(countries);
		parameters.setAgreeString(catalogue.data.get("agree_string").asText());
		JsonNode limits = catalogue.data.get("signup_config");
		Config config = new Config();
		config.setEmailMin(limits.get("email_min").asInt());
		config.setEmailMax(limits.get("email_max").asInt());
		config.setPasswordMin(limits.get("password_min").asInt());
		config.setPasswordMax(limits.get("password_max").asInt());
		config.setPrimaryTimeout(limits.get("primary_timeout").asInt());
		config.setSecondaryTimeout(limits.get("secondary_timeout").asInt());
		parameters.setConfig(config);
		User user = new User();
		user.setToken(accounts.newSignupToken(session));
		parameters.setUser(user);
		return parameters;
	}

	private SignupRefreshResponse refreshed(String session)
	{
		SignupRefreshResponse refresh = status(new SignupRefreshResponse(), 0, "");
		refresh.setSignupToken(accounts.newSignupToken(session));
		return refresh;
	}

	/**
	 * An empty message tells the form that the address is free.
	 */
	private SignupCheckResponse checkEmail(Map<String, String> params, String session)
	{
		if (!accounts.isSignupToken(params.get("token"), session))
		{
			return status(new SignupCheckResponse(), 1, TOKEN_EXCHANGE_ERROR);
		}
		if (!"email".equals(params.get("field")))
		{
			return status(new SignupCheckResponse(), 1, "Only the email address can be checked.");
		}
		String problem = emailProblem(params.get("value"));
		return status(new SignupCheckResponse(), problem.isEmpty() ? 0 : 1, problem);
	}

	private String emailProblem(String email)
	{
		JsonNode limits = catalogue.data.get("signup_config");
		if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
				|| email.length() < limits.get("email_min").asInt() || email.length() > limits.get("email_max").asInt())
		{
			return "Please enter a valid email address.";
		}
		return accounts.find(email) != null ? "This email address is already registered." : "";
	}

	private SignupResponse signup(Map<String, String> params, String session)
	{
		String token = params.get("token");
		if (!accounts.isSignupToken(token, session))
		{
			return status(new SignupResponse(), 1, TOKEN_EXCHANGE_ERROR);
		}
		JsonNode limits = catalogue.data.get("signup_config");
		String email = params.getOrDefault("email", "").trim();
		String password = params.getOrDefault("password1", "");
		String problem = emailProblem(email);
		if (problem.isEmpty() && !password.equals(params.get("password2")))
		{
			problem = "The passwords do not match.";
		}
		if (problem.isEmpty() && (password.length() < limits.get("password_min").asInt() || password.length() > limits.get("password_max").asInt()))
		{
			problem = "The password must have " + limits.get("password_min").asInt() + " to " + limits.get("password_max").asInt() + " characters.";
		}
		if (problem.isEmpty() && (params.getOrDefault("name", "").trim().isEmpty() || params.getOrDefault("last_name", "").trim().isEmpty()))
		{
			problem = "Please enter your first and last name.";
		}
		boolean knownCountry = false;
		for (JsonNode country : catalogue.data.get("countries"))
		{
			knownCountry |= country.get("id").asText().equals(params.get("country_id"));
		}
		if (problem.isEmpty() && !knownCountry)
		{
			problem = "Please choose your country.";
		}
		if (!problem.isEmpty())
		{
			return status(new SignupResponse(), 1, problem);
		}
		Accounts.User user = new Accounts.User();
		user.login = email;
		user.email = email;
		user.password = password;
		user.name = params.get("name").trim();
		user.lastName = params.get("last_name").trim();
		user.countryId = params.get("country_id");
		user.phone = params.getOrDefault("phone", "");
		user.audioFormat = defaultAudioFormat();
		for (JsonNode subscription : catalogue.data.get("subscriptions"))
		{
			if ("true".equals(params.get(subscription.get("id").asText())))
			{
				user.subscriptions.add(subscription.get("id").asText());
			}
		}
		accounts.add(user);
		accounts.useSignupToken(token);
		return status(new SignupResponse(), 0, "Your account has been created. You can log in with " + email + " now.");
	}

	private int defaultAudioFormat()
	{
		for (JsonNode format : catalogue.data.get("audio_formats"))
		{
			if (format.path("default").asInt() == 1)
			{
				return format.get("id").asInt();
			}
		}
		return catalogue.data.get("audio_formats").get(0).get("id").asInt();
	}

	private AudioFormatResponse audioFormats(Accounts.User user, String choice)
	{
		List<FormatsItem> formats = new ArrayList<>();
		for (JsonNode node : catalogue.data.get("audio_formats"))
		{
			FormatsItem format = new FormatsItem();
			format.setId(node.get("id").asInt());
			format.setName(node.get("name").asText());
			formats.add(format);
		}
		AudioFormatResponse response = status(new AudioFormatResponse(), 0, "");
		if (choice != null)
		{
			int id = intOf(choice);
			if (formats.stream().noneMatch(format -> format.getId() == id))
			{
				status(response, 1, "There is no such audio format.");
			}
			else
			{
				user.audioFormat = id;
			}
		}
		response.setJsonMemberDefault(user.audioFormat);
		response.setFormats(formats);
		return response;
	}

	private Follow follow(Accounts.User user, String type, int id)
	{
		Map<Integer, JsonNode> entities = type.equals("artist") ? catalogue.artists : type.equals("label") ? catalogue.labels : null;
		if (entities == null || !entities.containsKey(id))
		{
			return status(new Follow(), 1, "There is no such " + type + ".");
		}
		String key = type + "/" + id;
		if (!user.follows.remove(key))
		{
			user.follows.add(key);
		}
		Follow follow = status(new Follow(), 0, "");
		follow.setState(user.follows.contains(key) ? 1 : 0);
		return follow;
	}

	// Carts

	private List<Cart> cartList(Accounts.User user)
	{
		List<Cart> carts = new ArrayList<>();
		for (Accounts.CartState state : user.carts.values())
		{
			Cart cart = new Cart();
			cart.setId(state.id);
			cart.setName(state.name);
			cart.setItems(state.entries.size());
			cart.setDefault(state.isDefault ? 1 : 0);
			carts.add(cart);
		}
		return carts;
	}

	private CartOptionResponse carts(Accounts.User user, int code, String message)
	{
		CartOptionResponse response = status(new CartOptionResponse(), code, message);
		response.setCarts(cartList(user));
		return response;
	}

	/**
	 * The actions of Constants.SETTINGS_CONSTANS (add, rename, del, default: on carts) and
	 * CART_DETAILS (sc_add, sc_del, sc_move: on a cart's items).
	 */
	private CartOptionResponse shopcart(Accounts.User user, String action, Map<String, String> params)
	{
		String name = params.getOrDefault("name", "").trim();
		Accounts.CartState cart = user.carts.get(intParam(params, "cart_id", -1));
		if (action.equals("add"))
		{
			if (name.isEmpty())
			{
				return carts(user, 1, "Please give the cart a name.");
			}
			Accounts.CartState added = user.addCart(user.nextCartId++, name);
			if (intParam(params, "default", 0) == 1)
			{
				makeDefault(user, added);
			}
			return carts(user, 0, "");
		}
		if (cart == null)
		{
			return carts(user, 2, "There is no such cart.");
		}
		switch (action)
		{
			case "rename":
				if (name.isEmpty())
				{
					return carts(user, 1, "Please give the cart a name.");
				}
				cart.name = name;
				return carts(user, 0, "");
			case "default":
				makeDefault(user, cart);
				return carts(user, 0, "");
			case "del":
				if (cart.id <= Accounts.TRASH || cart.isDefault)
				{
					return carts(user, 3, "The cart \"" + cart.name + "\" can't be deleted.");
				}
				user.carts.remove(cart.id);
				for (Accounts.Entry entry : cart.entries)
				{
					putFirst(user.carts.get(Accounts.TRASH), entry);
				}
				return carts(user, 0, "");
			case "sc_add":
			{
				Accounts.Entry entry = params.containsKey("title_id") ? new Accounts.Entry(true, intParam(params, "title_id", 0))
						: new Accounts.Entry(false, intParam(params, "track_id", 0));
				if (!exists(entry))
				{
					return carts(user, 2, "There is no such item in the store.");
				}
				if (cart.entries.contains(entry))
				{
					return carts(user, 4, "This item is already in \"" + cart.name + "\".");
				}
				putFirst(cart, entry);
				return carts(user, 0, "");
			}
			case "sc_del":
			case "sc_move":
			{
				Accounts.CartState target = action.equals("sc_move") ? user.carts.get(intParam(params, "target_id", -1))
						: cart.id == Accounts.TRASH ? null : user.carts.get(Accounts.TRASH);
				if (action.equals("sc_move") && target == null)
				{
					return carts(user, 2, "There is no such cart.");
				}
				List<Accounts.Entry> entries = entries(params);
				for (Accounts.Entry entry : entries)
				{
					if (!cart.entries.contains(entry))
					{
						return carts(user, 2, "This item is not in \"" + cart.name + "\".");
					}
					if (action.equals("sc_move") && target.entries.contains(entry))
					{
						return carts(user, 4, "This item is already in [%DEST_CART_NAME%].");
					}
				}
				for (Accounts.Entry entry : entries)
				{
					cart.entries.remove(entry);
					if (target != null)
					{
						putFirst(target, entry);
					}
				}
				return carts(user, 0, "");
			}
			default:
				return carts(user, 1, "Unknown cart action " + action + ".");
		}
	}

	private static void makeDefault(Accounts.User user, Accounts.CartState cart)
	{
		user.carts.values().forEach(each -> each.isDefault = each == cart);
	}

	private static void putFirst(Accounts.CartState cart, Accounts.Entry entry)
	{
		cart.entries.remove(entry);
		cart.entries.add(0, entry);
	}

	private boolean exists(Accounts.Entry entry)
	{
		return entry.title ? catalogue.releases.containsKey(entry.id) : catalogue.tracks.containsKey(entry.id);
	}

	/**
	 * The items named by track_ids or title_ids (one id, or several joined by commas).
	 */
	private static List<Accounts.Entry> entries(Map<String, String> params)
	{
		boolean title = params.containsKey("title_ids");
		List<Accounts.Entry> entries = new ArrayList<>();
		for (int id : idList(params.get(title ? "title_ids" : "track_ids")))
		{
			entries.add(new Accounts.Entry(title, id));
		}
		return entries;
	}

	private CartDetailsResponse cartDetails(Accounts.User user, int cartId, int page)
	{
		Accounts.CartState cart = user.carts.get(cartId);
		if (cart == null)
		{
			return status(new CartDetailsResponse(), 2, "There is no such cart.");
		}
		if (cart.entries.isEmpty())
		{
			return status(new CartDetailsResponse(), 3, "The cart \"" + cart.name + "\" is empty.");
		}
		List<DataItem> items = new ArrayList<>();
		for (Accounts.Entry entry : cart.entries)
		{
			items.add(entry.title ? titleItem(entry.id, user) : trackItem(entry.id, user));
		}
		return listing(new CartDetailsResponse(), "tracks", items, page);
	}

	/**
	 * The ids of the user's carts (the trash left out) that hold the track or title.
	 */
	private RealmList<RealmInteger> cpdOf(Accounts.User user, Accounts.Entry entry)
	{
		RealmList<RealmInteger> cpd = new RealmList<>();
		if (user != null)
		{
			for (Accounts.CartState cart : user.carts.values())
			{
				if (cart.id != Accounts.TRASH && cart.entries.contains(entry))
				{
					cpd.add(new RealmInteger(cart.id));
				}
			}
		}
		return cpd;
	}

	private List<CpdResponse> cpd(Accounts.User user, String trackIds)
	{
		List<CpdResponse> list = new ArrayList<>();
		for (int id : idList(trackIds))
		{
			CpdResponse response = new CpdResponse();
			response.setTrack_id(id);
			response.setCpd(cpdOf(user, new Accounts.Entry(false, id)));
			list.add(response);
		}
		return list;
	}

	// Catalogue

	private DataItem baseItem(JsonNode release)
	{
		DataItem item = new DataItem();
		item.setImage(release.get("image").asText());
		item.setDate(release.get("date").asText());
		item.setPreorder(release.path("preorder").asInt());
		item.setPromo(release.path("promo").asInt());
		item.setUrl("release/" + release.get("id").asInt());
		com.alnorix.features.commonModel.Genre genre = new com.alnorix.features.commonModel.Genre();
		genre.setId(release.get("genre").asInt());
		item.setGenre(genre);
		item.setLabel(label(release.get("label").asInt()));
		return item;
	}

	private DataItem trackItem(int id, Accounts.User user)
	{
		JsonNode track = catalogue.tracks.get(id);
		DataItem item = baseItem(catalogue.releaseOfTrack.get(id));
		item.setId(id);
		item.setTitle(track.get("title").asText());
		item.setVersion(track.path("version").asText(null));
		item.setPreview(id + ".mp3");
		setArtists(item, track.get("artists"));
		item.setCpd(cpdOf(user, new Accounts.Entry(false, id)));
		return item;
	}

	private DataItem titleItem(int id, Accounts.User user)
	{
		JsonNode release = catalogue.releases.get(id);
		DataItem item = baseItem(release);
		item.setId(id);
		item.setTitle(release.get("title").asText());
		item.setRelease(1);
		item.setBundle(release.path("bundle").asInt());
		setArtists(item, release.get("artists"));
		item.setCpd(cpdOf(user, new Accounts.Entry(true, id)));
		return item;
	}

	private List<DataItem> tracks(List<Integer> ids, Accounts.User user)
	{
		List<DataItem> items = new ArrayList<>();
		ids.forEach(id -> items.add(trackItem(id, user)));
		return items;
	}

	private List<DataItem> titles(List<Integer> ids, Accounts.User user)
	{
		List<DataItem> items = new ArrayList<>();
		ids.forEach(id -> items.add(titleItem(id, user)));
		return items;
	}

	/**
	 * A DJ chart's entries: its tracks, then the releases or bundles it lists under "titles".
	 */
	private List<DataItem> djchart(JsonNode chart, Accounts.User user)
	{
		List<DataItem> items = tracks(Catalogue.ids(chart.get("tracks")), user);
		items.addAll(titles(Catalogue.ids(chart.path("titles")), user));
		return items;
	}

	/**
	 * Sets both forms the screens read: the list of artists, each with its page, and one artist
	 * that names them all.
	 */
	private void setArtists(DataItem item, JsonNode artistIds)
	{
		RealmList<ArtistsItem> artists = new RealmList<>();
		for (int artistId : Catalogue.ids(artistIds))
		{
			ArtistsItem artist = new ArtistsItem();
			artist.setName(catalogue.artists.get(artistId).get("name").asText());
			artist.setUrl("artist/" + artistId);
			artists.add(artist);
		}
		item.setArtists(artists);
		item.setArtist(artistNamed(artists));
	}

	private static ArtistItem artistNamed(List<ArtistsItem> artists)
	{
		List<String> names = new ArrayList<>();
		artists.forEach(artist -> names.add(artist.getName()));
		ArtistItem artist = new ArtistItem();
		artist.setName(String.join(", ", names));
		return artist;
	}

	private Label label(int id)
	{
		Label label = new Label();
		label.setName(catalogue.labels.get(id).get("name").asText());
		label.setUrl("label/" + id);
		return label;
	}

	private ReleaseListInfoResponse releaseInfo(JsonNode release, Accounts.User user)
	{
		int id = release.get("id").asInt();
		DataItem title = titleItem(id, user);
		ReleaseListInfoResponse info = new ReleaseListInfoResponse();
		info.setId(id);
		info.setTitle(title.getTitle());
		info.setImage(title.getImage());
		info.setDate(title.getDate());
		info.setArtist(title.getArtist());
		info.setLabel(title.getLabel());
		info.setBundle(title.getBundle());
		info.setPreorder(title.getPreorder());
		info.setPromo(title.getPromo());
		info.setCpd(title.getCpd());
		info.setTracks(tracks(catalogue.tracksOf(release), user));
		return info;
	}

	private AllTracksResponse titles(Accounts.User user, String titleIds)
	{
		List<TracksResponse> data = new ArrayList<>();
		for (int id : idList(titleIds))
		{
			JsonNode release = catalogue.releases.get(id);
			if (release == null)
			{
				return status(new AllTracksResponse(), 2, "There is no release " + id + ".");
			}
			TracksResponse tracks = new TracksResponse();
			tracks.setImage(release.get("image").asText());
			tracks.setTracks(tracks(catalogue.tracksOf(release), user));
			data.add(tracks);
		}
		AllTracksResponse response = status(new AllTracksResponse(), 0, "");
		response.setData(data);
		return response;
	}

	private List<Banner> banners(JsonNode nodes)
	{
		List<Banner> banners = new ArrayList<>();
		for (JsonNode node : nodes)
		{
			Banner banner = new Banner();
			banner.setImage(node.get("image").asText());
			banner.setUrl("release/" + node.get("release").asInt());
			banner.setExclusive(catalogue.releases.get(node.get("release").asInt()).path("promo").asInt());
			banners.add(banner);
		}
		return banners;
	}

	private List<Scab> scabs(JsonNode nodes)
	{
		List<Scab> scabs = new ArrayList<>();
		for (JsonNode node : nodes)
		{
			Scab scab = new Scab();
			scab.setImage(node.get("image").asText());
			scab.setUrl("release/" + node.get("release").asInt());
			scabs.add(scab);
		}
		return scabs;
	}

	private CartDetailsResponse genreListing(int genreId, String type, Accounts.User user, int page)
	{
		boolean tracks = type.equals("tracks");
		CartDetailsResponse response = listing(new CartDetailsResponse(), tracks ? "tracks" : "releases",
				tracks ? tracks(catalogue.tracksOfGenre(genreId), user) : titles(catalogue.releasesOfGenre(genreId), user), page);
		JsonNode promoted = catalogue.data.path("genre_banners").path(String.valueOf(genreId));
		if (page == 1 && !promoted.isMissingNode())
		{
			response.setBanners(banners(promoted.get("banners")));
			response.setScabs(scabs(promoted.get("scabs")));
		}
		return response;
	}

	/**
	 * A top list ranks the catalogue by how many carts of all users (the trash left out) and
	 * purchases hold each item; equal counts keep the newest first.
	 */
	private CartDetailsResponse top(JsonNode top, Accounts.User user, int page)
	{
		boolean tracks = top.get("type").asText().equals("tracks");
		Map<Integer, Integer> counts = new HashMap<>();
		for (Accounts.User each : accounts.all())
		{
			for (Accounts.CartState cart : each.carts.values())
			{
				if (cart.id != Accounts.TRASH)
				{
					cart.entries.stream().filter(entry -> entry.title != tracks).forEach(entry -> counts.merge(entry.id, 1, Integer::sum));
				}
			}
			for (int track : each.myTracks)
			{
				counts.merge(tracks ? track : catalogue.releaseOfTrack.get(track).get("id").asInt(), 1, Integer::sum);
			}
		}
		List<Integer> ids = new ArrayList<>(tracks ? catalogue.tracks.keySet() : catalogue.releases.keySet());
		List<Integer> order = new ArrayList<>(ids);
		ids.sort(Comparator.comparing((Integer id) -> -counts.getOrDefault(id, 0)).thenComparing(order::indexOf));
		List<DataItem> items = tracks ? tracks(ids, user) : titles(ids, user);
		for (int i = 0; i < items.size(); i++)
		{
			items.get(i).setPosition(i + 1);
		}
		return listing(new CartDetailsResponse(), top.get("type").asText(), items, page);
	}

	private Answer artistLabel(String[] path, Accounts.User user, int page)
	{
		boolean artist = path[0].equals("artist");
		int id = path.length > 1 ? intOf(path[1]) : 0;
		if (!(artist ? catalogue.artists : catalogue.labels).containsKey(id))
		{
			return notFound();
		}
		ArtistLabelResponse response = status(new ArtistLabelResponse(), 0, "");
		response.setId(id);
		response.setImage(path[0] + "s/" + id + ".png");
		Follow follow = new Follow();
		follow.setState(user != null && user.follows.contains(path[0] + "/" + id) ? 1 : 0);
		response.setFollow(follow);
		if (path.length < 3)
		{
			List<com.alnorix.features.artistLabel.model.Category> categories = new ArrayList<>();
			for (String type : new String[]{"tracks", "releases"})
			{
				com.alnorix.features.artistLabel.model.Category category = new com.alnorix.features.artistLabel.model.Category();
				category.setName(type.equals("tracks") ? "Tracks" : "Releases");
				category.setUrl(path[0] + "/" + id + "/" + type);
				category.setDefaultItem(type.equals("tracks") ? 1 : 0);
				categories.add(category);
			}
			response.setCategories(categories);
			return ok(response);
		}
		boolean tracks = path[2].equals("tracks");
		List<DataItem> items = tracks ? tracks(artist ? catalogue.tracksOfArtist(id) : catalogue.tracksOfLabel(id), user)
				: titles(artist ? catalogue.releasesOfArtist(id) : catalogue.releasesOfLabel(id), user);
		List<DataItem> shown = page(items, page);
		response.setData(shown);
		response.setItems(items.size());
		response.setIpp(IPP);
		response.setPage(page);
		return ok(response);
	}

	/**
	 * ss: the names that start or contain the text, for the suggestions under the search field
	 * (an artist or label with its page); term: the full search of one category, paged.
	 */
	private Object search(JsonNode category, Map<String, String> params, Accounts.User user, int page)
	{
		String kind = category.get("id").asText();
		String text = params.containsKey("term") ? params.get("term") : params.getOrDefault("ss", "");
		if (!params.containsKey("term"))
		{
			Set<String> seen = new LinkedHashSet<>();
			List<ArtistsItem> found = new ArrayList<>();
			Map<Integer, JsonNode> names = kind.equals("artists") ? catalogue.artists : kind.equals("labels") ? catalogue.labels
					: kind.equals("releases") ? catalogue.releases : catalogue.tracks;
			names.forEach((id, node) ->
			{
				String name = node.has("name") ? node.get("name").asText() : node.get("title").asText();
				if (!text.trim().isEmpty() && Catalogue.matches(name, text) && seen.add(name))
				{
					ArtistsItem item = new ArtistsItem();
					item.setName(name);
					item.setUrl(kind.equals("artists") ? "artist/" + id : kind.equals("labels") ? "label/" + id
							: "release/" + (kind.equals("releases") ? id : catalogue.releaseOfTrack.get(id).get("id").asInt()));
					found.add(item);
				}
			});
			return found;
		}
		List<Integer> ids = new ArrayList<>();
		if (!text.trim().isEmpty())
		{
			switch (kind)
			{
				case "artists":
					catalogue.artists.forEach((id, node) ->
					{
						if (Catalogue.matches(node.get("name").asText(), text))
						{
							catalogue.tracksOfArtist(id).stream().filter(track -> !ids.contains(track)).forEach(ids::add);
						}
					});
					break;
				case "labels":
					catalogue.labels.forEach((id, node) ->
					{
						if (Catalogue.matches(node.get("name").asText(), text))
						{
							ids.addAll(catalogue.releasesOfLabel(id));
						}
					});
					break;
				default:
					(kind.equals("releases") ? catalogue.releases : catalogue.tracks).forEach((id, node) ->
					{
						if (Catalogue.matches(node.get("title").asText(), text))
						{
							ids.add(id);
						}
					});
			}
		}
		String type = category.get("type").asText();
		List<DataItem> items = type.equals("tracks") ? tracks(ids, user) : titles(ids, user);
		FullSearchResponse response = new FullSearchResponse();
		response.setType(type);
		response.setItems(items.size());
		response.setIpp(IPP);
		response.setPage(page);
		response.setData(page(items, page));
		return response;
	}

	// Paging and parameters

	private static List<DataItem> page(List<DataItem> items, int page)
	{
		int from = Math.min(items.size(), (page - 1) * IPP);
		return new ArrayList<>(items.subList(from, Math.min(items.size(), from + IPP)));
	}

	private static CartDetailsResponse listing(CartDetailsResponse response, String type, List<DataItem> items, int page)
	{
		status(response, 0, "");
		response.setType(type);
		response.setItems(items.size());
		response.setIpp(IPP);
		response.setPage(page);
		response.setData(page(items, page));
		return response;
	}

	private static ReleaseListResponse listing(ReleaseListResponse response, List<DataItem> items, int page)
	{
		status(response, 0, "");
		response.setItems(items.size());
		response.setIpp(LIST_IPP);
		response.setPage(page);
		int from = Math.min(items.size(), (page - 1) * LIST_IPP);
		response.setData(new ArrayList<>(items.subList(from, Math.min(items.size(), from + LIST_IPP))));
		return response;
	}

	private static List<Integer> idList(String ids)
	{
		List<Integer> list = new ArrayList<>();
		if (ids != null)
		{
			for (String id : ids.split(","))
			{
				if (!id.trim().isEmpty())
				{
					list.add(intOf(id));
				}
			}
		}
		return list;
	}

	private static int intOf(String value)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	private static int intParam(Map<String, String> params, String name, int missing)
	{
		return params.containsKey(name) ? intOf(params.get(name)) : missing;
	}

	private static Answer ok(Object body)
	{
		return new Answer(200, body);
	}

	private static Answer unauthorized()
	{
		return new Answer(401, status(401, "Please log in."));
	}

	private static Answer notFound()
	{
		return new Answer(404, status(404, "Not found."));
	}
}
