/*
 * Registers request handlers on the stub server that keep grounds, news posts and notices in the
 * server's shared in-memory tables: each handler reads path parts and body fields from the
 * request, finds or changes rows in those tables, and answers with ok or fail replies. Uploaded
 * files are recorded only by name, length and a URL under a fixed example host.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * Grounds, sports news, violation notices. Tables:
 * "grounds": GroundsDetailBean fields (groundsid, groundsType, groundName, createrId, charge, openTime, contact,
 * telephone, longitude, latitude, countryCode, provinceCode, cityCode, countyCode, location, groundsSize,
 * materialGroundsType, groundHeadimgNeturl, groundAlbum [{albumFileName, albumNetUrl, albumLength}],
 * discountType ("" none, "specialPrice", "free"), discountPeriod, discountRemark).
 * "contestNews" (match news, NewsGamesEntity), "teamsNews" (team news, NewsTeamsEntity), "violence" (BeanViolenceEvent):
 * the id (contestNewsId, teamsNewsId, violenceId), the title (contestName, title, title), content, publishTime,
 * publisherId, userName, nickName, userHeadimg, countryCode, provinceCode, cityCode, countyCode, detailLocation,
 * the photos (contestNewsAlbum, teamsNewsAlbum, violenceAlbum: [{imgUrl, imgName, imgLength}]), praiseCount,
 * commentCount, praisers [userId], comments [TeamCommentEntity: comment, commentUserImg, commentUserNickName,
 * createTime]; replies add isPraise for the caller.
 */
public class DiscoverRoutes {
    /** What an edit (PUT) may change; the fields it leaves out (null) stay. */
    private static final List<String> GROUND_EDITS = Arrays.asList("materialGroundsType", "discountType", "charge",
            "openTime", "contact", "telephone", "longitude", "latitude", "provinceCode", "cityCode", "countyCode",
            "location", "groundsSize", "busline");

    /** One kind of post (news or notice): its table, id, title and album fields, and its photos' part name. */
    private static class Kind {
        final String table, id, title, album, part;

        Kind(String table, String id, String title, String album, String part) {
            this.table = table;
            this.id = id;
            this.title = title;
            this.album = album;
            this.part = part;
        }
    }

    private static final Kind CONTEST_NEWS = new Kind("contestNews", "contestNewsId", "contestName", "contestNewsAlbum", "teamGameNewImage");
    private static final Kind TEAMS_NEWS = new Kind("teamsNews", "teamsNewsId", "title", "teamsNewsAlbum", "teamNewImage");
    private static final Kind VIOLENCE = new Kind("violence", "violenceId", "title", "violenceAlbum", "violenceImage");

    static void register(StubServer s) {
        registerGrounds(s);
        // create: path /<teamsType>; body BeanAddViolence; data[0] gives the new id under the key each screen reads
        s.routes.put("getContestNews", req -> publish(s, req, CONTEST_NEWS, "gameNewsId"));
        s.routes.put("getTeamsVoilenceNews", req -> publish(s, req, TEAMS_NEWS, "teamsNewsId"));
        s.routes.put("getAddTeamsViolence", req -> publish(s, req, VIOLENCE, "violenceId"));
        // photos: path /<teamsType>/<id>
        s.routes.put("getContestNewsImgUpload", req -> photos(s, req, CONTEST_NEWS));
        s.routes.put("getTeamsNewsImgUpload", req -> photos(s, req, TEAMS_NEWS));
        s.routes.put("getAddViolenceImgUpload", req -> photos(s, req, VIOLENCE));
        // lists by region ("0" or "" is any): /<teamsType>/<province>/<city>/<county>; the notices also take the country first
        s.routes.put("getTeamNewList", req -> posts(s, req, CONTEST_NEWS, 1));
        s.routes.put("getTeamsContestNewsList", req -> posts(s, req, TEAMS_NEWS, 1));
        s.routes.put("getTeamsViolence", req -> posts(s, req, VIOLENCE, 2));
        // details: /<teamsType>/<id>
        s.routes.put("getContestNewsMessage", req -> post(s, req, CONTEST_NEWS));
        s.routes.put("getTeamsNewsMessage", req -> post(s, req, TEAMS_NEWS));
        s.routes.put("getViolenceMessage", req -> post(s, req, VIOLENCE));
        // like or unlike: /<teamsType>/<id>/<plus|minus>; data[0].praiseCount
        s.routes.put("getTeamsContestNewsPraise", req -> praise(s, req, CONTEST_NEWS));
        s.routes.put("getTeamsNewsTeamsNewsIdPraise", req -> praise(s, req, TEAMS_NEWS));
        s.routes.put("getTeamsContestVoilencePraise", req -> praise(s, req, VIOLENCE));
        // comments: /<teamsType>/<id>; body {comment}
        s.routes.put("getAddTeamsContestNewsComment", req -> comment(s, req, CONTEST_NEWS));
        s.routes.put("getAddTeamsNewsComment", req -> comment(s, req, TEAMS_NEWS));
        s.routes.put("getAddViolenceComment", req -> comment(s, req, VIOLENCE));
        s.routes.put("getSearchContestNewsComment", req -> comments(s, req, CONTEST_NEWS));
        s.routes.put("getSearchTeamsNewsComment", req -> comments(s, req, TEAMS_NEWS));
        s.routes.put("getSearchViolenceComment", req -> comments(s, req, VIOLENCE));
    }

    private static void registerGrounds(StubServer s) {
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

    private static StubServer.Reply publish(StubServer s, StubServer.Req req, Kind kind, String replyKey) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        JsonObject in = req.json();
        JsonObject p = new JsonObject();
        int id = s.ids.incrementAndGet();
        p.addProperty(kind.id, id);
        p.addProperty(kind.title, req.str(kind.title));
        for (String key : Arrays.asList("content", "countryCode", "provinceCode", "cityCode", "countyCode", "detailLocation")) {
            p.addProperty(key, req.str(key));
        }
        p.addProperty("publishTime", in.has("publishTime") ? in.get("publishTime").getAsLong() : System.currentTimeMillis());
        p.addProperty("publisherId", req.user.get("userId").getAsLong());
        for (String key : Arrays.asList("userName", "nickName")) {
            p.add(key, req.user.get(key));
        }
        p.addProperty("userHeadimg", req.user.has("userHeadimg") ? req.user.get("userHeadimg").getAsString() : "");
        p.add(kind.album, new JsonArray());
        p.addProperty("praiseCount", 0);
        p.addProperty("commentCount", 0);
        p.add("praisers", new JsonArray());
        p.add("comments", new JsonArray());
        s.table(kind.table).add(0, p);
        JsonObject out = new JsonObject();
        out.addProperty(replyKey, id);
        return ok(out);
    }

    private static StubServer.Reply photos(StubServer s, StubServer.Req req, Kind kind) {
        JsonObject p = find(s, kind.table, kind.id, req.arg(1));
        if (p == null || req.user == null || !p.get("publisherId").getAsString().equals(req.user.get("userId").getAsString())) {
            return p == null ? fail("2001", "no such item") : fail("2114", "not the publisher");
        }
        for (Map.Entry<String, File> e : new TreeMap<>(req.files).entrySet()) {
            if (!e.getKey().startsWith(kind.part)) {
                continue;
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("imgUrl", url(e.getValue()));
            photo.addProperty("imgName", e.getValue().getName());
            photo.addProperty("imgLength", e.getValue().length());
            p.getAsJsonArray(kind.album).add(photo);
        }
        return ok();
    }

    /** The item as its caller sees it: with isPraise, without the likers and comments. */
    private static JsonObject view(JsonObject p, StubServer.Req req) {
        JsonObject out = p.deepCopy();
        out.remove("praisers");
        out.remove("comments");
        out.addProperty("isPraise", req.user != null && p.getAsJsonArray("praisers").contains(req.user.get("userId")));
        return out;
    }

    /** A page of the region's items; data[0] is the list's header (the screens read items from data[1]): the count. */
    private static StubServer.Reply posts(StubServer s, StubServer.Req req, Kind kind, int firstCode) {
        List<JsonObject> found = new ArrayList<>();
        List<String> codes = Arrays.asList("provinceCode", "cityCode", "countyCode");
        for (JsonObject p : s.table(kind.table)) {
            boolean in = true;
            for (int i = 0; i < codes.size(); i++) {
                String want = req.arg(firstCode + i);
                in &= want.isEmpty() || "0".equals(want) || "null".equals(want) || want.equals(p.get(codes.get(i)).getAsString());
            }
            if (in) {
                found.add(view(p, req));
            }
        }
        JsonArray page = req.page(found);
        if (page.size() == 0) {
            return ok();
        }
        JsonObject header = new JsonObject();
        header.addProperty("total", found.size());
        JsonArray out = new JsonArray();
        out.add(header);
        out.addAll(page);
        return ok(out);
    }

    private static StubServer.Reply post(StubServer s, StubServer.Req req, Kind kind) {
        JsonObject p = find(s, kind.table, kind.id, req.arg(1));
        return p == null ? fail("2001", "no such item") : ok(view(p, req));
    }

    private static StubServer.Reply praise(StubServer s, StubServer.Req req, Kind kind) {
        JsonObject p = find(s, kind.table, kind.id, req.arg(1));
        if (p == null || req.user == null) {
            return p == null ? fail("2001", "no such item") : fail("1501", "token not valid");
        }
        JsonArray praisers = p.getAsJsonArray("praisers");
        JsonElement me = req.user.get("userId");
        if ("plus".equals(req.arg(2)) && !praisers.contains(me)) {
            praisers.add(me);
        } else if ("minus".equals(req.arg(2))) {
            praisers.remove(me);
        }
        p.addProperty("praiseCount", praisers.size());
        JsonObject out = new JsonObject();
        out.addProperty("praiseCount", praisers.size());
        return ok(out);
    }

    private static StubServer.Reply comment(StubServer s, StubServer.Req req, Kind kind) {
        JsonObject p = find(s, kind.table, kind.id, req.arg(1));
        if (p == null || req.user == null) {
            return p == null ? fail("2001", "no such item") : fail("1501", "token not valid");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment", req.str("comment"));
        c.addProperty("commentUserImg", req.user.has("userHeadimg") ? req.user.get("userHeadimg").getAsString() : "");
        c.add("commentUserNickName", req.user.get("nickName"));
        c.addProperty("createTime", System.currentTimeMillis());
        p.getAsJsonArray("comments").add(c);
        p.addProperty("commentCount", p.getAsJsonArray("comments").size());
        return ok(c);
    }

    /** The item's comments, newest first. */
    private static StubServer.Reply comments(StubServer s, StubServer.Req req, Kind kind) {
        JsonObject p = find(s, kind.table, kind.id, req.arg(1));
        if (p == null) {
            return fail("2001", "no such item");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : p.getAsJsonArray("comments")) {
            all.add(0, c.getAsJsonObject());
        }
        return ok(req.page(all));
    }
}
