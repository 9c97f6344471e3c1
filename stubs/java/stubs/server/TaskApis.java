// Part of the server stand-in for the app's backend: the task, delivery, lost-and-found and postcard calls (jobs 29-34, 43-47).
package stubs.server;

public class TaskApis {
}
