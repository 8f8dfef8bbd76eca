/*
 * Checks on Robolectric's application context that settings which were never written read as null.
 * It also checks that each setter's value comes back from its own getter.
 */
package com.selbevia.origo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unsetValuesReadNull() {
        assertNull(PreferenceStorage.getGeoData(context));
        assertNull(PreferenceStorage.getStatisticsEnabled(context));
    }

    @Test
    public void eachValueIsReadBackUnderItsOwnKey() {
        PreferenceStorage.setGeoData(context, "geo");
        // Both values are written before either is read, so a shared key would make one of the two
        // assertions below fail.
        PreferenceStorage.setStatisticsEnabled(context, "enabled");

        assertEquals("geo", PreferenceStorage.getGeoData(context));
        assertEquals("enabled", PreferenceStorage.getStatisticsEnabled(context));
    }
}
