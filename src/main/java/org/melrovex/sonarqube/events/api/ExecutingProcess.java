/*
 * Process a task handler runs in; handlers default to SERVER.
 */
package org.melrovex.sonarqube.events.api;

public enum ExecutingProcess {
  SERVER,
  COMPUTE_ENGINE
}
