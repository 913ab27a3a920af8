package com.alnorix.utils;

import android.util.LruCache;

import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.signup.CountriesItem;

import java.util.List;

/**
 * Process-wide cache of the current song, the playback position and the country list, held in one
 * shared LruCache.
 */
public class MemoryCache {

    private static final String CurrentSong = "current_song";
    private static final String CurrentPosition = "current_position";
    private static final String Countries = "countries";
    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so this limit acts as an
     * entry count and not a byte count.
     */
    private static final int maxsize = 4 * 1024 * 1024;  //4Mib


    /**
     * Every accessor locks on this instance, so each check and then get or put happens as one step
     * for other callers that use these methods.
     */
    public static final LruCache<String, Object> lruCache = new LruCache<>(maxsize);

    /**
     * Remove all caches
     */
    public static void removeAll() {
        synchronized (lruCache) {
            lruCache.evictAll();
        }
    }


    /**
     * Check if has song caching
     *
     * @return true or false
     */
    public static boolean hasCurrentSong() {
        synchronized (lruCache) {
            return lruCache.get(CurrentSong) != null;
        }

    }

    /**
     * Set This currently playing song
     *
     * @param song currently playing song
     */
    public static void setCurrentSong(DataItem song) {
        synchronized (lruCache) {
            lruCache.put(CurrentSong, song);
        }
    }

    /**
     * Get This currently playing song
     */
    public static DataItem getCurrentSong() {
        synchronized (lruCache) {
            return (DataItem) lruCache.get(CurrentSong);
        }
    }

    /**
     * Check if currently playing position caching
     * @return true or false
     */
    public static boolean hasCurrentPosition() {
        synchronized (lruCache) {
            return lruCache.get(CurrentPosition) != null;
        }

    }

    /**
     * Set This currently playing position
     *
     * @param position currently playing position
     */
    public static void setCurrentPosition(int position) {
        synchronized (lruCache) {
            lruCache.put(CurrentPosition, position);
        }
    }

    /**
     * Get This currently playing  position
     */
    public static int getCurrentPosition() {
        synchronized (lruCache) {
            // Unboxing fails with a NullPointerException when no position is cached, so call
            // hasCurrentPosition first.
            return (int) lruCache.get(CurrentPosition);
        }
    }

    /**
     * Check if countries are cached
     *
     * @return true or false
     */
    public static boolean hasCountries() {
        synchronized (lruCache) {
            return lruCache.get(Countries) != null;
        }

    }

    /**
     * Set cached countries
     *
     * @param countries list of countries
     */
    public static void setCountries(List<CountriesItem> countries) {
        synchronized (lruCache) {
            lruCache.put(Countries, countries);
        }
    }

    /**
     * Get cached countries
     */
    public static List<CountriesItem> getCountries() {
        synchronized (lruCache) {
            // The cast is unchecked; it relies on setCountries being the only writer of this key.
            return (List<CountriesItem>) lruCache.get(Countries);
        }
    }

}
