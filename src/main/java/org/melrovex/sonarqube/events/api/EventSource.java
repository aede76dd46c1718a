/*
 * Event origin: domain and service are required, while environment and region may be null.
 */
package org.melrovex.sonarqube.events.api;

import org.jspecify.annotations.Nullable;

public record EventSource(
  // Mandatory fields
  String domain,
  String service,

  // Non mandatory fields
  @Nullable String envName,
  @Nullable String envType,
  @Nullable String region) {
}
