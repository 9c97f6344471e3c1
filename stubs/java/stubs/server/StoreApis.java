// Part of the server stand-in for the app's backend: the store, goods, search and collection calls (jobs 13-18).
package stubs.server;

public class StoreApis {
}
