/*
 * Checks that EventMetadata fills in a UUID-form id that differs between instances and a timestamp
 * taken at construction. It also checks that a TaskHandler's own handle method passes the event
 * payload to its task's execute. Finally, it checks that the handler reports the server process
 * when the anonymous class does not override that.
 */
package org.melrovex.sonarqube.events.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class EventsApiTest {

  /**
   * A single source with no environment type or region serves both tests.
   */
  private final EventSource source = new EventSource("projects", "test", "dev", null, null);

  @Test
  void metadataGetsRandomIdAndCurrentTime() {
    // The first metadata is built between two clock readings, so its epoch-millisecond timestamp
    // must lie within [before, after].
    var before = Instant.now().toEpochMilli();
    var first = new EventMetadata(source, "ProjectCreated", "1");
    var after = Instant.now().toEpochMilli();
    var second = new EventMetadata(source, "ProjectCreated", "1");

    // fromString throws when the id is not in UUID form, which fails the test without an
    // assertion.
    UUID.fromString(first.eventId());
    // Metadata built from identical arguments must still get distinct ids.
    assertNotEquals(first.eventId(), second.eventId());
    assertTrue(first.eventTimestamp() >= before && first.eventTimestamp() <= after);
    assertEquals(source, first.source());
    assertEquals("ProjectCreated", first.eventType());
    assertEquals("1", first.eventVersion());
  }

  @Test
  void handlerHandsPayloadToTaskAndRunsOnServer() {
    // Collects every payload the task receives, so the list afterwards shows that execute ran
    // exactly once, with "alpha".
    var received = new ArrayList<String>();
    var handler = new TaskHandler<String>() {
      public String getHandledEventName() {
        return "ProjectCreated";
      }

      public Task<String> getTask() {
        return new Task<>() {
          public String getTaskType() {
            return "record";
          }

          public void execute(String payload) {
            received.add(payload);
          }
        };
      }

      public Class<String> getPayloadType() {
        return String.class;
      }
    };

    handler.handle(new BaseEvent<>(new EventMetadata(source, "ProjectCreated", "1"), "alpha"));

    assertEquals(List.of("alpha"), received);
    // getServerExecutingProcess is not overridden here, so SERVER comes from the interface itself.
    assertEquals(ExecutingProcess.SERVER, handler.getServerExecutingProcess());
  }
}
