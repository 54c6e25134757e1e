package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Grounds, sports news, violation notices (J44-J51). Tables:
 * "grounds": GroundsDetailBean fields (groundsid, groundsType, groundName, createrId, charge, openTime, contact,
 * telephone, longitude, latitude, countryCode, provinceCode, cityCode, countyCode, location, groundsSize,
 * materialGroundsType, groundHeadimgNeturl, groundAlbum [{albumFileName, albumNetUrl, albumLength}],
 * discountType ("" none, "specialPrice", "free"), discountPeriod, discountRemark).
 */
public class DiscoverRoutes {
    /** What an edit (PUT) may change; the fields it leaves out (null) stay. */
    private static final List<String> GROUND_EDITS = Arrays.asList("materialGroundsType", "discountType", "charge",
            "openTime", "contact", "telephone", "longitude", "latitude", "provinceCode", "cityCode", "countyCode",
            "location", "groundsSize", "busline");

    static void register(StubServer s) {
        // body: FootGroundsCreateBean; data[0].groudsid is the new ground's id
        s.routes.put("getFootballGroundsCreate", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject in = req.json();
            String type = in.has("groupRole") ? in.get("groupRole").getAsString() : "footballGrounds";
            for (JsonObject g : s.table("grounds")) {
                if (g.get("groundsType").getAsString().equals(type) && g.get("groundName").getAsString().equals(req.str("groundName"))) {
                    return fail("2016", "ground name taken");
                }
            }
            JsonObject g = new JsonObject();
            int id = s.ids.incrementAndGet();
            g.addProperty("groundsid", id);
            g.addProperty("groundsType", type);
            g.addProperty("createrId", req.user.get("userId").getAsLong());
            for (String key : Arrays.asList("groundName", "materialGroundsType", "charge", "openTime", "contact", "telephone",
                    "longitude", "latitude", "countryCode", "provinceCode", "cityCode", "countyCode", "location", "groundsSize")) {
                g.addProperty(key, req.str(key));
            }
            g.addProperty("groundHeadimgNeturl", "");
            g.add("groundAlbum", new JsonArray());
            g.addProperty("discountType", "");
            g.addProperty("credits", 0);
            s.table("grounds").add(g);
            JsonObject out = new JsonObject();
            out.addProperty("groudsid", id);
            return ok(out);
        });
        // path: /<gid>; part groundHeadImg
        s.routes.put("getFootballGroundsHeadUpload", req -> headImage(s, req, req.arg(0)));
        // path: /<gid>; parts groundAlbum
        s.routes.put("getFootballGroundsAlbumUpload", req -> album(s, req, req.arg(0)));
        // path: /<type>/<gid>
        s.routes.put("getGroundHeadUpload", req -> headImage(s, req, req.arg(1)));
        s.routes.put("getGroundAlbumUpload", req -> album(s, req, req.arg(1)));
        // path: /<groundsType>/<sorting>/<city>/<countryCode>/<discount: free, specialPrice, all>
        s.routes.put("getDiscountTypeNotInput", req -> list(req.page(grounds(s, req.arg(0), req.arg(2), req.arg(4), ""))));
        // path: /<groundsType>/<city>/<countryCode>/<discount>/<keyword>
        s.routes.put("getDiscountType", req -> list(req.page(grounds(s, req.arg(0), req.arg(1), req.arg(3), req.arg(4)))));
        // path: /<groundsType>/<gid>: the ground with its offer, and the ground by its id
        s.routes.put("getDiscountGround", req -> ground(s, req.arg(1), null));
        s.routes.put("getDiscountGroundGid", req -> ground(s, req.arg(1), null));
        // path: /<userId>: the grounds the user added
        s.routes.put("getMyGround", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : s.table("grounds")) {
                if (g.get("createrId").getAsString().equals(req.arg(0))) {
                    mine.add(g);
                }
            }
            return list(req.page(mine));
        });
        // PUT /<type>/<gid>; body: GroundsEditBean
        s.routes.put("getGroundid", req -> {
            JsonObject g = mine(s, req, req.arg(1));
            if (g == null) {
                return ground(s, req.arg(1), req);
            }
            JsonObject in = req.json();
            for (String key : GROUND_EDITS) {
                if (in.has(key) && !in.get(key).isJsonNull()) {
                    g.add(key, in.get(key));
                }
            }
            return ok();
        });
        // POST /<type>/<gid>; body: GroundsBean {discountType, discountPeriod, discountRemark}
        s.routes.put("getPublishDiscountGround", req -> {
            JsonObject g = mine(s, req, req.arg(1));
            if (g == null) {
                return ground(s, req.arg(1), req);
            }
            for (String key : Arrays.asList("discountType", "discountPeriod", "discountRemark")) {
                g.addProperty(key, req.str(key));
            }
            return ok();
        });
    }

    /** A list reply whose data stays an array when empty (the Volley lists show their empty tip on []). */
    static StubServer.Reply list(JsonArray rows) {
        StubServer.Reply r = ok();
        r.data = rows;
        return r;
    }

    private static JsonObject find(StubServer s, String table, String idKey, String id) {
        for (JsonObject row : s.table(table)) {
            if (row.get(idKey).getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The ground as the details read it; with a request, the reason it may not be changed. */
    private static StubServer.Reply ground(StubServer s, String gid, StubServer.Req change) {
        JsonObject g = find(s, "grounds", "groundsid", gid);
        if (g == null) {
            return fail("2001", "no such ground");
        }
        if (change != null) {
            return change.user == null ? fail("1501", "token not valid") : fail("2114", "not the ground's creator");
        }
        return ok(g);
    }

    /** The ground if the signed-in user added it. */
    private static JsonObject mine(StubServer s, StubServer.Req req, String gid) {
        JsonObject g = find(s, "grounds", "groundsid", gid);
        return g != null && req.user != null && g.get("createrId").getAsString().equals(req.user.get("userId").getAsString()) ? g : null;
    }

    private static List<JsonObject> grounds(StubServer s, String type, String city, String discount, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.table("grounds")) {
            boolean inCity = city.isEmpty() || "null".equals(city) || city.equals(g.get("cityCode").getAsString())
                    || city.equals(g.get("provinceCode").getAsString());
            if (g.get("groundsType").getAsString().equals(type) && inCity
                    && ("all".equals(discount) || discount.equals(g.get("discountType").getAsString()))
                    && g.get("groundName").getAsString().contains(keyword)) {
                out.add(g);
            }
        }
        return out;
    }

    /** The URL the server serves an uploaded file back under. */
    static String url(File f) {
        return "http://stub.example/uploads/" + f.getName();
    }

    private static StubServer.Reply headImage(StubServer s, StubServer.Req req, String gid) {
        JsonObject g = mine(s, req, gid);
        if (g == null) {
            return ground(s, gid, req);
        }
        File f = req.files.get("groundHeadImg");
        if (f == null) {
            return fail("1901", "no image");
        }
        g.addProperty("groundHeadimgNeturl", url(f));
        return ok();
    }

    /** Adds the uploaded photos to the ground's album, which keeps the last three (the details show three). */
    private static StubServer.Reply album(StubServer s, StubServer.Req req, String gid) {
        JsonObject g = mine(s, req, gid);
        if (g == null) {
            return ground(s, gid, req);
        }
        JsonArray album = g.getAsJsonArray("groundAlbum");
        for (Map.Entry<String, File> e : new TreeMap<>(req.files).entrySet()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("albumFileName", e.getValue().getName());
            photo.addProperty("albumNetUrl", url(e.getValue()));
            photo.addProperty("albumLength", e.getValue().length());
            album.add(photo);
        }
        while (album.size() > 3) {
            album.remove(0);
        }
        return ok();
    }
}
