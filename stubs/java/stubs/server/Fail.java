// Part of the server stand-in for the app's backend: a handler throws this to answer with an error code and text.
package stubs.server;

public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
