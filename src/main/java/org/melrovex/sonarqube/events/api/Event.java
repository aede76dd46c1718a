/*
 * Sealed event contract whose only permitted implementation is BaseEvent.
 */
package org.melrovex.sonarqube.events.api;

import org.apiguardian.api.API;

@API(since = "1.0.0", status = API.Status.STABLE)
public sealed interface Event<T> permits BaseEvent {

  EventMetadata metadata();

  T payload();
}
