/*
 * Reads and writes two string settings, statistics-enabled and geo data, in a private
 * shared-preferences file named origo_statistics. Every call opens the file through the Context it
 * is given, so this class keeps no state of its own. A key that was never written reads as null.
 * Writes use apply, which updates the in-memory values at once and saves them to disk in the
 * background.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the statistics settings in the app's shared preferences.
 */
public class PreferenceStorage {

    private static final String PREFERENCES_NAME = "origo_statistics";
    private static final String KEY_STATISTICS_ENABLED = "statistics_enabled";
    private static final String KEY_GEO_DATA = "geo_data";

    public PreferenceStorage() {
    }

    public static String getStatisticsEnabled(Context context) {
        return preferences(context).getString(KEY_STATISTICS_ENABLED, null);
    }

    public static void setStatisticsEnabled(Context context, String value) {
        preferences(context).edit().putString(KEY_STATISTICS_ENABLED, value).apply();
    }

    public static String getGeoData(Context context) {
        return preferences(context).getString(KEY_GEO_DATA, null);
    }

    public static void setGeoData(Context context, String value) {
        preferences(context).edit().putString(KEY_GEO_DATA, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
