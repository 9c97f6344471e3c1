// Part of the server stand-in for the app's backend: the order, address, coupon, pay and wallet calls (jobs 19-28).
package stubs.server;

public class OrderApis {
}
