/*
 * Shared font asset names, bundle and action keys, API base URLs and numeric request codes.
 * getAPIURL picks the base URL from mutable static fields, so changing EASTER_EGG_ENABLE or
 * EASTER_EGG_API_URL only affects clients built afterwards, for example by
 * AlnoRixRestService.reBuild.
 */
package com.alnorix.shared;

public class Constants
{

	/**
	 * The font names are compile-time constant strings, so they are inlined and the array holds
	 * their values even though it is declared above them.
	 */
	public static final String[] FONT_SANS =
			{Constants.NOTOSANS_BOLD, Constants.NOTOSANS_BOLD_ITALIC, Constants.NOTOSANS_ITALIC, Constants.NOTOSANS_REGULAR};
	public static final String NOTOSANS_BOLD = "NotoSans-Bold.ttf";
	public static final String NOTOSANS_BOLD_ITALIC = "NotoSans-BoldItalic.ttf";
	public static final String NOTOSANS_ITALIC = "NotoSans-Italic.ttf";
	public static final String NOTOSANS_REGULAR = "NotoSans-Regular.ttf";
	public static final String ARTIST = "artist";
	public static final String LABEL = "label";
	public static final String CATEGORY = "category";
	public static final String GENRE_DATA_ITEM = "genre_data_item";
	public static final String DJ_CHART_DATA_ITEM = "dj_chart_data_item";
	public static final String TOP_DATA_ITEM = "top_data_item";
	/**
	 * Mutable static shared by every reader; starts empty.
	 */
	public static String PHPSESSID = "";

	public static String PRODUCTION_API_URL = "https://mapi.musicstore.example";
	public static String DEVELOPMENT_API_URL = "https://mapidev.musicstore.example";
	public static String ALNORIX_URL = "https://www.musicstore.example";
	public static String MEDIA_URL = "";
	public static String EASTER_EGG_USER = "#take-me-to-dev";
	public static String EASTER_EGG_API_URL = "";
	public static boolean EASTER_EGG_ENABLE = false;
	public static String BASE_API_URL = "https://mapi.musicstore.example";
	public static int RELEASE_SLIDE_UP = 1;
	public static int BUNDLE_SLIDE_UP = 2;

	public static String getAPIURL()
	{
		// Example: when EASTER_EGG_ENABLE is false the production URL is returned;
		// DEVELOPMENT_API_URL and BASE_API_URL are not read here.
		return EASTER_EGG_ENABLE ? EASTER_EGG_API_URL : PRODUCTION_API_URL;
	}

	/**
	 * Integer codes, one per API call. GET_GENRES_LIST and GET_ARTIST_LABEL_ITEM_LIST both hold
	 * 219, so they compare equal.
	 */
	public interface API_CALL
	{
		int INIT_APP = 100;
		int POST_LOGIN = 101;
		int GET_ALL_CART = 102;
		int GET_RELEASE_LIST = 103;
		int GET_RELEASE_LIST_LOAD_MORE = 104;
		int GET_SCAB_LIST = 105;
		int GET_RELEASE_SLIDE_UP = 106;
		int GET_GENRE_LISTING = 107;
		int GET_SEARCH_LISTING = 108;
		int GET_FULL_SEARCH_LISTING = 109;
		int ADD_NEW_CART = 202;
		int RENAME_CART = 203;
		int DELETE_CART = 204;
		int MAKE_DEFAULT_CART = 205;
		int LOGOUT = 206;
		int GET_CART_DETAILS = 207;
		int MOVE_CART_ITEM = 208;
		int DELETE_CART_ITEM = 209;
		int GET_ALL_CART_FOR_MOVE = 210;
		int ADD_TO_CART = 211;
		int GET_TOP_ITEMS = 212;
		int GET_ARTIST_LABEL_ITEM = 213;
		int SET_ARTIST_LABEL_FOLLOW = 214;
		int GET_DJ_CHART_ITEMS = 215;
		int GET_ALL_TRACKS = 216;
		int GET_MY_TRACKS = 217;
		int GET_CPD_LIST = 218;
		int GET_GENRES_LIST = 219;
		int GET_ARTIST_LABEL_ITEM_LIST = 219;
		int CHECK_EMAIL = 220;
		int GET_SIGNUP_PARAMETERS = 221;
		int SIGNUP = 223;
		int REFRESH_SIGNUP_TOKEN = 222;
		int GET_AUDIO_FORMATS = 200;
		int SET_AUDIO_FORMATS = 201;

	}

	/**
	 * Numbering of the three built-in carts, starting at 0.
	 */
	public interface DEFAULT_CART
	{
		int MAIN = 0;
		int WISH_LIST = 1;
		int TRASH = 2;
	}

	public interface SETTINGS_CONSTANS
	{
		String RENAME = "rename";
		String DELETE = "del";

		String ADD = "add";
		String DEFAULT = "default";

		String CART_ITEM = "cart_item";
	}

	/**
	 * These strings differ from the ADD and DELETE values in SETTINGS_CONSTANS, so the two sets of
	 * actions never match each other.
	 */
	public interface CART_DETAILS
	{
		String ADD = "sc_add";
		String DELETE = "sc_del";
		String MOVE = "sc_move";
	}

	public interface SIGNAL
	{
		String UPDATE = "update";
		String HOLD = "hold";
	}

	/**
	 * Keys for fragment argument bundles; a value must be read back under the same key it was
	 * stored with.
	 */
	public interface FRAGMENT_BUNDLE_KEYS
	{
		String SCAB_URL = "scab";
		String RELEASE_URL = "release";
		String SELECTED_GENRE = "selected_genre";
		String FRAG_COUNT = "fragCount";
		String FULL_SEARCH = "full_search";
		String SEARCH_CATEGORY = "search_category";
	}


}
