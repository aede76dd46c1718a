package org.melrovex.sonarqube.events.api;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import org.apiguardian.api.API;

/**
 * Each method returns a future that completes with no value; internal and cross-domain events go
 * through separate methods.
 */
@API(since = "1.0.0", status = API.Status.STABLE)
public interface EventAsyncClient {

  /**
   * Publish an internal event.
   */
  <T> CompletableFuture<Void> publishInternalEvent(Event<T> event);

  /**
   * Publish a list of internal events.
   */
  CompletableFuture<Void> publishInternalEvents(Collection<Event<?>> events);

  /**
   * Publish a cross-domain event.
   */
  <T> CompletableFuture<Void> publishCrossDomainEvent(Event<T> event);

  /**
   * Publish a list of cross-domain events.
   */
  CompletableFuture<Void> publishCrossDomainEvents(Collection<Event<?>> events);

}
