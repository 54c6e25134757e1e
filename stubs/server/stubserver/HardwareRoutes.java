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
 * Recording with the sensors and my data. A start sets isStartUp 1 on the sensor's row of
 * s.table("hardware") (PersonRoutes), an upload sets it back to 0. Tables:
 * - s.table("hardwarePractices"): a practice a user made (createHardwarePractice): userHardwarePracticeId,
 *   userId, isPractice (1), userHardwarePracticeName, hardwarePracticeTime, hardwareIdentification.
 * - s.table("hardwareData"): one row a sensor started for a session (startupGame, or updateUserhardwareDataInfoMeg
 *   from the device management of a match):
 *   userHardwareDataId, userId, userHardwareId, hardwareType (1 left, 2 right), isPractice (1 practice,
 *   2 team match), userHardwarePracticeId (practice) or teamId and teamGameId (match), isStartUp (1), startTime.
 * - s.table("hardwareUploads"): the figures computed from one user's uploaded records of one session
 *   (multiUpload*, CloudPersonGameDataBean fields): userId, isPractice, userHardwarePracticeId, teamId,
 *   teamGameId, uploadHardWareTime, totalStep, wholeMoveDistance (m), normal/low/mid/highMoveCount,
 *   normal/low/mid/highMoveDistance (m), touchCounts, carryCounts, carryDistance (m), carryTime (s),
 *   passBallCounts, oneFootPassCounts, moveCalorie (kcal), calorieConsumeTime (min), calorieCurveData {one..nine},
 *   normal/low/mid/highHaveballDistance, normal/low/mid/highNotballDistance, NotballDistance, haveballDistance;
 *   touchTimes (the epoch ms of each touch, both feet: MatchRoutes counts passes between team-mates from them).
 */
public class HardwareRoutes {
    /** the reference player's figures a game is compared with (the last item of the data lists) */
    static final int MESSI_DISTANCE = 8000, MESSI_TOUCHES = 90;
    /** speed classes as the app names them; metres a step and kcal a minute of each */
    private static final String[] SPEEDS = {"normal", "low", "mid", "high"};
    private static final double[] STRIDE = {0.6, 0.9, 1.1, 1.3};
    private static final double[] KCAL_MIN = {4, 8, 11, 14};
    /** the calorie curve's points, kcal of each ten minutes from the first record */
    private static final String[] CURVE = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

    static void register(StubServer s) {
        // path: /createHardwarePractice/<identification>; body {practiceName, practiceTime}
        s.routes.put("createHardwarePractice", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userHardwarePracticeId", s.ids.incrementAndGet());
            row.addProperty("userId", userId(req.user));
            row.addProperty("isPractice", 1);
            row.addProperty("userHardwarePracticeName", req.str("practiceName"));
            row.addProperty("hardwarePracticeTime", req.json().get("practiceTime").getAsLong());
            row.addProperty("hardwareIdentification", req.arg(0));
            s.table("hardwarePractices").add(row);
            return ok(row);
        });
        // path: /startHardware/<userHardwareId>: the time the sensor's clock is set to
        s.routes.put("startHardware", req -> {
            JsonObject hw = hardware(s, req.arg(0));
            if (req.user == null || hw == null || userId(hw) != userId(req.user)) {
                return fail("1185", "device not bound");
            }
            JsonObject out = hw.deepCopy();
            out.addProperty("hardwareLinkTime", System.currentTimeMillis());
            return ok(out);
        });
        // path: /startupGame/<teamsType>/<userHardwareId>/<gameType 1 match, 2 practice>/<gameId>
        s.routes.put("startupGame", req -> {
            JsonObject hw = hardware(s, req.arg(1));
            if (req.user == null || hw == null || userId(hw) != userId(req.user)) {
                return fail("1185", "device not bound");
            }
            return ok(started(s, hw, req.arg(2).equals("2") ? 1 : 2, Long.parseLong(req.arg(3))));
        });
        // path: /getMyGameHardwareData/<teamsType>: the latest ten sessions, oldest last, then the reference figures
        s.routes.put("getMyGameHardwareData", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            List<JsonObject> all = sessions(s, userId(req.user), 0, false);
            return ok(withReference(all.subList(0, Math.min(10, all.size()))));
        });
        // path: /getMyHistoryGameHardwareData/<teamsType>/<1 matches, 2 practices>/<last id of the page before, -1 first>
        s.routes.put("getMyHistoryGameHardwareData", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            int isPractice = req.arg(1).equals("2") ? 1 : 2;
            List<JsonObject> all = sessions(s, userId(req.user), isPractice, true);
            long last = Long.parseLong(req.arg(2));
            int from = 0;
            for (int i = 0; i < all.size() && last > 0; i++) {
                if (sessionId(all.get(i)) == last) {
                    from = i + 1;
                }
            }
            List<JsonObject> page = all.subList(from, Math.min(all.size(), from + req.pageSize()));
            return page.isEmpty() ? ok() : ok(withReference(page));
        });
        // path: /findUserhardwareDataInfoMeg/<teamId>/<teamGameId>: the team's signed-up players with their sensors
        s.routes.put("findUserhardwareDataInfoMeg", req -> {
            JsonArray players = new JsonArray();
            for (JsonObject enroll : s.table("teamGameEnrolls")) {
                if (!req.arg(0).equals(enroll.get("teamsId").getAsString()) || !req.arg(1).equals(enroll.get("teamGameId").getAsString())) {
                    continue;
                }
                JsonObject player = new JsonObject();
                player.addProperty("userid", num(enroll, "memberId"));
                player.add("nickName", enroll.get("nickName"));
                player.add("headImgNetUrl", enroll.get("userHeadImgUrl"));
                JsonArray devices = new JsonArray();
                for (JsonObject hw : s.table("hardware")) {
                    if (userId(hw) == num(enroll, "memberId")) {
                        JsonObject device = hw.deepCopy();
                        JsonObject last = null; // the session the sensor was last started for
                        for (JsonObject d : s.table("hardwareData")) {
                            last = num(d, "userHardwareId") == num(hw, "userHardwareId") ? d : last;
                        }
                        boolean here = last != null && num(last, "isPractice") == 2 && num(last, "teamGameId") == num(enroll, "teamGameId");
                        device.addProperty("gameid", last == null ? 0 : sessionId(last));
                        device.addProperty("gameType", last == null ? 0 : num(last, "isPractice") == 1 ? 2 : 1);
                        device.addProperty("isStartUp", here && num(hw, "isStartUp") == 1 ? 1 : 2);
                        devices.add(device);
                    }
                }
                player.add("hardwardArrays", devices);
                players.add(player);
            }
            return ok(players);
        });
        // path: /updateUserhardwareDataInfoMeg/<teamId>/<teamGameId>/<userId>/<userHardwareId>: a player's sensor started from this phone
        s.routes.put("updateUserhardwareDataInfoMeg", req -> {
            JsonObject hw = hardware(s, req.arg(3));
            if (req.user == null || hw == null || !req.arg(2).equals(hw.get("userId").getAsString())) {
                return fail("1185", "device not bound");
            }
            return ok(started(s, hw, 2, Long.parseLong(req.arg(1))));
        });
        s.routes.put("multiUploadUserHardwarePracticeDataList", req -> upload(s, req));
        s.routes.put("multiUploadUserHardwareDataList", req -> upload(s, req));
    }

    static int userId(JsonObject o) {
        return o.get("userId").getAsInt();
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    static JsonObject hardware(StubServer s, String userHardwareId) {
        for (JsonObject r : s.table("hardware")) {
            if (r.get("userHardwareId").getAsString().equals(userHardwareId)) {
                return r;
            }
        }
        return null;
    }

    /** Records that the sensor hw started for a practice (isPractice 1) or match (2) session; its row. */
    static JsonObject started(StubServer s, JsonObject hw, int isPractice, long gameId) {
        JsonObject row = null;
        for (JsonObject r : s.table("hardwareData")) {
            if (num(r, "userHardwareId") == num(hw, "userHardwareId") && num(r, "isPractice") == isPractice
                    && num(r, isPractice == 1 ? "userHardwarePracticeId" : "teamGameId") == gameId) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userHardwareDataId", s.ids.incrementAndGet());
            row.addProperty("userId", userId(hw));
            row.addProperty("userHardwareId", num(hw, "userHardwareId"));
            row.addProperty("hardwareType", num(hw, "hardwareType"));
            row.addProperty("isPractice", isPractice);
            if (isPractice == 1) {
                row.addProperty("userHardwarePracticeId", gameId);
            } else {
                row.addProperty("teamGameId", gameId);
                JsonObject match = match(s, gameId);
                row.addProperty("teamId", match == null ? 0 : num(match, "hostId"));
                for (JsonObject enroll : s.table("teamGameEnrolls")) { // the user's side: the team signed up with
                    if (num(enroll, "teamGameId") == gameId && num(enroll, "memberId") == userId(hw)) {
                        row.addProperty("teamId", num(enroll, "teamsId"));
                    }
                }
            }
            s.table("hardwareData").add(row);
        }
        row.addProperty("isStartUp", 1);
        row.addProperty("startTime", System.currentTimeMillis());
        hw.addProperty("isStartUp", 1);
        return row;
    }

    /** The match row of s.table("teamGames") (MatchRoutes), or null. */
    static JsonObject match(StubServer s, long teamGameId) {
        for (JsonObject r : s.table("teamGames")) {
            if (num(r, "teamGameId") == teamGameId) {
                return r;
            }
        }
        return null;
    }

    /** The user's sessions, newest first: practices made and matches started (isPractice 0 both), uploaded ones only if asked. */
    private static List<JsonObject> sessions(StubServer s, int userId, int isPractice, boolean uploadedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("hardwarePractices")) {
            if (userId(p) == userId && isPractice != 2) {
                out.add(p.deepCopy());
            }
        }
        for (JsonObject d : s.table("hardwareData")) {
            if (userId(d) == userId && num(d, "isPractice") == 2 && isPractice != 1 && find(out, d) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("isPractice", 2);
                row.addProperty("teamId", num(d, "teamId"));
                row.addProperty("teamGameId", num(d, "teamGameId"));
                JsonObject match = match(s, num(d, "teamGameId"));
                row.addProperty("hometeam_id", match == null ? 0 : num(match, "hostId"));
                row.addProperty("opponet_id", match == null ? 0 : num(match, "guestId"));
                row.addProperty("gameStatus", match == null ? 2 : MatchRoutes.status(match));
                for (String key : new String[]{"hostTeamName", "guestTeamName", "hostTeamHeadImgNetUrl",
                        "guestTeamHeadImgNetUrl", "hostScore", "guestScore", "fieldLocation", "competitionTime"}) {
                    if (match != null && match.has(key) && !match.get(key).getAsString().isEmpty()) {
                        row.add(key, match.get(key));
                    }
                }
                out.add(row);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : out) {
            JsonArray devices = new JsonArray();
            for (JsonObject d : s.table("hardwareData")) {
                if (userId(d) == userId && sameSession(d, row)) {
                    JsonObject hw = new JsonObject();
                    hw.addProperty("userHardwareId", num(d, "userHardwareId"));
                    hw.addProperty("hardwareType", num(d, "hardwareType"));
                    hw.addProperty("userHardwareDataId", num(d, "userHardwareDataId"));
                    devices.add(hw);
                }
            }
            row.add("hardwareArray", devices);
            JsonObject up = find(s.table("hardwareUploads"), row, userId);
            row.addProperty("isUploadData", up == null ? 2 : 1);
            row.addProperty("isSynchronized", up == null ? 2 : 1);
            row.addProperty("gameStatus", up != null ? 1 : row.has("gameStatus") ? num(row, "gameStatus") : 2);
            if (up != null) {
                for (String key : up.keySet()) {
                    row.add(key, up.get(key));
                }
                if (num(row, "isPractice") == 2) {
                    teamAverages(s, row);
                }
            }
            if (up != null || !uploadedOnly) {
                result.add(row);
            }
        }
        result.sort(Comparator.comparingLong(HardwareRoutes::sessionId).reversed());
        return result;
    }

    /** The id the app pages by: the practice id, or the match id. */
    private static long sessionId(JsonObject row) {
        return num(row, num(row, "isPractice") == 1 ? "userHardwarePracticeId" : "teamGameId");
    }

    private static boolean sameSession(JsonObject a, JsonObject b) {
        return num(a, "isPractice") == num(b, "isPractice") && sessionId(a) == sessionId(b);
    }

    private static JsonObject find(List<JsonObject> rows, JsonObject session) {
        for (JsonObject r : rows) {
            if (sameSession(r, session)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> rows, JsonObject session, int userId) {
        for (JsonObject r : rows) {
            if (userId(r) == userId && sameSession(r, session)) {
                return r;
            }
        }
        return null;
    }

    /** The averages of the team's players in this match. */
    static void teamAverages(StubServer s, JsonObject row) {
        long distance = 0, touches = 0, players = 0;
        for (JsonObject up : s.table("hardwareUploads")) {
            if (sameSession(up, row) && num(up, "teamId") == num(row, "teamId")) {
                distance += num(up, "wholeMoveDistance");
                touches += num(up, "touchCounts");
                players++;
            }
        }
        row.addProperty("teamAverageDistance", distance / Math.max(1, players));
        row.addProperty("teamAverageKick", touches / Math.max(1, players));
    }

    private static JsonArray withReference(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        JsonObject reference = new JsonObject();
        reference.addProperty("messiMoveDistance", MESSI_DISTANCE);
        reference.addProperty("messiKickBallCount", MESSI_TOUCHES);
        out.add(reference);
        return out;
    }

    /**
     * Body: SyncServiceDataBean list (a practice: one item with left and right records; a match: one
     * item a foot). Keeps the figures computed from the records, answers them.
     */
    private static StubServer.Reply upload(StubServer s, StubServer.Req req) {
        if (req.user == null) {
            return fail("1501", "token not valid");
        }
        JsonArray items = req.jsonArray();
        if (items.size() == 0) {
            return fail("2301", "no data");
        }
        JsonObject first = items.get(0).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId(req.user));
        boolean practice = num(first, "isTrainning") == 1;
        row.addProperty("isPractice", practice ? 1 : 2);
        row.addProperty("userHardwarePracticeId", num(first, "hardwarePracticeId"));
        row.addProperty("teamId", num(first, "teamId"));
        row.addProperty("teamGameId", num(first, "teamGameId"));
        if (practice ? find(s.table("hardwarePractices"), row, userId(req.user)) == null
                : find(s.table("hardwareData"), row, userId(req.user)) == null) {
            return fail("2302", "no such session");
        }
        row.addProperty("uploadHardWareTime", System.currentTimeMillis());
        figures(row, items);
        for (JsonObject hw : s.table("hardware")) {
            if (userId(hw) == userId(req.user)) {
                hw.addProperty("isStartUp", 0); // the sensors' records are read: started for nothing now
            }
        }
        List<JsonObject> uploads = s.table("hardwareUploads");
        uploads.remove(find(uploads, row, userId(req.user)));
        uploads.add(row);
        JsonObject reply = row.deepCopy();
        if (!practice) {
            teamAverages(s, reply);
        }
        return ok(reply);
    }

    /** The session's figures from the records of each foot (runs by speed class, touches). */
    static void figures(JsonObject row, JsonArray items) {
        long[] count = new long[4], distance = new long[4], haveBall = new long[4];
        double[] curve = new double[CURVE.length];
        long first = Long.MAX_VALUE;
        for (JsonElement e : items) {
            for (String key : e.getAsJsonObject().keySet()) {
                if (key.endsWith("oveData")) {
                    for (JsonElement r : e.getAsJsonObject().getAsJsonArray(key)) {
                        first = Math.min(first, num(r.getAsJsonObject(), "startTime"));
                    }
                }
            }
        }
        double minutes = 0, kcal = 0;
        long steps = 0, touches = 0, carries = 0, carryDistance = 0, carryTime = 0, passes = 0, oneFoot = 0;
        JsonArray touchTimes = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            steps += num(item, "totalStep");
            for (String side : new String[]{"", "right"}) {
                List<Long> kicks = new ArrayList<>();
                long start = num(item, side.isEmpty() ? "kickBallStartTime" : "rightKickBallStartTime");
                JsonElement k = item.get(side.isEmpty() ? "kickBallData" : "rightKickBallData");
                if (k != null && k.isJsonArray()) {
                    for (JsonElement t : k.getAsJsonArray()) {
                        kicks.add(start + t.getAsLong() * 1000);
                    }
                }
                List<Long> carried = new ArrayList<>();
                for (int c = 0; c < 4; c++) {
                    String key = SPEEDS[c] + "MoveData";
                    JsonElement runs = item.get(side.isEmpty() ? key : "right" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                    if (runs == null || !runs.isJsonArray()) {
                        continue;
                    }
                    for (JsonElement r : runs.getAsJsonArray()) {
                        JsonObject run = r.getAsJsonObject();
                        long metres = Math.round(num(run, "stepCount") * STRIDE[c]);
                        count[c]++;
                        distance[c] += metres;
                        minutes += num(run, "intervalTime") / 60000.0;
                        kcal += num(run, "intervalTime") / 60000.0 * KCAL_MIN[c];
                        int slot = (int) ((num(run, "startTime") - first) / 600000);
                        if (slot < curve.length) {
                            curve[slot] += num(run, "intervalTime") / 60000.0 * KCAL_MIN[c];
                        }
                        boolean withBall = false;
                        for (Long t : kicks) {
                            if (c > 0 && t >= num(run, "startTime") && t <= num(run, "endTime")) {
                                withBall = true;
                                carried.add(t);
                            }
                        }
                        if (withBall) {
                            haveBall[c] += metres;
                            carries++;
                            carryDistance += metres;
                            carryTime += num(run, "intervalTime") / 1000;
                        }
                    }
                }
                touches += kicks.size();
                kicks.forEach(touchTimes::add);
                for (int i = 0; i < kicks.size(); i++) {
                    if (!carried.contains(kicks.get(i))) {
                        passes++;
                        if (i == 0 || kicks.get(i) - kicks.get(i - 1) > 3000) {
                            oneFoot++;
                        }
                    }
                }
            }
        }
        long whole = 0, have = 0;
        for (int c = 0; c < 4; c++) {
            row.addProperty(SPEEDS[c] + "MoveCount", count[c]);
            row.addProperty(SPEEDS[c] + "MoveDistance", distance[c]);
            row.addProperty(SPEEDS[c] + "HaveballDistance", haveBall[c]);
            row.addProperty(SPEEDS[c] + "NotballDistance", distance[c] - haveBall[c]);
            whole += distance[c];
            have += haveBall[c];
        }
        row.addProperty("wholeMoveDistance", whole);
        row.addProperty("haveballDistance", have);
        row.addProperty("NotballDistance", whole - have);
        row.addProperty("totalStep", steps);
        row.addProperty("touchCounts", touches);
        row.addProperty("carryCounts", carries);
        row.addProperty("carryDistance", carryDistance);
        row.addProperty("carryTime", carryTime);
        row.addProperty("passBallCounts", passes);
        row.addProperty("oneFootPassCounts", oneFoot);
        row.addProperty("moveCalorie", Math.round(kcal));
        row.addProperty("calorieConsumeTime", Math.round(Math.ceil(minutes)));
        JsonObject points = new JsonObject();
        for (int i = 0; i < curve.length; i++) {
            points.addProperty(CURVE[i], Math.round(curve[i]));
        }
        row.add("calorieCurveData", points);
        row.add("touchTimes", touchTimes);
    }
}
