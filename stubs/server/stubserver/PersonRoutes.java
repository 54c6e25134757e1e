/*
 * Registers the profile, career and sensor-binding handlers on a StubServer's route map, each one
 * keyed by the getter name the server dispatches on. Every handler first needs the signed-in user
 * from the token lookup and otherwise answers code 1501. Profile reads and writes go straight to
 * the shared user object. Career figures are summed over that user's rows of the "hardwareUploads"
 * table. Sensor rows live in the "hardware" table, one per user and foot, and devices() filters
 * them for the rename and delete handlers. StubServer's constructor calls register before it
 * starts HTTP.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Me: profile, career, bound sensors.
 * Tables:
 * - s.table("hardware"): one row a bound sensor (BindDeviceInfoBean fields): userHardwareId, userId
 *   (the owner's user id), hardwareType (1 left foot, 2 right foot), hardwareKind (1 sensor, 2 shoe),
 *   hardwareName, hardwareMac, versionNumber, identification (one per user, the same on both feet:
 *   "hw" + userId), isStartUp (0), hardwareLinkTime.
 * userCareer reads s.table("hardwareUploads") (HardwareRoutes: one row a session this user uploaded).
 * Profile fields sit on the user objects of s.users under the names the login reads (nickName,
 * userHeadimg, sex, age, weight, height, bust, waist, hip, signature, description, sportsDescription,
 * teamsType, school, homeLand, curResidence, emailAddress).
 */
public class PersonRoutes {
    /** UserInformation (putUserInfo body) field -> user object key. */
    private static final String[][] PUT_KEYS = {{"nickname", "nickName"}, {"ages", "age"}, {"sex", "sex"},
            {"height", "height"}, {"weight", "weight"}, {"bust", "bust"}, {"waist", "waist"}, {"hip", "hip"},
            {"sportsDescription", "sportsDescription"}, {"signature", "signature"}, {"description", "description"},
            {"teamsType", "teamsType"}, {"school", "school"}, {"emailAddress", "emailAddress"},
            {"homeLand", "homeLand"}, {"curResidence", "curResidence"}};

    static void register(StubServer s) {
        s.routes.put("getUserInfo", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject u = req.user;
            JsonObject out = new JsonObject();
            out.addProperty("userId", u.get("userId").getAsInt());
            out.addProperty("nickname", text(u, "nickName"));
            out.addProperty("headimgNeturl", text(u, "userHeadimg"));
            for (String key : new String[]{"sex", "weight", "height", "bust", "waist", "hip", "credits"}) {
                out.addProperty(key, number(u, key));
            }
            out.addProperty("ages", number(u, "age"));
            for (String key : new String[]{"teamsType", "signature", "description", "creditsRank", "sportsDescription",
                    "school", "emailAddress"}) {
                out.addProperty(key, text(u, key));
            }
            out.addProperty("hometown", text(u, "homeLand"));
            out.addProperty("currentCity", text(u, "curResidence"));
            return ok(out);
        });
        s.routes.put("putUserInfo", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject body = req.json();
            for (String[] key : PUT_KEYS) {
                JsonElement e = body.get(key[0]);
                if (e != null && !e.isJsonNull()) {
                    req.user.addProperty(key[1], e.getAsString());
                }
            }
            return ok();
        });
        s.routes.put("getImagesUserUpload", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            if (req.files.isEmpty()) {
                return fail("1901", "no image");
            }
            String url = "http://stub.example/uploads/" + req.files.values().iterator().next().getName();
            req.user.addProperty("userHeadimg", url);
            JsonObject out = new JsonObject();
            out.addProperty("imgurl", url);
            return ok(out);
        });
        // the career figures from every game and practice this user uploaded (zero before any)
        s.routes.put("userCareer", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            long n = 0, distance = 0, touches = 0, minutes = 0, maxDistance = 0, maxTouches = 0, maxSprints = 0;
            for (JsonObject r : s.table("hardwareUploads")) {
                if (r.get("userId").getAsInt() == req.user.get("userId").getAsInt()) {
                    n++;
                    distance += r.get("wholeMoveDistance").getAsLong();
                    touches += r.get("touchCounts").getAsLong();
                    minutes += r.get("calorieConsumeTime").getAsLong();
                    maxDistance = Math.max(maxDistance, r.get("wholeMoveDistance").getAsLong());
                    maxTouches = Math.max(maxTouches, r.get("touchCounts").getAsLong());
                    maxSprints = Math.max(maxSprints, r.get("highMoveCount").getAsLong());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("userHeadImgNetUrl", text(req.user, "userHeadimg"));
            out.addProperty("userNickName", text(req.user, "nickName"));
            out.addProperty("maxKickBallCount", maxTouches);
            out.addProperty("maxMoveDistance", maxDistance);
            out.addProperty("maxSprintCount", maxSprints);
            out.addProperty("moveDistance", distance);
            out.addProperty("averMoveDistance", n == 0 ? 0 : distance / n);
            out.addProperty("kickBallCount", touches);
            out.addProperty("averKickBallCount", n == 0 ? 0 : touches / n);
            out.addProperty("appearTime", minutes);
            out.addProperty("averAppearTime", n == 0 ? 0 : minutes / n);
            return ok(out);
        });
        s.routes.put("getHardwareStatus", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            return ok(StubServer.GSON.toJsonTree(devices(s, req.user)).getAsJsonArray());
        });
        // path: /synchronizeServer/<foot 1 left, 2 right>/<hardwareKind>; body: BluetoothDeviceInfoBean
        s.routes.put("synchronizeServer", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            int userId = req.user.get("userId").getAsInt();
            int foot = Integer.parseInt(req.arg(0));
            String mac = req.str("hardwareMac");
            JsonObject row = null;
            for (JsonObject r : s.table("hardware")) {
                if (r.get("hardwareMac").getAsString().equals(mac) && r.get("userId").getAsInt() != userId) {
                    return fail("1183", "device bound by another user");
                }
                if (r.get("userId").getAsInt() == userId && r.get("hardwareType").getAsInt() == foot) {
                    row = r;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userHardwareId", s.ids.incrementAndGet());
                row.addProperty("userId", userId);
                row.addProperty("hardwareType", foot);
                row.addProperty("isStartUp", 0);
                s.table("hardware").add(row);
            }
            row.addProperty("hardwareKind", Integer.parseInt(req.arg(1)));
            row.addProperty("hardwareName", req.str("hardwareName"));
            row.addProperty("hardwareMac", mac);
            row.addProperty("versionNumber", req.str("versionNumber"));
            row.addProperty("identification", "hw" + userId);
            row.addProperty("hardwareLinkTime", System.currentTimeMillis());
            return ok(row);
        });
        // path: /updateHardwareInfo/<userHardwareId>; body: BluetoothDeviceInfoBean with the sensor's new hardwareName
        s.routes.put("updateHardwareInfo", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            for (JsonObject r : devices(s, req.user)) {
                if (r.get("userHardwareId").getAsString().equals(req.arg(0))) {
                    r.addProperty("hardwareName", req.str("hardwareName"));
                    return ok(r);
                }
            }
            return fail("1185", "device not bound");
        });
        // path: /delConnectHardware/<userHardwareId>
        s.routes.put("delConnectHardware", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            for (JsonObject r : devices(s, req.user)) {
                if (r.get("userHardwareId").getAsString().equals(req.arg(0))) {
                    s.table("hardware").remove(r);
                    return ok();
                }
            }
            return fail("1185", "device not bound");
        });
    }

    /** The sensors bound to this user. */
    static List<JsonObject> devices(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.table("hardware")) {
            if (r.get("userId").getAsInt() == user.get("userId").getAsInt()) {
                out.add(r);
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
