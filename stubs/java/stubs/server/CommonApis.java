// Part of the server stand-in for the app's backend: handlers of the start's calls and of file upload
// (one public method per api method, named as it; see Server.register).
package stubs.server;

import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommonApis {

    public MSysParams MSysParams(Req r) throws Exception {
        return Server.fill(new MSysParams(), r.server.seed.getJSONObject("sysParams"));
    }

    // msg is "code,name" of the city whose name is sent (with or without 市); code 1 and the whole
    // country ("0,全国") when there is none.
    public MRet MCityMatch(Req r) throws Exception {
        String name = r.get("name") == null ? "" : r.get("name").replaceAll("市$", "");
        JSONObject city = findCity(r.server.table("cities"), name);
        return city == null ? new MRet(1, "0,全国") : new MRet(0, city.getString("code") + "," + city.getString("name"));
    }

    private JSONObject findCity(List<JSONObject> cities, String name) throws Exception {
        for (JSONObject c : cities) {
            JSONArray son = c.optJSONArray("son");
            List<JSONObject> sons = new ArrayList<JSONObject>();
            for (int i = 0; son != null && i < son.length(); i++) sons.add(son.getJSONObject(i));
            JSONObject found = findCity(sons, name);
            if (found != null) return found;
            if (c.getString("name").equals(name)) return c;
        }
        return null;
    }

    public MUser MGetUserInfo(Req r) throws Exception {
        return Server.fill(new MUser(), r.user());
    }

    // Keeps each posted file (an MFileList or one MFile) under a new id, served at /download/{id};
    // code 1 with the ids, comma-joined.
    public MRet MUploadFile(Req r) throws Exception {
        List<MFile> posted = r.body instanceof MFileList ? ((MFileList) r.body).file : new ArrayList<MFile>();
        if (r.body instanceof MFile) posted.add((MFile) r.body);
        if (posted.isEmpty()) throw new Fail(1, "没有文件");
        StringBuilder ids = new StringBuilder();
        for (MFile f : posted) {
            String id = r.server.newId();
            r.server.files.put(id, f.file.toByteArray());
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        return new MRet(1, ids.toString());
    }
}
