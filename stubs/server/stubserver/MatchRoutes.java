package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Team matches and team statistics.
 * Tables:
 * - s.table("teamGames"): a match one team published against another (getPublishContest): teamGameId,
 *   hostId, guestId (teamsid of the two teams), hostTeamName, guestTeamName, hostTeamHeadImgNetUrl,
 *   guestTeamHeadImgNetUrl, contestTime and competitionTime (the same epoch ms), fieldLocation, location,
 *   provinceCode, cityCode, countyCode, countryCode, contestRule, clotheColor, opponentClothColor,
 *   attentions, phone, contact, latitude, longitude, publisherId; hostScore and guestScore (strings)
 *   once the result is entered. gameStatus is not kept but worked out on each read (status(...)):
 *   3 before contestTime, 2 during the match (stub.match.minutes, default 90), 1 after it.
 * - s.table("teamGameEnrolls"): a sign-up (enrollGame): teamGameEnrollId, teamGameId, teamsId, memberId
 *   (userId), nickName, userHeadImgUrl.
 * - s.table("teamGameAbsents"): a leave (absentGame): teamGameAbsentId, teamGameId, teamsId, memberId,
 *   nickName, userHeadImgUrl, absentReason.
 * The teams' winCount, equalCount and loseCount follow the entered results; each team's teamGameList
 * (TeamRoutes.games, and getTeamResource for the caller's sign-up and leave) comes from teamGameList(...).
 * - s.table("teamGamePlayers"): entered goals and assists (postHostTeamGameStatistics): teamGameId,
 *   teamsId, userId, shoots (goals), assists.
 */
public class MatchRoutes {
    private static final String[][] RANKINGS = {{"ranking_wholeMoveDistance", "wholeMoveDistance"},
            {"ranking_touchCounts", "touchCounts"}, {"ranking_passBallCounts", "passBallCounts"},
            {"ranking_oneFootPassCount", "oneFootPassCount"}, {"ranking_carryDistance", "carryDistance"},
            {"ranking_carryCount", "carryCount"}, {"ranking_carryTime", "carryTime"}};
    /** the longest time (ms) from a player's touch to a team-mate's that counts as a pass between them */
    private static final long PASS_MS = 5000;
    /** team statistics: the rank list, its count field and the player figure it sums */
    private static final String[][] TEAM_RANKS = {{"goalRank", "goalCount", "shoots"},
            {"assistRank", "assistCount", "assists"}, {"kickBallRank", "kickBall", "touchCounts"},
            {"moveDistanceRank", "moveDistance", "wholeMoveDistance"}, {"sprintRank", "sprintCount", "highMoveCount"},
            {"passRank", "passCount", "passBallCounts"}, {"oneFootPassRank", "oneFootPassCount", "oneFootPassCount"},
            {"carryBallRank", "carryArrayCount", "carryCount"}};

    static void register(StubServer s) {
        // a team's home and profile list its matches; the home's next-match card is the caller's
        TeamRoutes.games = t -> teamGameList(s, t.get("teamsid").getAsString(), null);
        StubServer.Route teamResource = s.routes.get("getTeamResource");
        s.routes.put("getTeamResource", req -> {
            StubServer.Reply reply = teamResource.handle(req);
            if (reply.data != null) {
                reply.data.get(0).getAsJsonObject().add("teamGameList", teamGameList(s, req.arg(1), req.user));
            }
            return reply;
        });
        // path: /getPublishContest/<teamsType>/<teamsId>; body PublishTeamInfo (the opponent by its name)
        s.routes.put("getPublishContest", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject host = TeamRoutes.team(s, req.arg(1));
            JsonObject guest = null;
            for (JsonObject t : s.table("teams")) {
                if (req.str("opponent").equals(str(t, "teamName"))) {
                    guest = t;
                }
            }
            if (host == null || guest == null) {
                return fail("2055", "team does not exist");
            }
            if (host == guest) {
                return fail("2056", "a team cannot play itself");
            }
            JsonObject game = req.json();
            game.remove("opponent");
            game.addProperty("teamGameId", s.ids.incrementAndGet());
            game.addProperty("competitionTime", req.json().get("contestTime").getAsLong());
            game.addProperty("publisherId", req.user.get("userId").getAsLong());
            side(game, "host", host);
            side(game, "guest", guest);
            s.table("teamGames").add(game);
            return ok(game.deepCopy());
        });
        // path: /getTeamAllGameList/<teamsType>/<teamName>: the team's matches, latest first
        s.routes.put("getTeamAllGameList", req -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : s.table("teamGames")) {
                if (req.arg(1).equals(str(g, "hostTeamName")) || req.arg(1).equals(str(g, "guestTeamName"))) {
                    all.add(withStatus(g));
                }
            }
            all.sort(Comparator.comparingLong((JsonObject g) -> g.get("contestTime").getAsLong()).reversed());
            return ok(req.page(all));
        });
        // path: /getTeamGameAllInfo/<teamsType>/<teamsId>/<teamGameId>: the match as one team sees it
        s.routes.put("getTeamGameAllInfo", req -> {
            JsonObject g = game(s, req.arg(2));
            return g == null ? fail("2635", "match does not exist") : ok(detail(s, g, req.arg(1), req.user));
        });
        // path: /enrollGame/<teamsType>/<teamGameId>/<teamsId>/<teamUserRole>
        s.routes.put("enrollGame", req -> {
            JsonObject g = game(s, req.arg(1));
            if (g == null || req.user == null) {
                return fail("2635", "match does not exist");
            }
            if (status(g) == 1) {
                return fail("2157", "sign-up for this match is closed");
            }
            if (mine(s.table("teamGameEnrolls"), req.arg(1), null, req.user) != null) {
                return fail("2172", "You have already signed up for this match");
            }
            return ok(entry(s, "teamGameEnrolls", "teamGameEnrollId", req));
        });
        // path: /cancelGameEnroll/<teamsType>/<teamGameEnrollId>
        s.routes.put("cancelGameEnroll", req -> remove(s.table("teamGameEnrolls"), "teamGameEnrollId", req.arg(1)));
        // path: /absentGame/<teamsType>/<teamGameId>/<teamsId>/<teamUserRole>; body {absentReason, absentDuration}
        s.routes.put("absentGame", req -> {
            JsonObject g = game(s, req.arg(1));
            if (g == null || req.user == null) {
                return fail("2635", "match does not exist");
            }
            if (status(g) == 1) {
                return fail("2180", "leave can no longer be asked for this match");
            }
            JsonObject absent = mine(s.table("teamGameAbsents"), req.arg(1), req.arg(2), req.user);
            if (absent == null) {
                absent = entry(s, "teamGameAbsents", "teamGameAbsentId", req);
                absent.addProperty("absentReason", req.str("absentReason"));
            }
            return ok(absent);
        });
        // path: /cancelGameAbsent/<teamsType>/<teamGameAbsentId>
        s.routes.put("cancelGameAbsent", req -> remove(s.table("teamGameAbsents"), "teamGameAbsentId", req.arg(1)));
        // path: /postHostTeamGameStatistics/<teamsType>/<teamGameId>/<teamsId>; body EntryTeamMatchStatisticsEntity
        s.routes.put("postHostTeamGameStatistics", req -> {
            JsonObject g = game(s, req.arg(1));
            if (g == null) {
                return fail("2635", "match does not exist");
            }
            JsonObject body = req.json();
            if (req.arg(2).equals(str(g, "hostId"))) {
                g.addProperty("hostScore", body.get("hostScore").getAsString());
                g.addProperty("guestScore", body.get("guestScore").getAsString());
                results(s, TeamRoutes.team(s, str(g, "hostId")));
                results(s, TeamRoutes.team(s, str(g, "guestId")));
            }
            List<JsonObject> players = s.table("teamGamePlayers");
            players.removeIf(p -> req.arg(1).equals(str(p, "teamGameId")) && req.arg(2).equals(str(p, "teamsId")));
            for (JsonElement e : body.getAsJsonArray("contestUserPojoList")) {
                JsonObject p = e.getAsJsonObject();
                if (user(s, str(p, "userId")) == null) {
                    continue; // the entry screens' blank filler rows
                }
                p.addProperty("teamGameId", g.get("teamGameId").getAsLong());
                p.addProperty("teamsId", Long.parseLong(req.arg(2)));
                players.add(p);
            }
            return ok();
        });
        // path: /getOtherPeopleOneGameData/<teamsType>/<userId>/<teamGameId>: [uploaded data,] the player
        s.routes.put("getOtherPeopleOneGameData", req -> {
            JsonObject user = user(s, req.arg(1));
            if (user == null) {
                return fail("2635", "user does not exist");
            }
            JsonArray out = new JsonArray();
            JsonObject data = upload(s, req.arg(2), req.arg(1));
            if (data != null) {
                data = data.deepCopy();
                data.addProperty("isUploadData", 1);
                HardwareRoutes.teamAverages(s, data);
                out.add(data);
            }
            JsonObject other = new JsonObject();
            other.addProperty("userNickName", str(user, "nickName"));
            other.addProperty("userHeadImgNetUrl", head(user));
            other.addProperty("signature", str(user, "signature"));
            for (String key : new String[]{"age", "height", "weight"}) {
                other.addProperty(key, str(user, key).matches("\\d+") ? Integer.parseInt(str(user, key)) : 0);
            }
            other.addProperty("messiMoveDistance", HardwareRoutes.MESSI_DISTANCE);
            other.addProperty("messiKickBallCount", HardwareRoutes.MESSI_TOUCHES);
            out.add(other);
            return ok(out);
        });
        // path: /getTeamGameData/<teamsType>/<teamsId>: the team's players ranked over all its matches
        s.routes.put("getTeamGameData", req -> {
            List<JsonObject> totals = new ArrayList<>();
            for (JsonObject g : s.table("teamGames")) {
                if (req.arg(1).equals(str(g, "hostId")) || req.arg(1).equals(str(g, "guestId"))) {
                    for (JsonObject p : players(s, g, req.arg(1))) {
                        JsonObject sum = null;
                        for (JsonObject t : totals) {
                            sum = str(t, "userId").equals(str(p, "userId")) ? t : sum;
                        }
                        if (sum == null) {
                            totals.add(sum = p);
                            continue;
                        }
                        for (String[] r : TEAM_RANKS) {
                            sum.addProperty(r[2], sum.get(r[2]).getAsLong() + p.get(r[2]).getAsLong());
                        }
                    }
                }
            }
            if (totals.isEmpty()) {
                return ok();
            }
            JsonObject out = new JsonObject();
            for (String[] r : TEAM_RANKS) {
                totals.sort(Comparator.comparingLong((JsonObject p) -> p.get(r[2]).getAsLong()).reversed());
                JsonArray rank = new JsonArray();
                for (JsonObject p : totals) {
                    JsonObject row = new JsonObject();
                    row.add("nickName", p.get("nickName"));
                    row.add("userHeadImg", p.get("userHeadImgUrl"));
                    row.add(r[1], p.get(r[2]));
                    rank.add(row);
                }
                out.add(r[0], rank);
            }
            return ok(out);
        });
    }

    /** The team's wins, draws and losses over the matches with an entered result. */
    private static void results(StubServer s, JsonObject team) {
        int[] counts = new int[3];
        String id = str(team, "teamsid");
        for (JsonObject g : s.table("teamGames")) {
            if (g.has("hostScore") && (id.equals(str(g, "hostId")) || id.equals(str(g, "guestId")))) {
                int diff = g.get("hostScore").getAsInt() - g.get("guestScore").getAsInt();
                counts[(int) Math.signum(id.equals(str(g, "hostId")) ? diff : -diff) + 1]++;
            }
        }
        team.addProperty("loseCount", counts[0]);
        team.addProperty("equalCount", counts[1]);
        team.addProperty("winCount", counts[2]);
    }

    /** 3 not started, 2 being played, 1 over. */
    static int status(JsonObject game) {
        long start = game.get("contestTime").getAsLong(), now = System.currentTimeMillis();
        return now < start ? 3 : now < start + Long.getLong("stub.match.minutes", 90) * 60000 ? 2 : 1;
    }

    /** The matches of a team as its home shows them (TeamBasicInfoEntity.teamGameList): the next or latest first. */
    public static JsonArray teamGameList(StubServer s, String teamsId, JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : s.table("teamGames")) {
            if (teamsId.equals(str(g, "hostId")) || teamsId.equals(str(g, "guestId"))) {
                JsonObject row = detail(s, g, teamsId, user);
                JsonObject enroll = mine(s.table("teamGameEnrolls"), str(g, "teamGameId"), teamsId, user);
                JsonObject absent = mine(s.table("teamGameAbsents"), str(g, "teamGameId"), teamsId, user);
                row.addProperty("teamGameEnrollId", enroll == null ? 0 : enroll.get("teamGameEnrollId").getAsLong());
                row.addProperty("teamGameAbsentId", absent == null ? 0 : absent.get("teamGameAbsentId").getAsLong());
                hardware(s, row, str(g, "teamGameId"), user == null ? "" : str(user, "userId"));
                all.add(row);
            }
        }
        // matches not over come first, the soonest first; then the ended ones, the latest first
        all.sort(Comparator.comparingInt((JsonObject g) -> g.get("gameStatus").getAsInt() == 1 ? 1 : 0)
                .thenComparingLong(g -> (g.get("gameStatus").getAsInt() == 1 ? -1 : 1) * g.get("contestTime").getAsLong()));
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    private static JsonObject withStatus(JsonObject g) {
        JsonObject out = g.deepCopy();
        out.addProperty("gameStatus", status(g));
        return out;
    }

    /** The match seen by one team (TeamMatchApplySignVacateEntity): its sign-ups, leaves, players and rankings. */
    private static JsonObject detail(StubServer s, JsonObject g, String teamsId, JsonObject user) {
        JsonObject out = withStatus(g);
        String id = str(g, "teamGameId");
        JsonArray enrolls = rows(s.table("teamGameEnrolls"), id, teamsId);
        for (JsonElement e : enrolls) {
            JsonObject row = e.getAsJsonObject();
            hardware(s, row, id, str(row, "memberId"));
        }
        out.add("enrollMemberList", enrolls);
        out.add("absentMemberList", rows(s.table("teamGameAbsents"), id, teamsId));
        out.add("signMemberList", new JsonArray());
        // 1 yes, 2 no (as the team home reads them)
        out.addProperty("userIsEnrolled", mine(s.table("teamGameEnrolls"), id, teamsId, user) != null ? 1 : 2);
        out.addProperty("userIsAbsent", mine(s.table("teamGameAbsents"), id, teamsId, user) != null ? 1 : 2);
        List<JsonObject> players = players(s, g, teamsId);
        JsonArray list = new JsonArray();
        players.forEach(list::add);
        out.add("teamPlayerDataList", list);
        for (String[] r : RANKINGS) {
            players.sort(Comparator.comparingLong((JsonObject p) -> p.get(r[1]).getAsLong()).reversed());
            JsonArray rank = new JsonArray();
            for (JsonObject p : players) {
                if (p.get("isUploadData").getAsInt() == 1) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"userId", "nickName", r[1]}) {
                        row.add(key, p.get(key));
                    }
                    row.add("headImgNetUrl", p.get("userHeadImgUrl"));
                    rank.add(row);
                }
            }
            out.add(r[0], rank);
        }
        out.add("passballCounts", passes(s, players, id));
        return out;
    }

    /**
     * The passes between the team's players (PassballCountsBean, one list a sender, the most first): of
     * all the touches uploaded for the match, one followed within PASS_MS by a team-mate's touch.
     */
    private static JsonArray passes(StubServer s, List<JsonObject> players, String teamGameId) {
        List<long[]> touches = new ArrayList<>(); // {time, userId}
        for (JsonObject u : s.table("hardwareUploads")) {
            if (teamGameId.equals(str(u, "teamGameId")) && u.has("touchTimes")) {
                for (JsonElement t : u.getAsJsonArray("touchTimes")) {
                    touches.add(new long[]{t.getAsLong(), u.get("userId").getAsLong()});
                }
            }
        }
        touches.sort(Comparator.comparingLong((long[] t) -> t[0]));
        JsonArray out = new JsonArray();
        for (JsonObject sender : players) {
            List<JsonObject> passes = new ArrayList<>();
            for (JsonObject receiver : players) {
                int count = 0;
                for (int i = 1; i < touches.size(); i++) {
                    long[] from = touches.get(i - 1), to = touches.get(i);
                    count += from[1] == sender.get("userId").getAsLong() && to[1] == receiver.get("userId").getAsLong()
                            && from[1] != to[1] && to[0] - from[0] <= PASS_MS ? 1 : 0;
                }
                if (count > 0) {
                    JsonObject pass = new JsonObject();
                    pass.add("sendUserId", sender.get("userId"));
                    pass.add("sendName", sender.get("nickName"));
                    pass.add("sendHead", sender.get("userHeadImgUrl"));
                    pass.add("receiveId", receiver.get("userId"));
                    pass.add("receiveName", receiver.get("nickName"));
                    pass.add("receiveHead", receiver.get("userHeadImgUrl"));
                    pass.addProperty("count", count);
                    passes.add(pass);
                }
            }
            passes.sort(Comparator.comparingInt((JsonObject p) -> p.get("count").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            passes.forEach(list::add);
            if (list.size() > 0) {
                out.add(list);
            }
        }
        return out;
    }

    /** The team's players in a match with figures: entered goals and assists, or uploaded sensor data. */
    private static List<JsonObject> players(StubServer s, JsonObject g, String teamsId) {
        String id = str(g, "teamGameId");
        List<String> userIds = new ArrayList<>();
        for (JsonObject p : s.table("teamGamePlayers")) {
            if (id.equals(str(p, "teamGameId")) && teamsId.equals(str(p, "teamsId")) && !userIds.contains(str(p, "userId"))) {
                userIds.add(str(p, "userId"));
            }
        }
        List<String> enrolled = new ArrayList<>();
        for (JsonElement e : rows(s.table("teamGameEnrolls"), id, teamsId)) {
            enrolled.add(str(e.getAsJsonObject(), "memberId"));
        }
        for (JsonObject u : s.table("hardwareUploads")) {
            // a player's upload counts for the team the player plays the match for
            if (id.equals(str(u, "teamGameId")) && (teamsId.equals(str(u, "teamId")) || enrolled.contains(str(u, "userId")))
                    && !userIds.contains(str(u, "userId"))) {
                userIds.add(str(u, "userId"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String userId : userIds) {
            JsonObject user = user(s, userId);
            JsonObject p = new JsonObject();
            p.addProperty("userId", Long.parseLong(userId));
            p.addProperty("nickName", user == null ? "" : str(user, "nickName"));
            p.addProperty("userHeadImgUrl", user == null ? "" : head(user));
            p.addProperty("shoots", 0);
            p.addProperty("assists", 0);
            for (JsonObject entered : s.table("teamGamePlayers")) {
                if (id.equals(str(entered, "teamGameId")) && teamsId.equals(str(entered, "teamsId")) && userId.equals(str(entered, "userId"))) {
                    p.add("shoots", entered.get("shoots"));
                    p.add("assists", entered.get("assists"));
                }
            }
            JsonObject up = upload(s, id, userId);
            p.addProperty("isUploadData", up == null ? 0 : 1);
            for (String[] k : new String[][]{{"wholeMoveDistance"}, {"touchCounts"}, {"passBallCounts"}, {"carryDistance"},
                    {"carryTime"}, {"highMoveCount"}, {"oneFootPassCount", "oneFootPassCounts"}, {"carryCount", "carryCounts"}}) {
                String from = k[k.length - 1];
                p.addProperty(k[0], up == null || !up.has(from) ? 0 : up.get(from).getAsLong());
            }
            out.add(p);
        }
        return out;
    }

    /** Whether the user started a sensor for the match (isStartUpHardWare 2, else 1) and uploaded its data (isSynchronized). */
    private static void hardware(StubServer s, JsonObject row, String teamGameId, String userId) {
        boolean started = false;
        for (JsonObject h : s.table("hardwareData")) {
            started |= teamGameId.equals(str(h, "teamGameId")) && userId.equals(str(h, "userId"));
        }
        row.addProperty("isStartUpHardWare", started ? 2 : 1);
        row.addProperty("isSynchronized", upload(s, teamGameId, userId) != null ? 1 : 0);
    }

    /** The data a user uploaded for a match (the sensor routes' hardwareUploads), or null. */
    private static JsonObject upload(StubServer s, String teamGameId, String userId) {
        JsonObject found = null;
        for (JsonObject u : s.table("hardwareUploads")) {
            if (teamGameId.equals(str(u, "teamGameId")) && userId.equals(str(u, "userId"))) {
                found = u;
            }
        }
        return found;
    }

    /** A new sign-up or leave of the signed-in user, for the match and team of the path. */
    private static JsonObject entry(StubServer s, String table, String idName, StubServer.Req req) {
        JsonObject row = new JsonObject();
        row.addProperty(idName, s.ids.incrementAndGet());
        row.addProperty("teamGameId", Long.parseLong(req.arg(1)));
        row.addProperty("teamsId", Long.parseLong(req.arg(2)));
        row.addProperty("memberId", req.user.get("userId").getAsLong());
        row.addProperty("nickName", str(req.user, "nickName"));
        row.addProperty("userHeadImgUrl", head(req.user));
        s.table(table).add(row);
        return row;
    }

    private static StubServer.Reply remove(List<JsonObject> table, String idName, String id) {
        return table.removeIf(r -> id.equals(str(r, idName))) ? ok() : fail("2173", "nothing to cancel");
    }

    /** The user's row of a match (of one team, or of any team when teamsId is null). */
    private static JsonObject mine(List<JsonObject> table, String teamGameId, String teamsId, JsonObject user) {
        for (JsonObject r : table) {
            if (user != null && teamGameId.equals(str(r, "teamGameId")) && (teamsId == null || teamsId.equals(str(r, "teamsId")))
                    && str(r, "memberId").equals(str(user, "userId"))) {
                return r;
            }
        }
        return null;
    }

    private static JsonArray rows(List<JsonObject> table, String teamGameId, String teamsId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : table) {
            if (teamGameId.equals(str(r, "teamGameId")) && teamsId.equals(str(r, "teamsId"))) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    private static void side(JsonObject game, String side, JsonObject team) {
        game.addProperty(side + "Id", team.get("teamsid").getAsLong());
        game.addProperty(side + "TeamName", str(team, "teamName"));
        game.addProperty(side + "TeamHeadImgNetUrl", str(team, "teamHeadimgNeturl"));
    }

    private static JsonObject game(StubServer s, String id) {
        for (JsonObject g : s.table("teamGames")) {
            if (id.equals(str(g, "teamGameId"))) {
                return g;
            }
        }
        return null;
    }

    private static JsonObject user(StubServer s, String userId) {
        for (JsonObject u : s.users.values()) {
            if (userId.equals(str(u, "userId"))) {
                return u;
            }
        }
        return null;
    }

    private static String head(JsonObject user) {
        return user.has("userHeadImgUrl") ? str(user, "userHeadImgUrl") : str(user, "userHeadimg");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
