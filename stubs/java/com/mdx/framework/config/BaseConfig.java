// Stands in for the app framework's settings: the server's base url, from system property
// xdt.uri, else key "uri" of the app's assets/config.properties.
package com.mdx.framework.config;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class BaseConfig {
    private static String fileUri;

    public static String getUri() {
        String uri = System.getProperty("xdt.uri");
        if (uri != null) return uri;
        if (fileUri == null) {
            Properties p = new Properties();
            try {
                InputStream in = BaseConfig.class.getClassLoader().getResourceAsStream("assets/config.properties");
                if (in == null) {
                    // On Android (and Robolectric) the file is one of the app's assets.
                    Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                    in = app.getAssets().open("config.properties");
                }
                p.load(in);
                in.close();
            } catch (Exception e) {
                System.err.println("BaseConfig: no config.properties, using the default uri: " + e);
            }
            fileUri = p.getProperty("uri", "http://127.0.0.1:8089");
        }
        return fileUri;
    }
}
