/*
 * Parses a JSON string into a Push that holds the msg_android text and the redirectType integer.
 */
package com.daltetia.xdt.view;

import org.json.JSONException;
import org.json.JSONObject;

public class Push {
    private String msg_android;
    private int redirectType;

    public String getMsg_android() {
        return msg_android;
    }

    public void setMsg_android(String msg_android) {
        this.msg_android = msg_android;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public static Push getData(String json) {
        Push push = new Push();
        try {
            // optString and optInt return their defaults when a key is missing; malformed JSON is
            // only printed, so getData still returns a Push with a null message and type 0.
            JSONObject mJSONObject = new JSONObject(json);
            push.setMsg_android(mJSONObject.optString("msg_android"));
            push.setRedirectType(mJSONObject.optInt("redirectType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return push;
    }
}
