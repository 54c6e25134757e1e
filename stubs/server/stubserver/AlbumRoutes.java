/*
 * Registers album and photo handlers into the server's route map, each bound to one owner kind,
 * and serves them from the in-memory "albums" and "albumComments" tables. Every handler finds its
 * album by kind plus the last path argument; lists and comments come back newest first through the
 * request's paging. The view method names each output field from the kind's PREFIX entry, and
 * detail views add the poster, the caller's praise state and the images. Class logo uploads go to
 * a separate ":logo" route if one has been registered; otherwise they fail with code 9999.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Albums and photos of every owner: one set of albums per owner kind and owner id.
 * Tables: "albums" rows {albumId, kind (team, cheer, class, agency, match), ownerId, albumName, albumDesc,
 * createTime, userId, praisers [userId], commentCount, images [{imgId, url, userId}]};
 * "albumComments" rows {albumId, comment, commentUserImg, commentUserNickName, createTime} (CommentItem).
 * Paths give the owner id, then the album id, as the last argument.
 */
public class AlbumRoutes {
    /** The bean field prefix of each kind (PhotoEntity, Photo*DetailEntity, TeamCheerDetailEntity). */
    private static final Map<String, String> PREFIX = new HashMap<>();

    static {
        PREFIX.put("team", "team");
        PREFIX.put("cheer", "teamCheer");
        PREFIX.put("class", "agencyClass");
        PREFIX.put("agency", "agency");
        PREFIX.put("match", "match");
    }

    static void register(StubServer s) {
        s.routes.put("getTeamAlbumList", req -> list(s, req, "team"));
        s.routes.put("getClassAlbumList", req -> list(s, req, "class"));
        s.routes.put("getAgencyAlbumList", req -> list(s, req, "agency"));
        s.routes.put("getMatchAlbumList", req -> list(s, req, "match"));
        s.routes.put("getTeamSubAlbumImgList", req -> detail(s, req, "team"));
        s.routes.put("getClassSubAlbumImgList", req -> detail(s, req, "class"));
        s.routes.put("getAgencySubAlbumImgList", req -> detail(s, req, "agency"));
        s.routes.put("getMatchSubAlbumImgList", req -> detail(s, req, "match"));
        s.routes.put("getTeamAlbumCommentList", req -> comments(s, req, "team"));
        s.routes.put("getClassAlbumCommentList", req -> comments(s, req, "class"));
        s.routes.put("getAgencyAlbumCommentList", req -> comments(s, req, "agency"));
        s.routes.put("getMatchAlbumCommentList", req -> comments(s, req, "match"));
        s.routes.put("operateTeamAlbumPraise", req -> praise(s, req, "team"));
        s.routes.put("operateAlbumPraise", req -> praise(s, req, "class"));
        s.routes.put("operateAgencyAlbumPraise", req -> praise(s, req, "agency"));
        s.routes.put("operateMatchAlbumPraise", req -> praise(s, req, "match"));
        s.routes.put("putTeamAlbumComment", req -> comment(s, req, "team"));
        s.routes.put("putAlbumComment", req -> comment(s, req, "class"));
        s.routes.put("putAgencyAlbumComment", req -> comment(s, req, "agency"));
        s.routes.put("putMatchAlbumComment", req -> comment(s, req, "match"));
        s.routes.put("uploadTeamAlbum", req -> create(s, req, "team"));
        s.routes.put("uploadTeamCheerAlbum", req -> create(s, req, "cheer"));
        s.routes.put("uploadAgencyClassLogoOrAlbum", req -> {
            // the class's logo (fileType "agencyClassLogo") is the class routes' part
            if (req.files.keySet().stream().anyMatch(k -> k.startsWith("agencyClassLogo"))
                    || "agencyClassLogo".equals(req.form.get("fileType"))) {
                StubServer.Route logo = s.routes.get("uploadAgencyClassLogoOrAlbum:logo");
                return logo == null ? fail("9999", "class logo upload not available") : logo.handle(req);
            }
            return create(s, req, "class");
        });
        s.routes.put("uploadAgencyLogoOrAlbum", req -> create(s, req, "agency"));
        s.routes.put("uploadMatchLogoOrAlbum", req -> create(s, req, "match"));
        s.routes.put("uploadSubTeamAlbumImg", req -> addImages(s, req, "team"));
        s.routes.put("uploadTeamCheerSubAlbum", req -> addImages(s, req, "cheer"));
        s.routes.put("uploadAgencyClassSubAlbum", req -> addImages(s, req, "class"));
        s.routes.put("uploadAgencySubAlbum", req -> addImages(s, req, "agency"));
        s.routes.put("uploadSubMatchAlbumImg", req -> addImages(s, req, "match"));
        s.routes.put("editTeamAlbum", req -> edit(s, req, "team"));
        s.routes.put("editTeamCheerAlbum", req -> edit(s, req, "cheer"));
        s.routes.put("editAgencyClassAlbum", req -> edit(s, req, "class"));
        s.routes.put("editAgencyAlbum", req -> edit(s, req, "agency"));
        // the match album's delete goes by DELETE to its edit route
        s.routes.put("editMatchAlbum", req -> "DELETE".equals(req.method) ? delete(s, req, "match") : edit(s, req, "match"));
        s.routes.put("delTeamAlbum", req -> delete(s, req, "team"));
        s.routes.put("delTeamCheerAlbum", req -> delete(s, req, "cheer"));
        s.routes.put("delAgencyClassAlbum", req -> delete(s, req, "class"));
        s.routes.put("delAgencyAlbum", req -> delete(s, req, "agency"));
        s.routes.put("delTeamAlbumImg", req -> deleteImages(s, req, "team"));
        s.routes.put("delTeamCheerAlbumImg", req -> deleteImages(s, req, "cheer"));
        s.routes.put("delAgencyClassAlbumImg", req -> deleteImages(s, req, "class"));
        s.routes.put("delAgencyAlbumImg", req -> deleteImages(s, req, "agency"));
        s.routes.put("delMatchAlbumImg", req -> deleteImages(s, req, "match"));
    }

    private static String last(StubServer.Req req) {
        return req.args.isEmpty() ? "" : req.args.get(req.args.size() - 1);
    }

    private static JsonObject album(StubServer s, String kind, String albumId) {
        for (JsonObject a : s.table("albums")) {
            if (a.get("kind").getAsString().equals(kind) && a.get("albumId").getAsString().equals(albumId)) {
                return a;
            }
        }
        return null;
    }

    private static StubServer.Reply list(StubServer s, StubServer.Req req, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.table("albums")) {
            if (a.get("kind").getAsString().equals(kind) && a.get("ownerId").getAsString().equals(last(req))) {
                rows.add(0, view(s, a, req.user, false));
            }
        }
        return ok(req.page(rows));
    }

    private static StubServer.Reply detail(StubServer s, StubServer.Req req, String kind) {
        JsonObject a = album(s, kind, last(req));
        return a == null ? fail("2301", "album not found") : ok(view(s, a, req.user, true));
    }

    /** The album as the kind's beans read it: the list row (PhotoEntity) or the detail with its images. */
    private static JsonObject view(StubServer s, JsonObject a, JsonObject user, boolean detail) {
        String kind = a.get("kind").getAsString();
        String p = PREFIX.get(kind);
        boolean own = kind.equals("team") || kind.equals("match");
        JsonArray images = a.getAsJsonArray("images");
        JsonObject o = new JsonObject();
        o.add(p + "AlbumId", a.get("albumId"));
        o.add(p + "AlbumName", a.get("albumName"));
        o.add(p + "AlbumDesc", a.get("albumDesc"));
        o.add(p + "AlbumCreateTime", a.get("createTime"));
        o.addProperty(own ? p + "AlbumPraiseCount" : "praiseCount", a.getAsJsonArray("praisers").size());
        o.add(own ? p + "CommentCount" : "commentCount", a.get("commentCount"));
        o.addProperty("albumImgCount", images.size());
        o.addProperty("imgCount", images.size());
        o.addProperty("imgUrl", images.size() > 0 ? images.get(0).getAsJsonObject().get("url").getAsString() : "");
        if (!detail) {
            return o;
        }
        JsonObject poster = userById(s, a.get("userId").getAsLong());
        o.add("userId", a.get("userId"));
        o.addProperty("userName", poster == null ? "" : poster.get("nickName").getAsString());
        o.addProperty("userHeadImgUrl", poster == null ? "" : poster.get("userHeadimg").getAsString());
        o.addProperty("isPraised", user != null && a.getAsJsonArray("praisers").contains(user.get("userId")) ? 1 : 2);
        JsonArray imgArray = new JsonArray();
        for (JsonElement e : images) {
            JsonObject img = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            String imgPrefix = own ? p + "Album" : "subAlbum";
            i.add(imgPrefix + "ImgId", img.get("imgId"));
            i.add(imgPrefix + "ImgUrl", img.get("url"));
            JsonObject up = userById(s, img.get("userId").getAsLong());
            i.add("upImgUserId", img.get("userId"));
            i.addProperty("upImgUserName", up == null ? "" : up.get("nickName").getAsString());
            i.addProperty("upImgUserHeadImgUrl", up == null ? "" : up.get("userHeadimg").getAsString());
            imgArray.add(i);
        }
        o.add("imgArray", imgArray);
        return o;
    }

    private static JsonObject userById(StubServer s, long userId) {
        for (JsonObject u : s.users.values()) {
            if (u.get("userId").getAsLong() == userId) {
                return u;
            }
        }
        return null;
    }

    private static StubServer.Reply comments(StubServer s, StubServer.Req req, String kind) {
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.table("albumComments")) {
            if (c.get("albumId").equals(a.get("albumId"))) {
                rows.add(0, c);
            }
        }
        return ok(req.page(rows));
    }

    /** path: .../<operate add|minus>/<albumId>; a user praises an album once. */
    private static StubServer.Reply praise(StubServer s, StubServer.Req req, String kind) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        JsonArray praisers = a.getAsJsonArray("praisers");
        praisers.remove(req.user.get("userId"));
        if ("add".equals(req.arg(1))) {
            praisers.add(req.user.get("userId"));
        }
        return ok();
    }

    private static StubServer.Reply comment(StubServer s, StubServer.Req req, String kind) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        if (req.str("comment").trim().isEmpty()) {
            return fail("2302", "empty comment");
        }
        JsonObject c = new JsonObject();
        c.add("albumId", a.get("albumId"));
        c.addProperty("comment", req.str("comment"));
        c.add("commentUserImg", req.user.get("userHeadimg"));
        c.add("commentUserNickName", req.user.get("nickName"));
        c.addProperty("createTime", System.currentTimeMillis());
        s.table("albumComments").add(c);
        a.addProperty("commentCount", a.get("commentCount").getAsInt() + 1);
        return ok(c);
    }

    /** A new album of the owner (the last path argument) with its name, description and uploaded photos. */
    private static StubServer.Reply create(StubServer s, StubServer.Req req, String kind) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        if (req.form.getOrDefault("albumName", "").trim().isEmpty()) {
            return fail("2303", "album name missing");
        }
        JsonObject a = new JsonObject();
        a.addProperty("albumId", s.ids.incrementAndGet());
        a.addProperty("kind", kind);
        a.addProperty("ownerId", last(req));
        a.addProperty("albumName", req.form.get("albumName"));
        a.addProperty("albumDesc", req.form.getOrDefault("albumDesc", ""));
        a.addProperty("createTime", System.currentTimeMillis());
        a.add("userId", req.user.get("userId"));
        a.add("praisers", new JsonArray());
        a.addProperty("commentCount", 0);
        a.add("images", new JsonArray());
        keep(s, req, a);
        s.table("albums").add(a);
        return ok(view(s, a, req.user, false));
    }

    private static StubServer.Reply addImages(StubServer s, StubServer.Req req, String kind) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        if (req.files.isEmpty()) {
            return fail("2304", "no photo");
        }
        keep(s, req, a);
        return ok(view(s, a, req.user, false));
    }

    /** Adds the request's uploaded files, in the order they came, to the album's images. */
    private static void keep(StubServer s, StubServer.Req req, JsonObject a) {
        List<File> files = new ArrayList<>(req.files.values());
        files.sort(Comparator.comparingInt(f -> Integer.parseInt(f.getName().substring(0, f.getName().indexOf('-')))));
        for (File f : files) {
            JsonObject img = new JsonObject();
            img.addProperty("imgId", s.ids.incrementAndGet());
            img.addProperty("url", "http://stub.example/uploads/" + f.getName());
            img.add("userId", req.user.get("userId"));
            a.getAsJsonArray("images").add(img);
        }
    }

    private static StubServer.Reply edit(StubServer s, StubServer.Req req, String kind) {
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        if (req.str("albumName").trim().isEmpty() || req.str("albumDesc").trim().isEmpty()) {
            return fail("2303", "album name or description missing");
        }
        a.addProperty("albumName", req.str("albumName"));
        a.addProperty("albumDesc", req.str("albumDesc"));
        return ok();
    }

    private static StubServer.Reply delete(StubServer s, StubServer.Req req, String kind) {
        JsonObject a = album(s, kind, last(req));
        if (a == null) {
            return fail("2301", "album not found");
        }
        s.table("albums").remove(a);
        s.table("albumComments").removeIf(c -> c.get("albumId").equals(a.get("albumId")));
        return ok();
    }

    /** body: {"delSubAlbumImgId": [imgId, ...]}; removes those photos from the kind's albums. */
    private static StubServer.Reply deleteImages(StubServer s, StubServer.Req req, String kind) {
        JsonElement ids = req.json().get("delSubAlbumImgId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return fail("2304", "no photo");
        }
        for (JsonObject a : s.table("albums")) {
            if (a.get("kind").getAsString().equals(kind)) {
                JsonArray kept = new JsonArray();
                for (JsonElement img : a.getAsJsonArray("images")) {
                    if (!ids.getAsJsonArray().contains(img.getAsJsonObject().get("imgId"))) {
                        kept.add(img);
                    }
                }
                a.add("images", kept);
            }
        }
        return ok();
    }
}
