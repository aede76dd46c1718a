/**
 * Exports the event API package; the annotation libraries are needed only at compile time.
 */
module sonar.events.api {
  requires static org.jspecify;
  requires static org.apiguardian.api;

  // Export our packages
  exports org.melrovex.sonarqube.events.api;
}
