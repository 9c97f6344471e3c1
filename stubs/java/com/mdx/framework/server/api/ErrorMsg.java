// Stands in for the app framework's error message that the error dialogs show.
package com.mdx.framework.server.api;

public class ErrorMsg {
    public String value;
}
