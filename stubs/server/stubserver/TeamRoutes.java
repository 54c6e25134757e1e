/*
 * Registers team handlers on the StubServer for creating and editing teams, following, applying,
 * inviting, reviewing, and changing members' roles and positions. All state sits in the "teams",
 * "teamMembers", "teamApplications" and "teamInvitations" tables, linked by team id and user id,
 * and read through team(), members(), role(), application() and invitation(). A member row's
 * userRole decides rights: manages() accepts owner, leader and manager. A "teamFans" row counts as
 * following, not membership, so join() upgrades such a row in place. view() builds each team reply
 * from a deep copy, adding member counts, heads, the games hook and the caller's own role, so
 * these added fields stay out of the stored row.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Teams, members, applications, invitations.
 * Tables:
 * - s.table("teams"): one row a team, under the field names of TeamBasicInfoEntity: teamsid (long),
 *   teamName, teamAbbreviation, wellarelNumber, teamsType ("footballTeams"), teamsNatureType, countryCode,
 *   provinceCode, cityCode, countyCode, playGround, favorRules, hostColor, guestColor, isCampusTeam,
 *   isConscribe, teamHistory, teamHeadimgNeturl, teampennantimgNeturl, badgeimgNeturl,
 *   teamWeixinQrcodeimgNeturl, slogan, description, contact, telephone, selfEvaluation, playStar,
 *   fansCount, ownerid (the owner's userId as text), creatorid (the creator's, who can't leave),
 *   imgroupid (the chat group), teamCreateTime, creditsRank, credits, winCount, equalCount, loseCount. A reply adds for the caller: userRole, the
 *   member count and heads, and teamGameList (from TeamRoutes.games, which the match routes may set).
 * - s.table("teamMembers"): one row a member or fan: teamsid (long), userId (long), nickName,
 *   userHeadImgUrl, userRole ("teamOwner", "teamLeader", "teamManage", "teamCoach", "teamPlayer",
 *   "teamFans"), teamPosition (int), joinTime.
 * - s.table("teamApplications"): one row an application to join (TeamVerifyAppleMessageEntity): teamId,
 *   teamName, userId, nickName, headImgNetUrl, userRole (the role asked for; the list answers the reviewer's
 *   own), applyMessage, audit (3 waiting, 1 agreed, 2 refused).
 * - s.table("teamInvitations"): one row an invitation (TeamInviteMessageEntity): teamInvitationId, teamId,
 *   teamName, userId (the invitee), nickName and headImgNetUrl (the team's), invitedTime, audit (as above).
 * Use TeamRoutes.team(s, id), members(s, id), role(s, id, userId) to read them. otherCareer reads
 * s.table("hardwareUploads") (HardwareRoutes: userId, wholeMoveDistance, touchCounts, calorieConsumeTime, highMoveCount).
 */
public class TeamRoutes {
    /** The team's games for its home (teamGameList rows of TeamBasicInfoEntity); the match routes may replace it. */
    public static Function<JsonObject, JsonArray> games = team -> new JsonArray();
    /** Team roles by the number setTeamUserStatus gets (the order of the MemberRole array, from 1). */
    private static final String[] ROLES = {"teamPlayer", "teamManage", "teamLeader", "teamCoach"};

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
            t.addProperty("creatorid", String.valueOf(userId(req.user)));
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
            if ("PUT".equals(req.method)) {
                JsonObject body = req.json();
                String[][] keys = {{"selfEvaluation", "selfEvaluation"}, {"teamNatureType", "teamsNatureType"},
                        {"province", "provinceCode"}, {"city", "cityCode"}, {"county", "countyCode"},
                        {"teamAbbreviation", "teamAbbreviation"}, {"slogan", "slogan"}, {"description", "description"},
                        {"guestColor", "guestColor"}, {"hostColor", "hostColor"}, {"telephone", "telephone"},
                        {"contact", "contact"}, {"isConscribe", "isConscribe"}, {"isHistory", "teamHistory"},
                        {"playStar", "playStar"}, {"isCampusTeam", "isCampusTeam"}, {"favorRules", "favorRules"},
                        {"playGround", "playGround"}};
                for (String[] key : keys) {
                    if (body.has(key[0]) && !body.get(key[0]).isJsonNull()) {
                        t.add(key[1], body.get(key[0]));
                    }
                }
                return ok();
            }
            return ok(view(s, t, req.user));
        });
        s.routes.put("UploadTeamsAlbumImagesForApp", req -> {
            JsonObject t = team(s, req.arg(1));
            if (t == null) {
                return fail("2055", "team does not exist");
            }
            String[][] parts = {{"teamsHeadImage", "teamHeadimgNeturl"}, {"teamsPennantImage", "teampennantimgNeturl"},
                    {"teamsBadgeImage", "badgeimgNeturl"}, {"teamsWeixinqrcodeImage", "teamWeixinQrcodeimgNeturl"}};
            for (String[] part : parts) {
                if (req.files.containsKey(part[0])) {
                    t.addProperty(part[1], url(req.files.get(part[0]).getName()));
                }
            }
            return ok();
        });
        s.routes.put("quitTeam", req -> {
            JsonObject me = req.user == null ? null : role(s, Long.parseLong(req.arg(1)), userId(req.user));
            if (me == null) {
                return fail("2055", "not in the team");
            }
            if ("teamOwner".equals(text(me, "userRole")) || text(team(s, req.arg(1)), "creatorid").equals(String.valueOf(userId(req.user)))) {
                return fail("2647", "the creator cannot leave");
            }
            s.table("teamMembers").remove(me);
            return ok();
        });
        s.routes.put("getSearchDisplayNoeditSearchTeam", req -> ok(req.page(find(s, req, req.arg(0), req.arg(1), req.arg(2), ""))));
        s.routes.put("getSearchDisplayeditSearchTeam", req -> ok(req.page(find(s, req, req.arg(0), "credits", req.arg(1), req.arg(2)))));
        s.routes.put("getAddFollowTeams", req -> {
            JsonObject t = team(s, req.arg(1));
            if (t == null || req.user == null) {
                return fail("2055", "team does not exist");
            }
            if (role(s, t.get("teamsid").getAsLong(), userId(req.user)) != null) {
                return fail("2069", "already following");
            }
            s.table("teamMembers").add(member(t.get("teamsid").getAsLong(), req.user, "teamFans"));
            return ok();
        });
        s.routes.put("getAppliedJoinTeams", req -> {
            JsonObject t = team(s, req.arg(1));
            if (t == null || req.user == null) {
                return fail("2055", "team does not exist");
            }
            JsonObject a = application(s, t.get("teamsid").getAsLong(), userId(req.user));
            JsonObject me = role(s, t.get("teamsid").getAsLong(), userId(req.user));
            if (a != null && number(a, "audit") == 3 || me != null && !"teamFans".equals(text(me, "userRole"))) {
                return fail("0023", "already applied");
            }
            s.table("teamApplications").remove(a);
            a = new JsonObject();
            a.addProperty("teamId", t.get("teamsid").getAsLong());
            a.addProperty("teamName", text(t, "teamName"));
            a.addProperty("userId", userId(req.user));
            a.addProperty("nickName", text(req.user, "nickName"));
            a.addProperty("headImgNetUrl", text(req.user, "userHeadimg"));
            a.addProperty("userRole", req.str("teamsMemberRole").isEmpty() ? "teamPlayer" : req.str("teamsMemberRole"));
            a.addProperty("applyMessage", req.str("joinMessage"));
            a.addProperty("audit", 3);
            s.table("teamApplications").add(a);
            return ok();
        });
        s.routes.put("getAppliedJoinTeamsList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("teamApplications")) {
                if (req.user != null && manages(s, a.get("teamId").getAsLong(), userId(req.user))) {
                    // userRole: the reviewer's own role in the team (the list keeps the owner's)
                    JsonObject row = a.deepCopy();
                    row.addProperty("userRole", text(role(s, a.get("teamId").getAsLong(), userId(req.user)), "userRole"));
                    out.add(0, row);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("getAppliedJoinTeamsAudit", req -> {
            long teamId = Long.parseLong(req.arg(1));
            JsonObject a = application(s, teamId, Long.parseLong(req.arg(2)));
            if (req.user == null || !manages(s, teamId, userId(req.user))) {
                return fail("2114", "no right to review");
            }
            if (a == null || number(a, "audit") == 1) {
                return fail("2095", "already joined");
            }
            if (number(a, "audit") == 2) {
                return fail("2096", "already refused");
            }
            boolean agree = "agree".equals(req.str("dealResult"));
            a.addProperty("audit", agree ? 1 : 2);
            if (agree) {
                join(s, team(s, req.arg(1)), a.get("userId").getAsLong(), req.str("teamsMemberRole"));
            }
            return ok();
        });
        s.routes.put("delTeamCheer", req -> {
            JsonObject a = application(s, Long.parseLong(req.arg(1)), Long.parseLong(req.arg(2)));
            s.table("teamApplications").remove(a);
            return ok();
        });
        s.routes.put("otherCareer", req -> {
            JsonObject u = userById(s, Long.parseLong(req.arg(1)));
            if (u == null) {
                return fail("1402", "user not registered");
            }
            JsonObject out = new JsonObject();
            out.addProperty("userNickName", text(u, "nickName"));
            out.addProperty("userHeadImgNetUrl", text(u, "userHeadimg"));
            for (String key : new String[]{"signature", "description", "sportsDescription"}) {
                out.addProperty(key, text(u, key));
            }
            for (String key : new String[]{"age", "height", "weight"}) {
                out.addProperty(key, number(u, key));
            }
            // totals, means and bests of the sessions the user uploaded (HardwareRoutes' "hardwareUploads", as userCareer reads it)
            int n = 0, distance = 0, touches = 0, minutes = 0, maxDistance = 0, maxTouches = 0, maxSprints = 0;
            for (JsonObject r : s.table("hardwareUploads")) {
                if (number(r, "userId") == userId(u)) {
                    n++;
                    distance += number(r, "wholeMoveDistance");
                    touches += number(r, "touchCounts");
                    minutes += number(r, "calorieConsumeTime");
                    maxDistance = Math.max(maxDistance, number(r, "wholeMoveDistance"));
                    maxTouches = Math.max(maxTouches, number(r, "touchCounts"));
                    maxSprints = Math.max(maxSprints, number(r, "highMoveCount"));
                }
            }
            int[] stats = {distance, n == 0 ? 0 : distance / n, maxDistance, touches, n == 0 ? 0 : touches / n, maxTouches,
                    minutes, n == 0 ? 0 : minutes / n, maxSprints};
            String[] keys = {"moveDistance", "averMoveDistance", "maxMoveDistance", "kickBallCount", "averKickBallCount",
                    "maxKickBallCount", "appearTime", "averAppearTime", "maxSprintCount"};
            for (int i = 0; i < keys.length; i++) {
                out.addProperty(keys[i], stats[i]);
            }
            return ok(out);
        });
        s.routes.put("getTeamInvitationList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : s.table("teamInvitations")) {
                if (req.user != null && i.get("userId").getAsLong() == userId(req.user)) {
                    out.add(0, i);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("userHandleInvitation", req -> {
            JsonObject inv = null;
            for (JsonObject i : s.table("teamInvitations")) {
                if (i.get("teamInvitationId").getAsString().equals(req.arg(2))) {
                    inv = i;
                }
            }
            JsonObject t = team(s, req.arg(1));
            if (inv == null || t == null || req.user == null) {
                return fail("2055", "no such invitation");
            }
            JsonObject me = role(s, t.get("teamsid").getAsLong(), userId(req.user));
            if (me != null && !"teamFans".equals(text(me, "userRole"))) {
                inv.addProperty("audit", 1);
                return fail("2491", "already in the team");
            }
            boolean agree = "agree".equals(req.str("dealResult"));
            inv.addProperty("audit", agree ? 1 : 2);
            if (agree) {
                join(s, t, userId(req.user), "teamPlayer");
            }
            return ok();
        });
        s.routes.put("inviteUserList", req -> {
            long teamId = Long.parseLong(req.arg(1));
            String key = req.arg(2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                JsonObject m = role(s, teamId, userId(u));
                boolean in = m != null && !"teamFans".equals(text(m, "userRole"));
                if (key.isEmpty() ? in : !(text(u, "nickName").contains(key) || text(u, "userName").contains(key))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId(u));
                row.addProperty("nickName", text(u, "nickName"));
                row.addProperty("headImgNetUrl", text(u, "userHeadimg"));
                row.addProperty("fansCount", 0);
                row.addProperty("inviteStatus", in ? 1 : invitation(s, teamId, userId(u)) != null ? 3 : 2);
                out.add(row);
            }
            out.sort((a, b) -> Long.compare(b.get("userId").getAsLong(), a.get("userId").getAsLong()));
            return ok(req.page(out));
        });
        s.routes.put("inviteUser", req -> {
            JsonObject t = team(s, req.arg(1));
            JsonObject u = userById(s, Long.parseLong(req.arg(2)));
            if (t == null || u == null) {
                return fail("2055", "team or user does not exist");
            }
            JsonObject m = role(s, t.get("teamsid").getAsLong(), userId(u));
            if (m != null && !"teamFans".equals(text(m, "userRole"))) {
                return fail("2491", "already in the team");
            }
            if (invitation(s, t.get("teamsid").getAsLong(), userId(u)) == null) {
                JsonObject i = new JsonObject();
                i.addProperty("teamInvitationId", s.ids.incrementAndGet());
                i.addProperty("teamId", t.get("teamsid").getAsLong());
                i.addProperty("teamName", text(t, "teamName"));
                i.addProperty("userId", userId(u));
                i.addProperty("nickName", text(t, "teamName"));
                i.addProperty("headImgNetUrl", text(t, "teamHeadimgNeturl"));
                i.addProperty("invitedTime", System.currentTimeMillis());
                i.addProperty("audit", 3);
                s.table("teamInvitations").add(i);
            }
            return ok();
        });
        s.routes.put("searchTeamMemberList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(s, Long.parseLong(req.arg(1)))) {
                // the owner's row comes first: the member screen opens it as the owner's own
                out.add("teamOwner".equals(text(m, "userRole")) ? 0 : out.size(), m);
            }
            return ok(req.page(out));
        });
        s.routes.put("transferTeamPrivilegeToUser", req -> {
            long teamId = Long.parseLong(req.arg(1));
            JsonObject me = req.user == null ? null : role(s, teamId, userId(req.user));
            JsonObject to = role(s, teamId, Long.parseLong(req.arg(2)));
            if (me == null || to == null || !"teamOwner".equals(text(me, "userRole"))) {
                return fail("2114", "no right");
            }
            me.addProperty("userRole", "teamPlayer");
            to.addProperty("userRole", "teamOwner");
            team(s, req.arg(1)).addProperty("ownerid", req.arg(2));
            return ok();
        });
        s.routes.put("setTeamUserStatus", req -> {
            JsonObject m = role(s, Long.parseLong(req.arg(1)), Long.parseLong(req.arg(2)));
            int n = Integer.parseInt(req.arg(3));
            if (m == null || n < 1 || n > ROLES.length || req.user == null || !manages(s, Long.parseLong(req.arg(1)), userId(req.user))) {
                return fail("2114", "no right");
            }
            m.addProperty("userRole", ROLES[n - 1]);
            return ok();
        });
        s.routes.put("setTeamUserPosition", req -> {
            JsonObject m = role(s, Long.parseLong(req.arg(1)), Long.parseLong(req.arg(2)));
            if (m == null || req.user == null || !manages(s, Long.parseLong(req.arg(1)), userId(req.user))) {
                return fail("2114", "no right");
            }
            m.addProperty("teamPosition", Integer.parseInt(req.arg(3)));
            return ok();
        });
        s.routes.put("getDelTeamsMember", req -> {
            long teamId = Long.parseLong(req.arg(1));
            JsonObject m = role(s, teamId, Long.parseLong(req.arg(3)));
            if (m == null || "teamOwner".equals(text(m, "userRole")) || req.user == null || !manages(s, teamId, userId(req.user))) {
                return fail("2114", "no right");
            }
            s.table("teamMembers").remove(m);
            // the removed member comes back: the member screen reads a removal's reply with data
            return ok(m);
        });
    }

    /** Teams of a kind (or all kinds for "credits"), in a city ("1000000": the whole country) or matching a keyword, with the caller's join status. */
    static List<JsonObject> find(StubServer s, StubServer.Req req, String teamsType, String kind, String city, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("teams")) {
            if (!teamsType.isEmpty() && !teamsType.equals(text(t, "teamsType"))
                    || !"credits".equals(kind) && !kind.equals(text(t, "teamsNatureType"))
                    || !city.isEmpty() && !"1000000".equals(city) && !city.equals(text(t, "cityCode")) && !city.equals(text(t, "provinceCode"))
                    || !text(t, "teamName").contains(key) && !text(t, "teamAbbreviation").contains(key)) {
                continue;
            }
            JsonObject v = view(s, t, req.user);
            long id = t.get("teamsid").getAsLong();
            JsonObject a = req.user == null ? null : application(s, id, userId(req.user));
            String role = text(v, "userRole");
            v.addProperty("userJoinStatus", role.isEmpty() ? (a != null && number(a, "audit") == 3 ? 4 : 1)
                    : "teamFans".equals(role) ? 3 : 2);
            out.add(v);
        }
        // by credits, then the newest first
        out.sort((a, b) -> number(b, "credits") != number(a, "credits") ? number(b, "credits") - number(a, "credits")
                : Long.compare(b.get("teamsid").getAsLong(), a.get("teamsid").getAsLong()));
        return out;
    }

    /** Whether the user may review and manage the team's members (owner, captain or manager). */
    static boolean manages(StubServer s, long teamId, long userId) {
        JsonObject m = role(s, teamId, userId);
        return m != null && Arrays.asList("teamOwner", "teamLeader", "teamManage").contains(text(m, "userRole"));
    }

    /** Makes the user a member of the team (a fan becomes a member). */
    static void join(StubServer s, JsonObject t, long userId, String role) {
        long id = t.get("teamsid").getAsLong();
        JsonObject m = role(s, id, userId);
        if (m == null) {
            s.table("teamMembers").add(member(id, userById(s, userId), role.isEmpty() ? "teamPlayer" : role));
        } else {
            m.addProperty("userRole", role.isEmpty() ? "teamPlayer" : role);
        }
    }

    static JsonObject application(StubServer s, long teamId, long userId) {
        for (JsonObject a : s.table("teamApplications")) {
            if (a.get("teamId").getAsLong() == teamId && a.get("userId").getAsLong() == userId) {
                return a;
            }
        }
        return null;
    }

    /** The user's waiting invitation to the team, or null. */
    static JsonObject invitation(StubServer s, long teamId, long userId) {
        for (JsonObject i : s.table("teamInvitations")) {
            if (i.get("teamId").getAsLong() == teamId && i.get("userId").getAsLong() == userId && number(i, "audit") == 3) {
                return i;
            }
        }
        return null;
    }

    static JsonObject userById(StubServer s, long id) {
        for (JsonObject u : s.users.values()) {
            if (userId(u) == id) {
                return u;
            }
        }
        return null;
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
