/*
 * Registers the account routes of an in-memory stub server. Each handler reads request fields,
 * checks them against the users, tokens, SMS codes and bindings held in maps, and answers with ok
 * or fail. A code must first be fetched through getTeleMess or getModifySecretMess; getRegister or
 * retrievePasswordNew then accepts it once and drops it. Register, login and auto-login all end in
 * signIn, which issues a fresh token.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/** Start and account routes: users with their passwords, tokens, SMS codes, feedback. */
public class AccountRoutes {
    /** SMS codes by phone number, made here and printed on the console. */
    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Third-party accounts ("clientMode:uid") bound to the phone of a user. */
    static final Map<String, String> bindings = new ConcurrentHashMap<>();
    private static final List<String> THIRD_PARTY = Arrays.asList("qq", "weibo", "wechat");
    /** Profile fields a new user starts with empty; the app reads each of them on login. */
    private static final List<String> PROFILE_KEYS = Arrays.asList("sex", "age", "weight", "height", "signature",
            "description", "creditsRank", "sportsDescription", "homeLand", "curResidence", "school");
    private static final Random random = new Random();

    static void register(StubServer s) {
        s.routes.put("getTeleMess", req -> {
            String phone = req.str("phoneNumber");
            if (s.users.containsKey(phone)) {
                return fail("1102", "phone already registered");
            }
            return sendCode(phone);
        });
        s.routes.put("getModifySecretMess", req -> {
            String phone = req.str("phoneNumber");
            return s.users.containsKey(phone) ? sendCode(phone) : fail("1702", "phone not registered");
        });
        s.routes.put("getRegister", req -> {
            String phone = req.str("userName");
            if (s.users.containsKey(phone)) {
                return fail("1204", "account already exists");
            }
            if (!req.str("validCode").equals(smsCodes.get(phone))) {
                return fail("1205", "wrong verification code");
            }
            smsCodes.remove(phone);
            int id = s.ids.incrementAndGet();
            JsonObject user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("userName", phone);
            user.addProperty("nickName", req.str("nickName"));
            user.addProperty("passWord", req.str("passWord"));
            // the app reads imUserid as the numeric user id, and signs in to chat as imUsername
            user.addProperty("imUserid", String.valueOf(id));
            user.addProperty("imUsername", "im" + id);
            user.addProperty("imPassword", UUID.randomUUID().toString().substring(0, 8));
            user.addProperty("userHeadimg", req.str("headImgNetUrl"));
            user.addProperty("teamsType", req.str("teamsType").isEmpty() ? "footballTeams" : req.str("teamsType"));
            for (String key : PROFILE_KEYS) {
                user.addProperty(key, "");
            }
            user.addProperty("credits", 0);
            s.users.put(phone, user);
            if (THIRD_PARTY.contains(req.str("clientMode")) && !req.str("bindAccount").isEmpty()) {
                bindings.put(req.str("clientMode") + ":" + req.str("bindAccount"), phone);
            }
            return signIn(s, user);
        });
        s.routes.put("getLogin", req -> {
            if (THIRD_PARTY.contains(req.str("clientMode"))) {
                String phone = bindings.get(req.str("clientMode") + ":" + req.str("userName"));
                return phone == null ? fail("1406", "third-party account not bound to a phone") : signIn(s, s.users.get(phone));
            }
            JsonObject user = s.users.get(req.str("userName"));
            if (user == null) {
                return fail("1402", "user not registered");
            }
            if (!user.get("passWord").getAsString().equals(req.str("passWord"))) {
                return fail("1404", "wrong password");
            }
            return signIn(s, user);
        });
        s.routes.put("getAutologin", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            return signIn(s, req.user);
        });
        s.routes.put("retrievePasswordNew", req -> {
            String phone = req.str("phoneNumber");
            JsonObject user = s.users.get(phone);
            if (user == null) {
                return fail("1255", "phone not registered");
            }
            if (!req.str("validateMess").equals(smsCodes.get(phone))) {
                return fail("1259", "wrong verification code");
            }
            smsCodes.remove(phone);
            user.addProperty("passWord", req.str("newPassword"));
            return ok();
        });
        s.routes.put("getModifyPassword", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            if (!req.user.get("passWord").getAsString().equals(req.str("oldPassword"))) {
                return fail("1607", "old password wrong");
            }
            req.user.addProperty("passWord", req.str("newPassword"));
            return ok();
        });
        s.routes.put("getUserLogout", req -> {
            s.tokens.remove(req.headers.getOrDefault("authorization", ""));
            return ok();
        });
        s.routes.put("getUserHelpFeedback", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("feedbackMessage", req.str("feedbackMessage"));
            row.addProperty("userName", req.user == null ? "" : req.user.get("userName").getAsString());
            s.table("feedback").add(row);
            return ok();
        });
    }

    private static StubServer.Reply sendCode(String phone) {
        // A four-digit, zero-padded code (42 gives "0042"); it is printed on the console rather
        // than sent by SMS.
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS CODE for " + phone + ": " + code);
        return ok();
    }

    /** A new token for the user; data[0] is the user without the password. */
    private static StubServer.Reply signIn(StubServer s, JsonObject user) {
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, user);
        JsonObject out = user.deepCopy();
        out.remove("passWord");
        return ok(out).token(token);
    }
}
