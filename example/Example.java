/*
 * Builds a host that plays the server process and registers one handler whose task prints each
 * "ProjectCreated" payload. It then makes one event per command-line argument and publishes them
 * through every publish method. It waits on each returned future before printing the next heading,
 * so the output keeps its order.
 */
import java.util.ArrayList;

import org.melrovex.sonarqube.events.api.BaseEvent;
import org.melrovex.sonarqube.events.api.Event;
import org.melrovex.sonarqube.events.api.EventMetadata;
import org.melrovex.sonarqube.events.api.ExecutingProcess;
import org.melrovex.sonarqube.events.api.Task;
import org.melrovex.sonarqube.events.api.TaskHandler;

/**
 * Uses the events API as a plug-in would, with the stand-in host server of stubs/.
 */
public class Example {

  public static void main(String[] args) {
    // With no arguments, events.get(0) and args[0] would have nothing to read, so the program
    // stops before building anything.
    if (args.length == 0) {
      System.out.println("usage: java Example <project name>...");
      return;
    }
    // The host delivers only to handlers whose server executing process equals SERVER, which is
    // what an unmodified TaskHandler reports.
    var host = new HostServer(ExecutingProcess.SERVER, "dev", "local", null);
    host.register(new TaskHandler<String>() {
      public String getHandledEventName() {
        return "ProjectCreated";
      }

      public Task<String> getTask() {
        return new Task<>() {
          public String getTaskType() {
            return "announce";
          }

          public void execute(String payload) {
            System.out.println("  " + getTaskType() + ": " + payload);
          }
        };
      }

      public Class<String> getPayloadType() {
        return String.class;
      }
    });
    // The source carries domain "projects", service "example" and the host's "dev"/"local"
    // environment, with no region.
    var source = host.build("projects", "example");
    System.out.println(source);
    var events = new ArrayList<Event<?>>();
    for (var name : args) {
      events.add(new BaseEvent<>(new EventMetadata(source, "ProjectCreated", "1"), name));
    }
    System.out.println("publishInternalEvent");
    // join blocks until the asynchronous delivery ends; for argument alpha this prints "
    // announce: alpha".
    host.publishInternalEvent(events.get(0)).join();
    System.out.println("publishInternalEvents");
    // With arguments a and b this prints "announce: a" and then "announce: b", in list order.
    host.publishInternalEvents(events).join();
    System.out.println("publishCrossDomainEvent (ProjectDeleted, no handler)");
    // No registered handler names "ProjectDeleted", so the future completes with no task output.
    host.publishCrossDomainEvent(new BaseEvent<>(new EventMetadata(source, "ProjectDeleted", "1"), args[0])).join();
    System.out.println("publishCrossDomainEvents");
    host.publishCrossDomainEvents(events).join();
  }
}
