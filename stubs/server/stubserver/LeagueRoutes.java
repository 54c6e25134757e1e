package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Leagues and cups.
 * Tables:
 * - s.table("matches"): one row a competition (an edition), under the field names of CupLeagueEntity and
 *   LeagueCupListEntity: matchId (long), matchName (edition + name), subMatchName, matchAbbreviation,
 *   matchType (1 league, 2 cup), matchStatus (1 not started, 3 ended; answered 2 from startTime on), countryCode, provinceCode, cityCode,
 *   countyCode, telephone, introduction, regulations, teamCount, numberRule, promotionRules, sponsor,
 *   sponsorInfo, detailLocation, latitude, longitude, uniqueIdentify (shared by the editions of one
 *   competition), logoUrl, imMatchGroupId, creatorId (the creator's userId), startTime and endTime (ms).
 *   A reply adds for the caller: userRole ("creator" or "tourist"), isFocusOnMatch (1 yes, 2 no),
 *   matchFansCount, matchStartTime and matchEndTime (["yyyy-MM-dd"]). Use LeagueRoutes.match(s, id).
 * - s.table("matchFans"): matchId (long), userId (long).
 * - s.table("matchEnrolls"): one row a team's entry, as ApplyEntity: matchTeamEnrollId (long), matchId,
 *   teamId (long), teamName, teamHeadImgUrl, allowedEnroll (2 waiting, 1 approved: CupApplyManagerAdapter's box).
 * - s.table("matchGroups"): a cup's groups: matchId, teamId, contestGroup (1-8 for A-H). The promoted teams
 *   are kept in the match row as promoted (an array of team ids).
 * - s.table("matchVersus"): one row a pairing (fixture), as LeagueCupVsEntity: matchVersusId, matchId,
 *   contestRound (league and group rounds from 1; knockout 100 last 16, 101 quarter, 102 semi, 103 final),
 *   contestGroup, group ("A"..), hostTeamId, hostTeamName, hostTeamHeadImg, oppTeamId, oppTeamName,
 *   oppTeamHeadImg, and once scheduled matchTime, countryCode, provinceCode, cityCode, countyCode,
 *   detailLocation, playGround, Longitude, Latitude.
 */
public class LeagueRoutes {
    static void register(StubServer s) {
        s.routes.put("getCreateMatch", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject body = req.json();
            for (JsonObject m : s.table("matches")) {
                if (str(m, "matchName").equals(str(body, "matchName"))) {
                    StubServer.Reply taken = fail("5009", "match name already taken");
                    taken.data = new JsonArray();
                    taken.data.add(created(m));
                    return taken;
                }
            }
            long id = s.ids.incrementAndGet();
            JsonObject m = body.deepCopy();
            m.addProperty("matchId", id);
            m.add("numberRule", body.get("numberRole"));
            m.remove("numberRole");
            m.addProperty("matchStatus", 1);
            m.addProperty("startTime", body.get("matchStartTime").getAsLong());
            m.addProperty("endTime", body.get("matchEndTime").getAsLong());
            m.remove("matchStartTime");
            m.remove("matchEndTime");
            if (str(body, "uniqueIdentify").isEmpty()) {
                m.addProperty("uniqueIdentify", UUID.randomUUID().toString());
            }
            m.addProperty("imMatchGroupId", "match" + id);
            m.addProperty("creatorId", req.user.get("userId").getAsLong());
            m.addProperty("logoUrl", "");
            s.table("matches").add(m);
            return ok(created(m));
        });
        // path: /uploadMatchLogo/<type>/<matchId>; the logo as the multipart part "matchLogo"
        s.routes.put("uploadMatchLogo", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || req.files.isEmpty()) {
                return fail("5001", m == null ? "no such match" : "no image");
            }
            String url = "http://stub.example/uploads/" + req.files.values().iterator().next().getName();
            m.addProperty("logoUrl", url);
            JsonObject out = new JsonObject();
            out.addProperty("imgurl", url);
            return ok(out);
        });
        // path: /getMatchList/<type>/<keyword>/<cityCode>; either may be empty
        s.routes.put("getMatchList", req -> {
            String word = req.arg(1);
            String city = req.arg(2);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.table("matches")) {
                if ((word.isEmpty() || str(m, "matchName").contains(word) || str(m, "matchAbbreviation").contains(word))
                        && (city.isEmpty() || city.equals(str(m, "cityCode")))) {
                    found.add(0, view(s, m, req.user));
                }
            }
            return ok(req.page(found));
        });
        s.routes.put("getMatchInfo", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null) {
                return fail("5001", "no such match");
            }
            JsonObject out = view(s, m, req.user);
            out.addProperty("matchConact", str(m, "telephone"));
            return ok(out);
        });
        // path: /getPastMatchList/<type>/<uniqueIdentify>: the ended editions of the competition
        s.routes.put("getPastMatchList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.table("matches")) {
                if (str(m, "uniqueIdentify").equals(req.arg(1)) && m.get("matchStatus").getAsInt() == 3) {
                    found.add(0, view(s, m, req.user));
                }
            }
            return ok(req.page(found));
        });
        s.routes.put("addMatchAttention", req -> {
            JsonObject m = match(s, req.arg(1));
            if (req.user == null || m == null) {
                return fail("5001", "no such match");
            }
            if (!follows(s, m, req.user)) {
                JsonObject fan = new JsonObject();
                fan.add("matchId", m.get("matchId"));
                fan.add("userId", req.user.get("userId"));
                s.table("matchFans").add(fan);
            }
            return ok();
        });
        s.routes.put("cancelMatchAttention", req -> {
            JsonObject m = match(s, req.arg(1));
            if (req.user == null || m == null) {
                return fail("5001", "no such match");
            }
            s.table("matchFans").removeIf(f -> f.get("matchId").equals(m.get("matchId"))
                    && f.get("userId").equals(req.user.get("userId")));
            return ok();
        });
        s.routes.put("overTeamMatch", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            m.addProperty("matchStatus", 3);
            return ok();
        });
        // path: /getFollowTeam/<teamsType>: the teams the caller belongs to or follows, as data[0].followTeamsArray
        s.routes.put("getFollowTeam", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : s.table("teams")) {
                if (s.table("teamMembers").stream().anyMatch(m -> m.get("teamsid").equals(t.get("teamsid"))
                        && m.get("userId").getAsLong() == req.user.get("userId").getAsLong())) {
                    mine.add(t);
                }
            }
            JsonObject out = new JsonObject();
            out.add("followTeamsArray", req.page(mine));
            return ok(out);
        });
        // path: /enrollTeam/<type>/<matchId>/<teamsid>
        s.routes.put("enrollTeam", req -> {
            JsonObject m = match(s, req.arg(1));
            JsonObject team = null;
            for (JsonObject t : s.table("teams")) {
                team = t.get("teamsid").getAsString().equals(req.arg(2)) ? t : team;
            }
            if (m == null || team == null) {
                return fail("5001", "no such match or team");
            }
            for (JsonObject e : enrolls(s, m)) {
                if (e.get("teamId").equals(team.get("teamsid"))) {
                    return fail("5092", "this team has already applied");
                }
            }
            JsonObject e = new JsonObject();
            e.addProperty("matchTeamEnrollId", s.ids.incrementAndGet());
            e.add("matchId", m.get("matchId"));
            e.add("teamId", team.get("teamsid"));
            e.addProperty("teamName", str(team, "teamName"));
            e.addProperty("teamHeadImgUrl", str(team, "teamHeadimgNeturl"));
            e.addProperty("allowedEnroll", 2);
            s.table("matchEnrolls").add(e);
            return ok();
        });
        // path: /getMatchTeamEnrollList/<type>/<matchId>/<1 the waiting entries, 2 the approved>
        s.routes.put("getMatchTeamEnrollList", req -> {
            JsonObject m = match(s, req.arg(1));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : m == null ? new ArrayList<JsonObject>() : enrolls(s, m)) {
                if ((e.get("allowedEnroll").getAsInt() == 1) == req.arg(2).equals("2")) {
                    found.add(e);
                }
            }
            return ok(req.page(found));
        });
        // body: {"enrollIdList":[...]}: those entries are approved
        s.routes.put("updateMatchTeamEnroll", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            for (JsonElement id : req.json().getAsJsonArray("enrollIdList")) {
                for (JsonObject e : enrolls(s, m)) {
                    if (e.get("matchTeamEnrollId").getAsLong() == id.getAsLong()) {
                        e.addProperty("allowedEnroll", 1);
                    }
                }
            }
            return ok();
        });
        // body: [{hostTeamId, contestGroup}]: the cup's groups, replacing any before
        s.routes.put("postMatchTeamGroupNoRand", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            s.table("matchGroups").removeIf(g -> g.get("matchId").equals(m.get("matchId")));
            for (JsonElement e : req.jsonArray()) {
                JsonObject g = new JsonObject();
                g.add("matchId", m.get("matchId"));
                g.add("teamId", e.getAsJsonObject().get("hostTeamId"));
                g.add("contestGroup", e.getAsJsonObject().get("contestGroup"));
                s.table("matchGroups").add(g);
            }
            return ok();
        });
        // data: one CupDividerEntity a group, A first: {groupList:[{teamName, teamId, teamHeadImg}]}
        s.routes.put("getMatchTeamGroupNoRandList", req -> {
            JsonArray out = new JsonArray();
            for (JsonArray teams : groups(s, req.arg(1))) {
                JsonObject g = new JsonObject();
                g.add("groupList", teams);
                out.add(g);
            }
            return ok(out);
        });
        // data: one LeagueCupPromote a group, the last group first (the screen turns them round)
        s.routes.put("getMatchTeamPromoteList", req -> {
            JsonArray out = new JsonArray();
            List<JsonArray> groups = groups(s, req.arg(1));
            for (int i = groups.size() - 1; i >= 0; i--) {
                JsonObject g = new JsonObject();
                g.addProperty("group", i + 1);
                g.add("groupVersusList", groups.get(i));
                out.add(g);
            }
            return ok(out);
        });
        // body: [{hostTeamId, contestGroup}]: the teams promoted to the knockout stage
        s.routes.put("postMatchPromotedTeam", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement e : req.jsonArray()) {
                ids.add(e.getAsJsonObject().get("hostTeamId"));
            }
            m.add("promoted", ids);
            return ok();
        });
        // data: CupPromoteList rows {teamName, teamId, teamHeadImgNetUrl}
        s.routes.put("getMatchPromotedTeamList", req -> {
            JsonObject m = match(s, req.arg(1));
            JsonArray out = new JsonArray();
            for (JsonElement id : m == null || !m.has("promoted") ? new JsonArray() : m.getAsJsonArray("promoted")) {
                JsonObject t = teamOf(s, id.getAsLong());
                t.add("teamHeadImgNetUrl", t.remove("teamHeadImg"));
                out.add(t);
            }
            return ok(out);
        });
        // data: {countForEight, countForFour, countForTwo, countForOne}: the pairings stored for rounds 100-103
        s.routes.put("getEliminateTeamCount", req -> {
            JsonObject out = new JsonObject();
            String[] keys = {"countForEight", "countForFour", "countForTwo", "countForOne"};
            for (int i = 0; i < keys.length; i++) {
                int round = 100 + i;
                out.addProperty(keys[i], versus(s, req.arg(1)).stream()
                        .filter(v -> v.get("contestRound").getAsInt() == round).count());
            }
            return ok(out);
        });
        // path: /getEliminateTeamList/<type>/<matchId>/<round 100-103>: both sides of that round's pairings
        // (the screen of the next round picks from them)
        s.routes.put("getEliminateTeamList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : versus(s, req.arg(1))) {
                if (v.get("contestRound").getAsString().equals(req.arg(2))) {
                    out.add(teamOf(s, v.get("hostTeamId").getAsLong()));
                    out.add(teamOf(s, v.get("oppTeamId").getAsLong()));
                }
            }
            return ok(out);
        });
        // body: [{hostTeamId, guestTeamId, contestGroup, contestRound}]: pairings, replacing those of the
        // same group and round
        s.routes.put("postMatchTeamGroup", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            JsonArray body = req.jsonArray();
            for (JsonElement e : body) {
                JsonObject p = e.getAsJsonObject();
                s.table("matchVersus").removeIf(v -> v.get("matchId").equals(m.get("matchId"))
                        && v.get("contestGroup").equals(p.get("contestGroup")) && v.get("contestRound").equals(p.get("contestRound")));
            }
            for (JsonElement e : body) {
                JsonObject p = e.getAsJsonObject();
                JsonObject host = teamOf(s, p.get("hostTeamId").getAsLong());
                JsonObject opp = teamOf(s, p.get("guestTeamId").getAsLong());
                JsonObject v = new JsonObject();
                v.addProperty("matchVersusId", s.ids.incrementAndGet());
                v.add("matchId", m.get("matchId"));
                v.add("contestRound", p.get("contestRound"));
                v.add("contestGroup", p.get("contestGroup"));
                v.addProperty("group", String.valueOf((char) ('A' + p.get("contestGroup").getAsInt() - 1)));
                v.add("hostTeamId", host.get("teamId"));
                v.add("hostTeamName", host.get("teamName"));
                v.add("hostTeamHeadImg", host.get("teamHeadImg"));
                v.add("oppTeamId", opp.get("teamId"));
                v.add("oppTeamName", opp.get("teamName"));
                v.add("oppTeamHeadImg", opp.get("teamHeadImg"));
                s.table("matchVersus").add(v);
            }
            return ok();
        });
        // data: LeagueCupVsEntity rows, by round then group
        s.routes.put("getMatchTeamGroupInfo", req -> ok(StubServer.GSON.toJsonTree(versus(s, req.arg(1))).getAsJsonArray()));
        // body: [{matchVersusId, matchTime, countryCode, provinceCode, cityCode, countyCode, detailLocation,
        // playGround, Longitude, Latitude}]
        s.routes.put("setMatchTeamGroupSchedule", req -> {
            JsonObject m = match(s, req.arg(1));
            if (m == null || !isCreator(m, req.user)) {
                return fail("5002", "not the organiser");
            }
            for (JsonElement e : req.jsonArray()) {
                for (JsonObject v : versus(s, req.arg(1))) {
                    if (v.get("matchVersusId").equals(e.getAsJsonObject().get("matchVersusId"))) {
                        e.getAsJsonObject().entrySet().forEach(f -> v.add(f.getKey(), f.getValue()));
                        // the screens read the time as "yyyy-MM-dd HH:mm"
                        v.addProperty("matchTime", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                .format(new Date(v.get("matchTime").getAsLong())));
                    }
                }
            }
            return ok();
        });
    }

    /** The competition of that id, or null. */
    public static JsonObject match(StubServer s, String id) {
        for (JsonObject m : s.table("matches")) {
            if (m.get("matchId").getAsString().equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The entries of the competition, in the order they came. */
    static List<JsonObject> enrolls(StubServer s, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.table("matchEnrolls")) {
            if (e.get("matchId").getAsLong() == m.get("matchId").getAsLong()) {
                out.add(e);
            }
        }
        return out;
    }

    /** The pairings of the competition, by round then group. */
    static List<JsonObject> versus(StubServer s, String matchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.table("matchVersus")) {
            if (v.get("matchId").getAsString().equals(matchId)) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject v) -> v.get("contestRound").getAsInt())
                .thenComparingInt(v -> v.get("contestGroup").getAsInt()));
        return out;
    }

    /** The cup's groups, A first, each a list of {teamName, teamId, teamHeadImg}. */
    private static List<JsonArray> groups(StubServer s, String matchId) {
        List<JsonArray> out = new ArrayList<>();
        for (JsonObject g : s.table("matchGroups")) {
            if (g.get("matchId").getAsString().equals(matchId)) {
                while (out.size() < g.get("contestGroup").getAsInt()) {
                    out.add(new JsonArray());
                }
                out.get(g.get("contestGroup").getAsInt() - 1).add(teamOf(s, g.get("teamId").getAsLong()));
            }
        }
        return out;
    }

    /** A team as the competition screens read it: {teamName, teamId, teamHeadImg}. */
    private static JsonObject teamOf(StubServer s, long id) {
        JsonObject out = new JsonObject();
        out.addProperty("teamId", id);
        for (JsonObject t : s.table("teams")) {
            if (t.get("teamsid").getAsLong() == id) {
                out.addProperty("teamName", str(t, "teamName"));
                out.addProperty("teamHeadImg", str(t, "teamHeadimgNeturl"));
            }
        }
        return out;
    }

    /** The create reply: data[0].match.matchid. */
    private static JsonObject created(JsonObject m) {
        JsonObject inner = new JsonObject();
        inner.add("matchid", m.get("matchId"));
        JsonObject out = new JsonObject();
        out.add("match", inner);
        return out;
    }

    /** The row as the caller sees it: role, follow, fans, dates as the list and detail read them. */
    private static JsonObject view(StubServer s, JsonObject m, JsonObject user) {
        JsonObject out = m.deepCopy();
        out.addProperty("userRole", isCreator(m, user) ? "creator" : "tourist");
        if (m.get("matchStatus").getAsInt() == 1 && m.get("startTime").getAsLong() <= System.currentTimeMillis()) {
            out.addProperty("matchStatus", 2);
        }
        out.addProperty("isFocusOnMatch", user != null && follows(s, m, user) ? 1 : 2);
        out.addProperty("matchFansCount", s.table("matchFans").stream()
                .filter(f -> f.get("matchId").equals(m.get("matchId"))).count());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        out.add("matchStartTime", one(day.format(new Date(m.get("startTime").getAsLong()))));
        out.add("matchEndTime", one(day.format(new Date(m.get("endTime").getAsLong()))));
        return out;
    }

    private static boolean isCreator(JsonObject m, JsonObject user) {
        return user != null && m.get("creatorId").getAsLong() == user.get("userId").getAsLong();
    }

    private static boolean follows(StubServer s, JsonObject m, JsonObject user) {
        return s.table("matchFans").stream().anyMatch(f -> f.get("matchId").equals(m.get("matchId"))
                && f.get("userId").equals(user.get("userId")));
    }

    private static JsonArray one(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
