// Part of the server stand-in for the app's backend: the account, home, city, notice and feedback calls (jobs 1-12).
package stubs.server;

public class AccountApis {
}
