package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoMobileKeys;

/**
 * Reports the app's statistics to a metrics service.
 */
public interface StatisticsReporter {

    /**
     * Registers the properties sent with every event.
     */
    void registerSuperProperties();

    /**
     * Starts timing an event, which ends when an event of that type is tracked.
     *
     * @param eventType interested event
     */
    void timeEvent(StatisticsEvent.EventType eventType);

    /**
     * Reports an event.
     *
     * @param event desired event
     */
    void trackEvent(StatisticsEvent event);

    /**
     * Reports an event together with the network connectivity status.
     *
     * @param event desired event
     */
    void recordEvent(StatisticsEvent event);

    /**
     * Registers the country of the current user.
     *
     * @param country country
     */
    void registerCountry(String country);

    /**
     * Returns the session timeout supported by the metrics service.
     *
     * @return session timeout
     */
    int getSessionTimeout();

    /**
     * Stores the given value in the preference storage.
     *
     * @param value value to store
     */
    void resetStorage(String value);

    /**
     * Collects encoded identifiers of the given mobile keys.
     *
     * @param mobileKeys mobile keys
     */
    void trackMobileKeys(OrigoMobileKeys mobileKeys);

    /**
     * Sends queued events.
     */
    void flush();
}
