package org.melrovex.sonarqube.events.api;

/**
 * Only domain and service are passed in; other fields come from the builder.
 */
public interface EventSourceBuilder {
  /**
   * Build an EventSource object containing domain and service details
   * as well as contextual information like env type and region
   */
  EventSource build(String domain, String service);
}
