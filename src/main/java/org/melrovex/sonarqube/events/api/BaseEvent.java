/*
 * Sole permitted Event implementation, pairing metadata with a typed payload.
 */
package org.melrovex.sonarqube.events.api;

import org.apiguardian.api.API;

@API(since = "1.0.0", status = API.Status.STABLE)
public record BaseEvent<T>(EventMetadata metadata, T payload) implements Event<T> {
}
