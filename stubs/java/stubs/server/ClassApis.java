// Part of the server stand-in for the app's backend: the class, friend, notice and activity calls (jobs 35-42).
package stubs.server;

public class ClassApis {
}
