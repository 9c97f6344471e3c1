/*
 * Holds a single HTTPS server address as a public static constant string.
 */
package com.daltetia.xdt.data;

public class Constant {
	public static final String server_url = "https://msp.alipay.com/x.htm";
}
