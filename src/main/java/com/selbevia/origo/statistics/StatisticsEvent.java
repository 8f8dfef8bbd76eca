/*
 * Carries an event type and two maps: plain properties sent with the event, and numeric amounts by
 * which the user's profile is incremented. Both maps start empty with each event. The getters hand
 * out the maps themselves, so callers fill them in place; there are no setters.
 */
package com.selbevia.origo.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * An event reported through a {@link StatisticsReporter}, with its properties.
 */
public class StatisticsEvent {

    /**
     * Type of an event, naming it for the metrics service.
     */
    public interface EventType {

        /**
         * @return name of the event
         */
        String eventName();
    }

    private final EventType eventType;
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<String, Number> incrementProperties = new HashMap<>();

    public StatisticsEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * @return mutable properties sent with the event
     */
    public Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * @return mutable properties by which the user's profile is incremented
     */
    public Map<String, Number> getIncrementProperties() {
        return incrementProperties;
    }
}
