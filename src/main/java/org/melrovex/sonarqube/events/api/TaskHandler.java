package org.melrovex.sonarqube.events.api;

/**
 * A task handler is used to handle an event.
 * Note: each task handler is responsible for handling a single type of event.
 * @param <T> The type of the payload
 */
public interface TaskHandler<T> {

  // Get the event type that this handler can handle.
  String getHandledEventName();

  /**
   * Get the task that this handler can handle
   */
  Task<T> getTask();

  /**
   * Handle the event by executing the task with the event payload
   */
  default public void handle(Event<T> event) {
    // Event metadata is dropped here; the task only receives the payload.
    var payload = event.payload();
    getTask().execute(payload);
  }

  /**
   * Get the expected payload type
   */
  Class<T> getPayloadType();

  /**
   * By default, a task handler is executed by the server and not the compute engine.
   */
  default ExecutingProcess getServerExecutingProcess() {
    // Override to return COMPUTE_ENGINE when the handler must run in that process.
    return ExecutingProcess.SERVER;
  }
}
