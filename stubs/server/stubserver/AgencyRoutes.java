package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Training institutions and their staff (J63-J72). Tables kept in s.table(...), field names those of the agency beans:
 * <ul>
 * <li>"agency": one institution. agencyId, agencyType, creatorId (the owner's userId), imGroupId, credits, creditsRank,
 * and the TrainingInstitutionAddBean fields as sent: agencyName, agencyAbbreviation, legalPerson, idCard, license,
 * taxNumber, registerAddr, agencyIntro, teacherIntro, agencyDetails, longitude, latitude, countryCode, provinceCode,
 * cityCode, countyCode, weChatNumber, webSite, mail, telephone, location, busLine, eduIdea, security.
 * {@link #find(StubServer, String)} finds one by id; {@link #homeBean} gives the TrainingInstitutionBean view
 * (counts, logoUrl, userRole of the caller).</li>
 * <li>"agencyFans": agencyFansId, agencyId, userId (followers).</li>
 * <li>"agencyManager" (administrators, role "worker"): agencyManagerId, agencyId, userId, agencyManagerName, sex,
 * birthday, duty, jobTitle, resume, createTime.</li>
 * <li>"agencyCoach" (coaches, role "coach"): agencyCoachId, agencyId, userId, agencyCoachName, sex, birthDay, duty,
 * jobTitle, resume, createTime.</li>
 * <li>"agencyImg": every uploaded agency image, so updateImg (which deletes by id) works for every caller: imgId,
 * agencyId, imgRole (the upload's fileType, e.g. agencyLogo, agencyLicense, agencyWechat, agencyCoachImg,
 * agencyCoachResume, agencyManagerHeadImg, agencyManagerAlbumImg, agencyGroundAlbum, agencyContentCourseImg),
 * ownerId (the coach, manager, venue, course ... the image belongs to; the agencyId for the institution's own),
 * imgUrl. Keep yours here with {@link #saveImages}; read them with {@link #images}.</li>
 * </ul>
 * {@link #roles} gives a user's roles in an institution, first the strongest: creator, worker, coach, student
 * (rows of "agencyStudent" with agencyId and userId, kept by the students' owner), followers, else tourist.
 */
public class AgencyRoutes {
    static void register(StubServer s) {
        s.routes.put("createTrainingInstitutions", req -> {
            if (req.user == null) {
                return fail("1501", "token not valid");
            }
            JsonObject row = req.json();
            long id = s.ids.incrementAndGet();
            row.addProperty("agencyId", id);
            row.addProperty("agencyType", req.arg(0));
            row.addProperty("creatorId", userId(req.user));
            row.addProperty("imGroupId", "agency" + id);
            row.addProperty("credits", 0);
            row.addProperty("creditsRank", "");
            row.addProperty("createTime", System.currentTimeMillis());
            s.table("agency").add(row);
            JsonObject out = new JsonObject();
            out.addProperty("agencyId", id);
            return ok(out);
        });
        s.routes.put("uploadAgencyImg", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null) {
                return fail("3001", "no such institution");
            }
            JsonArray saved = saveImages(s, req, agency.get("agencyId").getAsLong(), agency.get("agencyId").getAsLong());
            return ok(saved);
        });
        s.routes.put("getAgencyList", req -> {
            String city = req.arg(1);
            String key = req.arg(3).trim();
            int type = parse(req.headers.get("searchtype"), 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("agency")) {
                if (!city.isEmpty() && !"1000000".equals(city) && !city.equals(str(a, "cityCode"))) {
                    continue;
                }
                if (!key.isEmpty() && !str(a, "agencyName").contains(key) && !str(a, "agencyAbbreviation").contains(key)) {
                    continue;
                }
                JsonObject bean = homeBean(s, a, req.user);
                String role = bean.getAsJsonArray("userRole").get(0).getAsString();
                int t = "creator".equals(role) ? 1 : "followers".equals(role) ? 3 : "tourist".equals(role) ? 4 : 2;
                if (t == type) {
                    out.add(bean);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("getAgencyHomePage", req -> {
            JsonObject agency = find(s, req.arg(1));
            return agency == null ? fail("3001", "no such institution") : ok(homeBean(s, agency, req.user));
        });
        s.routes.put("attentionAgency", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null || req.user == null) {
                return fail("3001", "no such institution");
            }
            JsonObject fan = row(s.table("agencyFans"), "agencyId", str(agency, "agencyId"), "userId", String.valueOf(userId(req.user)));
            if (fan == null) {
                fan = new JsonObject();
                fan.addProperty("agencyFansId", s.ids.incrementAndGet());
                fan.addProperty("agencyId", agency.get("agencyId").getAsLong());
                fan.addProperty("userId", userId(req.user));
                s.table("agencyFans").add(fan);
            }
            return ok(fan);
        });
        s.routes.put("cancelAttentionAgency", req -> {
            s.table("agencyFans").removeIf(f -> str(f, "agencyFansId").equals(req.arg(1)));
            return ok();
        });
    }

    /** The institution of that id, or null. */
    public static JsonObject find(StubServer s, String agencyId) {
        return row(s.table("agency"), "agencyId", agencyId);
    }

    /** The first row whose fields (name, value, name, value ...) all hold those values as text, or null. */
    public static JsonObject row(List<JsonObject> table, String... pairs) {
        for (JsonObject r : table) {
            boolean all = true;
            for (int i = 0; i < pairs.length; i += 2) {
                all &= str(r, pairs[i]).equals(pairs[i + 1]);
            }
            if (all) {
                return r;
            }
        }
        return null;
    }

    /** The rows of the table with that agencyId. */
    public static List<JsonObject> of(StubServer s, String table, long agencyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.table(table)) {
            if (str(r, "agencyId").equals(String.valueOf(agencyId))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The user's roles in the institution, strongest first; a user signed out is a tourist. */
    public static List<String> roles(StubServer s, JsonObject agency, JsonObject user) {
        List<String> roles = new ArrayList<>();
        if (user != null) {
            String id = String.valueOf(userId(user));
            String agencyId = str(agency, "agencyId");
            if (id.equals(str(agency, "creatorId"))) {
                roles.add("creator");
            }
            if (row(s.table("agencyManager"), "agencyId", agencyId, "userId", id) != null) {
                roles.add("worker");
            }
            if (row(s.table("agencyCoach"), "agencyId", agencyId, "userId", id) != null) {
                roles.add("coach");
            }
            if (row(s.table("agencyStudent"), "agencyId", agencyId, "userId", id) != null) {
                roles.add("student");
            }
            if (row(s.table("agencyFans"), "agencyId", agencyId, "userId", id) != null) {
                roles.add("followers");
            }
        }
        if (roles.isEmpty()) {
            roles.add("tourist");
        }
        return roles;
    }

    /** The institution as TrainingInstitutionBean (list rows and the home page) for that user. */
    public static JsonObject homeBean(StubServer s, JsonObject a, JsonObject user) {
        long id = a.get("agencyId").getAsLong();
        JsonObject b = a.deepCopy();
        b.addProperty("logoUrl", logo(s, id));
        b.addProperty("introdution", str(a, "agencyIntro"));
        b.addProperty("introduction", str(a, "agencyIntro"));
        b.addProperty("fansCount", of(s, "agencyFans", id).size());
        b.addProperty("coachCount", of(s, "agencyCoach", id).size());
        b.addProperty("classCount", of(s, "agencyClass", id).size());
        b.addProperty("studentCount", of(s, "agencyStudent", id).size());
        JsonArray roles = new JsonArray();
        roles(s, a, user).forEach(roles::add);
        b.add("userRole", roles);
        JsonObject fan = user == null ? null
                : row(s.table("agencyFans"), "agencyId", String.valueOf(id), "userId", String.valueOf(userId(user)));
        b.addProperty("isFollowedAgency", fan == null ? 0 : 1);
        b.addProperty("agencyFansId", fan == null ? 0 : fan.get("agencyFansId").getAsLong());
        return b;
    }

    /** The URL of the institution's last uploaded logo, or "". */
    static String logo(StubServer s, long agencyId) {
        List<JsonObject> logos = images(s, "agencyLogo", agencyId);
        return logos.isEmpty() ? "" : str(logos.get(logos.size() - 1), "imgUrl");
    }

    /**
     * Keeps each file of the multipart request as a row of "agencyImg" (imgRole = its part name, the fileType)
     * and answers the new rows.
     */
    public static JsonArray saveImages(StubServer s, StubServer.Req req, long agencyId, long ownerId) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, File> f : req.files.entrySet()) {
            JsonObject img = new JsonObject();
            img.addProperty("imgId", s.ids.incrementAndGet());
            img.addProperty("agencyId", agencyId);
            img.addProperty("imgRole", f.getKey().replaceAll("#.*", ""));
            img.addProperty("ownerId", ownerId);
            img.addProperty("imgUrl", url(f.getValue()));
            s.table("agencyImg").add(img);
            out.add(img);
        }
        return out;
    }

    /** The images of that role (fileType) belonging to that owner, oldest first. */
    public static List<JsonObject> images(StubServer s, String imgRole, long ownerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.table("agencyImg")) {
            if (str(r, "imgRole").equals(imgRole) && r.get("ownerId").getAsLong() == ownerId) {
                out.add(r);
            }
        }
        return out;
    }

    /** The URL an uploaded file is served back at. */
    public static String url(File f) {
        return "http://stub.server/uploads/" + f.getName();
    }

    static long userId(JsonObject user) {
        return user.get("userId").getAsLong();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int parse(String text, int orElse) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }
}
