/*
 * Identifies an event; the short constructor fills eventId with a random UUID and eventTimestamp
 * with the current epoch milliseconds.
 */
package org.melrovex.sonarqube.events.api;

import java.time.Instant;
import java.util.UUID;

public record EventMetadata(
  String eventId,
  EventSource source,
  String eventType,
  long eventTimestamp,
  String eventVersion) {

  public EventMetadata(EventSource source, String eventType, String eventVersion) {
    this(UUID.randomUUID().toString(), source, eventType, Instant.now().toEpochMilli(), eventVersion);
  }
}
