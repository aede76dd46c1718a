import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.melrovex.sonarqube.events.api.BaseEvent;
import org.melrovex.sonarqube.events.api.Event;
import org.melrovex.sonarqube.events.api.EventAsyncClient;
import org.melrovex.sonarqube.events.api.EventSource;
import org.melrovex.sonarqube.events.api.EventSourceBuilder;
import org.melrovex.sonarqube.events.api.ExecutingProcess;
import org.melrovex.sonarqube.events.api.TaskHandler;

/**
 * Stand-in for the host server of this events API, not the server itself: it builds event sources
 * for its environment and delivers published events to the task handlers registered for the process
 * that it plays. It has no other domain, so cross-domain events are delivered like internal ones.
 */
public class HostServer implements EventAsyncClient, EventSourceBuilder {

  private final List<TaskHandler<?>> handlers = new CopyOnWriteArrayList<>();
  private final ExecutingProcess process;
  private final String envName;
  private final String envType;
  private final String region;

  public HostServer(ExecutingProcess process, String envName, String envType, String region) {
    this.process = process;
    this.envName = envName;
    this.envType = envType;
    this.region = region;
  }

  public void register(TaskHandler<?> handler) {
    handlers.add(handler);
  }

  @Override
  public EventSource build(String domain, String service) {
    return new EventSource(domain, service, envName, envType, region);
  }

  @Override
  public <T> CompletableFuture<Void> publishInternalEvent(Event<T> event) {
    return publishInternalEvents(List.of(event));
  }

  @Override
  public CompletableFuture<Void> publishInternalEvents(Collection<Event<?>> events) {
    return deliver(events);
  }

  @Override
  public <T> CompletableFuture<Void> publishCrossDomainEvent(Event<T> event) {
    return publishCrossDomainEvents(List.of(event));
  }

  @Override
  public CompletableFuture<Void> publishCrossDomainEvents(Collection<Event<?>> events) {
    return deliver(events);
  }

  private CompletableFuture<Void> deliver(Collection<Event<?>> events) {
    var batch = List.copyOf(events);
    return CompletableFuture.runAsync(() -> batch.forEach(event -> handlers.stream()
      .filter(handler -> handler.getHandledEventName().equals(event.metadata().eventType()))
      .filter(handler -> handler.getServerExecutingProcess() == process)
      .forEach(handler -> handle(handler, event))));
  }

  private static <T> void handle(TaskHandler<T> handler, Event<?> event) {
    handler.handle(new BaseEvent<>(event.metadata(), handler.getPayloadType().cast(event.payload())));
  }
}
