package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AgencyRoutes.images;
import static stubserver.AgencyRoutes.of;
import static stubserver.AgencyRoutes.parse;
import static stubserver.AgencyRoutes.row;
import static stubserver.AgencyRoutes.str;
import static stubserver.AgencyRoutes.userById;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Classes, rosters, courses, grades, leave, fans (J82-J92). Tables kept in s.table(...):
 * <ul>
 * <li>"agencyClass": one class. classId, agencyId, classImGroupId ("class" + classId; screens send it in place of the
 * class id too: {@link #find} takes either), creatorId, createTime, graduated (0/1), and the ClassAddBean fields as
 * sent: className, stuAgeRage, trainStartTime, trainEndTime, trainContent, memberCount, honor, introduction,
 * isHistory (1: a history class, 2: a running one), coachList (user ids of coaches, history classes only).
 * {@link #bean} gives the ClassListBean / ClassDetailsBean view (logoImgUrl, counts, coachList, userRole).
 * Logo: rows of "agencyImg" with imgRole agencyClassLogo and ownerId the classId (AgencyRoutes.saveImages).</li>
 * <li>"agencyClassMember": classMemberId, classId, agencyId, userId, userRole ("coach" or "student"), coachId (the
 * agencyCoach row id for coaches), agencyStudentId (for students), name, createTime.</li>
 * </ul>
 */
public class ClassRoutes {
    static void register(StubServer s) {
        s.routes.put("createClass", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject c = req.json();
            long id = s.ids.incrementAndGet();
            c.addProperty("classId", id);
            c.addProperty("agencyId", parse(req.arg(1), 0));
            c.addProperty("classImGroupId", "class" + id);
            c.add("creatorId", req.user.get("userId"));
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("graduated", 0);
            s.table("agencyClass").add(c);
            JsonObject out = new JsonObject();
            out.addProperty("agencyClassId", id);
            return ok(out);
        });
        s.routes.put("searchAgencyClassList", req -> {
            boolean history = "historyClass".equals(req.arg(2));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : of(s, "agencyClass", parse(req.arg(1), 0))) {
                if (history == ("1".equals(str(c, "isHistory")) || "1".equals(str(c, "graduated")))) {
                    JsonObject b = bean(s, c, req.user);
                    JsonArray names = new JsonArray();
                    b.getAsJsonArray("coachList").forEach(k -> names.add(k.getAsJsonObject().get("userName")));
                    b.add("coachList", names);
                    out.add(b);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("getAgencyConcreteClass", req -> {
            JsonObject c = find(s, req.arg(2));
            return c == null ? fail("3101", "no such class") : ok(bean(s, c, req.user));
        });
        s.routes.put("updateAgencyClass", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            return ok(bean(s, c, req.user));
        });
        s.routes.put("uploadAgencyClassLogoOrAlbum:logo", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            return ok(AgencyRoutes.saveImages(s, req, c.get("agencyId").getAsLong(), c.get("classId").getAsLong()));
        });
    }

    /** The class of that id or IM group id, or null. */
    public static JsonObject find(StubServer s, String id) {
        JsonObject c = row(s.table("agencyClass"), "classId", id);
        return c != null ? c : row(s.table("agencyClass"), "classImGroupId", id);
    }

    /** The members of the class with that role ("coach", "student"). */
    public static List<JsonObject> members(StubServer s, JsonObject c, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("agencyClassMember")) {
            if (str(m, "classId").equals(str(c, "classId")) && str(m, "userRole").equals(role)) {
                out.add(m);
            }
        }
        return out;
    }

    /** A class as ClassListBean / ClassDetailsBean for that user (coachList as ChooseCoachBean objects). */
    static JsonObject bean(StubServer s, JsonObject c, JsonObject user) {
        long id = c.get("classId").getAsLong();
        JsonObject b = c.deepCopy();
        List<JsonObject> logos = images(s, "agencyClassLogo", id);
        b.addProperty("logoImgUrl", logos.isEmpty() ? "" : str(logos.get(logos.size() - 1), "imgUrl"));
        b.addProperty("stuAgeRange", str(c, "stuAgeRage"));
        b.addProperty("classIntroduction", str(c, "introduction"));
        b.addProperty("classHonor", str(c, "honor"));
        List<JsonObject> coaches = members(s, c, "coach");
        List<JsonObject> students = members(s, c, "student");
        JsonArray coachList = new JsonArray();
        for (JsonObject m : coaches) {
            coachList.add(coach(m.get("coachId").getAsLong(), m.get("userId").getAsLong(), str(m, "name")));
        }
        if (c.has("coachList") && c.get("coachList").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("coachList")) {
                JsonObject u = userById(s, e.getAsString());
                JsonObject k = row(s.table("agencyCoach"), "agencyId", str(c, "agencyId"), "userId", e.getAsString());
                coachList.add(coach(k == null ? 0 : k.get("agencyCoachId").getAsLong(), e.getAsLong(),
                        k != null ? str(k, "name") : u != null ? str(u, "nickName") : ""));
            }
        }
        b.add("coachList", coachList);
        b.addProperty("coachCount", coachList.size());
        b.addProperty("studentCount", students.size());
        if (!"1".equals(str(c, "isHistory"))) {
            b.addProperty("memberCount", coaches.size() + students.size());
        }
        List<JsonObject> fans = fans(s, c, 1);
        b.addProperty("fansCount", fans.size());
        JsonObject fan = null;
        for (JsonObject f : fans) {
            if (user != null && str(f, "userId").equals(str(user, "userId"))) {
                fan = f;
            }
        }
        b.addProperty("isFollowedClass", fan == null ? 2 : 1);
        b.addProperty("agencyFansId", fan == null ? 0 : fan.get("agencyFansId").getAsLong());
        JsonArray roles = new JsonArray();
        roles(s, c, user).forEach(roles::add);
        b.add("userRole", roles);
        return b;
    }

    /** The user's roles in the class, strongest first, else their role in the institution. */
    static List<String> roles(StubServer s, JsonObject c, JsonObject user) {
        List<String> roles = new ArrayList<>();
        if (user != null) {
            for (JsonObject m : s.table("agencyClassMember")) {
                if (str(m, "classId").equals(str(c, "classId")) && str(m, "userId").equals(str(user, "userId"))) {
                    roles.add(str(m, "userRole"));
                }
            }
        }
        JsonObject agency = AgencyRoutes.find(s, str(c, "agencyId"));
        if (agency != null) {
            for (String r : AgencyRoutes.roles(s, agency, user)) {
                if (!roles.contains(r) && !"student".equals(r) && !("tourist".equals(r) && !roles.isEmpty())) {
                    roles.add(r);
                }
            }
        }
        return roles;
    }

    /** The class's fan rows ("agencyClassFans": agencyFansId, classId, userId, audit 0 applied / 1 a fan). */
    static List<JsonObject> fans(StubServer s, JsonObject c, int audit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.table("agencyClassFans")) {
            if (str(f, "classId").equals(str(c, "classId")) && f.get("audit").getAsInt() == audit) {
                out.add(f);
            }
        }
        return out;
    }

    static JsonObject coach(long coachId, long userId, String name) {
        JsonObject k = new JsonObject();
        k.addProperty("coachId", coachId);
        k.addProperty("userId", userId);
        k.addProperty("userName", name);
        k.addProperty("coachName", name);
        return k;
    }
}
