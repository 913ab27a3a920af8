/*
 * Part of the stand-in for the store's REST server (see StoreServer): the catalogue of its data
 * file (store.json beside this file), read at start and looked up by id. Genres, labels, artists,
 * releases with their tracks (a bundle is a release that gathers tracks of others), DJ charts, the
 * top lists, the search categories and the featured banners, scabs and lists.
 */
package com.alnorix.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Catalogue
{
	static final String DATA_FILE = "stubs/com/alnorix/stubserver/store.json";

	final JsonNode data;
	final Map<Integer, JsonNode> genres = new LinkedHashMap<>();
	final Map<Integer, JsonNode> labels = new LinkedHashMap<>();
	final Map<Integer, JsonNode> artists = new LinkedHashMap<>();
	/** Releases and bundles, newest first. */
	final Map<Integer, JsonNode> releases = new LinkedHashMap<>();
	final Map<Integer, JsonNode> tracks = new LinkedHashMap<>();
	/** The release that each track belongs to. */
	final Map<Integer, JsonNode> releaseOfTrack = new LinkedHashMap<>();
	final Map<Integer, JsonNode> djcharts = new LinkedHashMap<>();
	final Map<String, JsonNode> tops = new LinkedHashMap<>();
	final Map<String, JsonNode> searches = new LinkedHashMap<>();
	final Map<Integer, JsonNode> lists = new LinkedHashMap<>();

	Catalogue()
	{
		data = read();
		index(data.get("genres"), genres);
		index(data.get("labels"), labels);
		index(data.get("artists"), artists);
		List<JsonNode> byDate = new ArrayList<>();
		data.get("releases").forEach(byDate::add);
		byDate.sort((a, b) -> b.get("date").asText().compareTo(a.get("date").asText()));
		for (JsonNode release : byDate)
		{
			releases.put(release.get("id").asInt(), release);
			for (JsonNode track : release.path("tracks"))
			{
				tracks.put(track.get("id").asInt(), track);
				releaseOfTrack.put(track.get("id").asInt(), release);
			}
		}
		index(data.get("djcharts"), djcharts);
		index(data.path("featured").get("lists"), lists);
		data.get("tops").forEach(top -> tops.put(top.get("id").asText(), top));
		data.get("search").forEach(search -> searches.put(search.get("id").asText(), search));
	}

	/**
	 * Reads the data file from the class path when it is shipped there, else from the source tree
	 * (the working directory of a build or a run is the project's folder).
	 */
	private static JsonNode read()
	{
		ObjectMapper mapper = new ObjectMapper();
		try (InputStream in = Catalogue.class.getResourceAsStream("store.json"))
		{
			return in != null ? mapper.readTree(in) : mapper.readTree(new File(DATA_FILE));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static void index(JsonNode list, Map<Integer, JsonNode> into)
	{
		list.forEach(node -> into.put(node.get("id").asInt(), node));
	}

	static List<Integer> ids(JsonNode list)
	{
		List<Integer> ids = new ArrayList<>();
		list.forEach(id -> ids.add(id.asInt()));
		return ids;
	}

	boolean isBundle(JsonNode release)
	{
		return release.path("bundle").asInt() == 1;
	}

	/**
	 * The tracks of a release, or for a bundle the tracks it gathers.
	 */
	List<Integer> tracksOf(JsonNode release)
	{
		if (isBundle(release))
		{
			return ids(release.get("bundle_tracks"));
		}
		List<Integer> ids = new ArrayList<>();
		release.get("tracks").forEach(track -> ids.add(track.get("id").asInt()));
		return ids;
	}

	/**
	 * The tracks whose artists include the given one, newest release first.
	 */
	List<Integer> tracksOfArtist(int artistId)
	{
		List<Integer> found = new ArrayList<>();
		tracks.forEach((id, track) ->
		{
			if (ids(track.get("artists")).contains(artistId))
			{
				found.add(id);
			}
		});
		return found;
	}

	List<Integer> releasesOfArtist(int artistId)
	{
		List<Integer> found = new ArrayList<>();
		releases.forEach((id, release) ->
		{
			if (ids(release.get("artists")).contains(artistId))
			{
				found.add(id);
			}
		});
		return found;
	}

	List<Integer> releasesOfLabel(int labelId)
	{
		List<Integer> found = new ArrayList<>();
		releases.forEach((id, release) ->
		{
			if (release.get("label").asInt() == labelId)
			{
				found.add(id);
			}
		});
		return found;
	}

	List<Integer> tracksOfLabel(int labelId)
	{
		List<Integer> found = new ArrayList<>();
		releaseOfTrack.forEach((id, release) ->
		{
			if (release.get("label").asInt() == labelId)
			{
				found.add(id);
			}
		});
		return found;
	}

	List<Integer> releasesOfGenre(int genreId)
	{
		List<Integer> found = new ArrayList<>();
		releases.forEach((id, release) ->
		{
			if (release.get("genre").asInt() == genreId)
			{
				found.add(id);
			}
		});
		return found;
	}

	List<Integer> tracksOfGenre(int genreId)
	{
		List<Integer> found = new ArrayList<>();
		releaseOfTrack.forEach((id, release) ->
		{
			if (release.get("genre").asInt() == genreId)
			{
				found.add(id);
			}
		});
		return found;
	}

	static boolean matches(String name, String text)
	{
		return name.toLowerCase().contains(text.trim().toLowerCase());
	}
}
