package org.melrovex.sonarqube.events.api;

/**
 * A task is a single operation that can be executed by a task handler.
 * @param <T> The type of the payload
 */
public interface Task<T> {

  /**
   * Get the task type
   */
  String getTaskType();

  /**
   * Execute the task
   */
  void execute(T payload);
}
