/*
 * Adds no state or behavior to StatisticsEvent; the constructor only passes the event type up.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.StatisticsEvent;

/**
 * {@link StatisticsEvent} that is reported without the stored geo data.
 */
public class ExtendedStatisticsEvent extends StatisticsEvent {

    public ExtendedStatisticsEvent(EventType eventType) {
        super(eventType);
    }
}
