/*
 * Adds no state or behavior to StatisticsEvent and differs from it only by its class.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.StatisticsEvent;

/**
 * {@link StatisticsEvent} about the device itself.
 */
public class DeviceStatisticsEvent extends StatisticsEvent {

    public DeviceStatisticsEvent(EventType eventType) {
        super(eventType);
    }
}
