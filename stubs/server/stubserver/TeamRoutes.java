package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Teams, members, applications, invitations (J22-J33).
 * Tables:
 * - s.table("teams"): one row a team, under the field names of TeamBasicInfoEntity: teamsid (long),
 *   teamName, teamAbbreviation, wellarelNumber, teamsType ("footballTeams"), teamsNatureType, countryCode,
 *   provinceCode, cityCode, countyCode, playGround, favorRules, hostColor, guestColor, isCampusTeam,
 *   isConscribe, teamHistory, teamHeadimgNeturl, teampennantimgNeturl, badgeimgNeturl,
 *   teamWeixinQrcodeimgNeturl, slogan, description, contact, telephone, selfEvaluation, playStar,
 *   fansCount, ownerid (the creator's userId as text), imgroupid (the chat group), teamCreateTime,
 *   creditsRank, credits, winCount, equalCount, loseCount. A reply adds for the caller: userRole, the
 *   member count and heads, and teamGameList (from TeamRoutes.games, which the match routes may set).
 * - s.table("teamMembers"): one row a member or fan: teamsid (long), userId (long), nickName,
 *   userHeadImgUrl, userRole ("teamOwner", "teamLeader", "teamManage", "teamCoach", "teamPlayer",
 *   "teamFans"), teamPosition (int), joinTime.
 * Use TeamRoutes.team(s, id), members(s, id), role(s, id, userId) to read them.
 */
public class TeamRoutes {
    /** The team's games for its home (teamGameList rows of TeamBasicInfoEntity); the match routes may replace it. */
    public static Function<JsonObject, JsonArray> games = team -> new JsonArray();

    static void register(StubServer s) {
        s.routes.put("getFootballTeamsCreate", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject body = req.json();
            for (JsonObject t : s.table("teams")) {
                if (text(t, "teamName").equals(text(body, "teamName"))) {
                    return fail("2016", "team name taken");
                }
                if (text(t, "wellarelNumber").equals(text(body, "wellarelNumber"))) {
                    return fail("2015", "team number taken");
                }
            }
            long id = s.ids.incrementAndGet();
            JsonObject t = new JsonObject();
            t.addProperty("teamsid", id);
            t.addProperty("teamName", text(body, "teamName"));
            t.addProperty("teamAbbreviation", text(body, "teamAbbreviation"));
            t.addProperty("wellarelNumber", text(body, "wellarelNumber"));
            t.addProperty("teamsType", body.has("groupRole") ? text(body, "groupRole") : "footballTeams");
            t.addProperty("teamsNatureType", text(body, "teamNatureType"));
            t.addProperty("countryCode", text(body, "country"));
            t.addProperty("provinceCode", text(body, "province"));
            t.addProperty("cityCode", text(body, "city"));
            t.addProperty("countyCode", text(body, "county"));
            t.addProperty("playGround", text(body, "playGround"));
            t.addProperty("favorRules", number(body, "favorRules"));
            t.addProperty("hostColor", number(body, "hostColor"));
            t.addProperty("guestColor", number(body, "guestColor"));
            t.addProperty("isCampusTeam", body.has("isCampusTeam") && body.get("isCampusTeam").getAsBoolean());
            t.addProperty("isConscribe", number(body, "isConscribe"));
            t.addProperty("teamHistory", number(body, "teamHistory"));
            for (String key : new String[]{"teamHeadimgNeturl", "teampennantimgNeturl", "badgeimgNeturl",
                    "teamWeixinQrcodeimgNeturl", "slogan", "description", "contact", "telephone", "playStar", "creditsRank"}) {
                t.addProperty(key, "");
            }
            for (String key : new String[]{"selfEvaluation", "fansCount", "credits", "winCount", "equalCount", "loseCount"}) {
                t.addProperty(key, 0);
            }
            t.addProperty("ownerid", String.valueOf(userId(req.user)));
            t.addProperty("imgroupid", "group" + id);
            t.addProperty("teamCreateTime", System.currentTimeMillis());
            s.table("teams").add(t);
            s.table("teamMembers").add(member(id, req.user, "teamOwner"));
            JsonObject teams = new JsonObject();
            teams.addProperty("teamsid", id);
            teams.addProperty("groupsid", text(t, "imgroupid"));
            teams.addProperty("teamName", text(t, "teamName"));
            JsonObject out = new JsonObject();
            out.add("teams", teams);
            return ok(out);
        });
        s.routes.put("getTeamHeadUpLoad", req -> {
            JsonObject t = team(s, req.arg(1));
            if (t == null) {
                return fail("2055", "team does not exist");
            }
            if (req.files.isEmpty()) {
                return fail("9001", "no image");
            }
            t.addProperty("teamHeadimgNeturl", url(req.files.values().iterator().next().getName()));
            return ok();
        });
        s.routes.put("myTeamList", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : new ArrayList<>(s.table("teamMembers"))) {
                JsonObject t = m.get("userId").getAsLong() == userId(req.user) ? team(s, m.get("teamsid").getAsString()) : null;
                if (t != null && (req.arg(0).isEmpty() || req.arg(0).equals(text(t, "teamsType")))) {
                    mine.add(view(s, t, req.user));
                }
            }
            return ok(req.page(mine));
        });
        s.routes.put("getTeamResource", req -> {
            JsonObject t = team(s, req.arg(1));
            if (t == null) {
                return fail("2055", "team does not exist");
            }
            return ok(view(s, t, req.user));
        });
    }

    /** The team with this id, or null. */
    public static JsonObject team(StubServer s, String id) {
        for (JsonObject t : s.table("teams")) {
            if (t.get("teamsid").getAsString().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** The member rows of a team, fans included. */
    public static List<JsonObject> members(StubServer s, long teamsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("teamMembers")) {
            if (m.get("teamsid").getAsLong() == teamsId) {
                out.add(m);
            }
        }
        return out;
    }

    /** The member row of this user in the team, or null. */
    public static JsonObject role(StubServer s, long teamsId, long userId) {
        for (JsonObject m : members(s, teamsId)) {
            if (m.get("userId").getAsLong() == userId) {
                return m;
            }
        }
        return null;
    }

    static JsonObject member(long teamsId, JsonObject user, String role) {
        JsonObject m = new JsonObject();
        m.addProperty("teamsid", teamsId);
        m.addProperty("userId", userId(user));
        m.addProperty("nickName", text(user, "nickName"));
        m.addProperty("userHeadImgUrl", text(user, "userHeadimg"));
        m.addProperty("userRole", role);
        m.addProperty("teamPosition", 0);
        m.addProperty("joinTime", System.currentTimeMillis());
        return m;
    }

    /** A team as the caller sees it, with the names every team bean reads. */
    static JsonObject view(StubServer s, JsonObject t, JsonObject caller) {
        JsonObject out = t.deepCopy();
        long id = t.get("teamsid").getAsLong();
        JsonArray heads = new JsonArray();
        int players = 0;
        int fans = 0;
        for (JsonObject m : members(s, id)) {
            if ("teamFans".equals(text(m, "userRole"))) {
                fans++;
                continue;
            }
            players++;
            JsonObject h = new JsonObject();
            h.addProperty("userId", m.get("userId").getAsLong());
            h.addProperty("nickName", text(m, "nickName"));
            h.addProperty("userRole", text(m, "userRole"));
            h.addProperty("headimgNeturl", text(m, "userHeadImgUrl"));
            heads.add(h);
        }
        out.addProperty("teamMemberCount", players);
        out.addProperty("fansCount", fans);
        out.add("memberHeadImg", heads);
        out.add("teamGameList", games.apply(t));
        out.addProperty("imGroupid", text(t, "imgroupid"));
        out.addProperty("imGroupId", text(t, "imgroupid"));
        out.addProperty("ownerId", Long.parseLong(text(t, "ownerid")));
        out.addProperty("teams_creditsRank", text(t, "creditsRank"));
        out.addProperty("teams_credits", number(t, "credits"));
        out.addProperty("createTime", t.get("teamCreateTime").getAsLong());
        JsonObject me = caller == null ? null : role(s, id, userId(caller));
        out.addProperty("userRole", me == null ? "" : text(me, "userRole"));
        return out;
    }

    static String url(String fileName) {
        return "http://stub.example/uploads/" + fileName;
    }

    static long userId(JsonObject user) {
        return user.get("userId").getAsLong();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
