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
 * Training institutions and their staff. Tables kept in s.table(...), field names those of the agency beans:
 * <ul>
 * <li>"agency": one institution. agencyId, agencyType, creatorId (the owner's userId), imGroupId, credits, creditsRank,
 * and the TrainingInstitutionAddBean fields as sent: agencyName, agencyAbbreviation, legalPerson, idCard, license,
 * taxNumber, registerAddr, agencyIntro, teacherIntro, agencyDetails, longitude, latitude, countryCode, provinceCode,
 * cityCode, countyCode, weChatNumber, webSite, mail, telephone, location, busLine, eduIdea, security.
 * {@link #find(StubServer, String)} finds one by id; {@link #homeBean} gives the TrainingInstitutionBean view
 * (counts, logoUrl, userRole of the caller).</li>
 * <li>"agencyFans": agencyFansId, agencyId, userId (followers).</li>
 * <li>"agencyCoach" (role "coach") and "agencyManager" (administrators, role "worker"): agencyCoachId or
 * agencyManagerId, agencyId, userId, name, sex, birthDay, duty, resume, createTime, audit (0: an application still
 * to review, 1: on the staff). AgencyPeopleRoutes' enrollAgencyCoach adds its applications here with audit 0
 * ({@link #staffRow}, then the sent fields) and answers their ids; addAgencyCoach and auditAgencyManagerApply
 * ({@link #audit}) approve them. {@link #person} gives a row under every bean's
 * names (CoachBean, ApplyCoachBean, ManagerListBean, ManagerDetailsBean), with head image and album.</li>
 * <li>"agencyCourse": uniqueIdentify, agencyId, courseAge, courseContent. "agencyGround" (venues): groundId,
 * agencyId, groundName, detailLocation, location, introduction, remark, region codes.</li>
 * <li>"agencyImg": every uploaded agency image, so updateImg (which deletes by id) works for every caller: imgId,
 * agencyId, imgRole (the upload's fileType, e.g. agencyLogo, agencyLicense, agencyWechat, agencyCoachImg,
 * agencyCoachResume, agencyManagerHeadImg, agencyManagerAlbumImg, agencyGroundAlbum, agencyContentCourseImg),
 * ownerId (the coach, manager, venue, course ... the image belongs to; the agencyId for the institution's own),
 * imgUrl. Keep yours here with {@link #saveImages}; read them with {@link #images}.</li>
 * </ul>
 * {@link #roles} gives a user's roles in an institution, first the strongest: creator, worker, coach, student
 * (rows of "agencyStudent" with agencyId and userId, kept by the students' owner), fans (an approved row of ClassRoutes'
 * "agencyClassFans" for a class of the institution), followers, else tourist. The home's
 * classCount and studentCount count the rows of "agencyClass" and "agencyStudent" with that agencyId.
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
            return ok(saveImages(s, req, agency.get("agencyId").getAsLong(), agency.get("agencyId").getAsLong()));
        });
        s.routes.put("getAgencyList", req -> {
            String city = req.arg(1);
            String key = req.arg(3).trim();
            long type = parse(req.headers.get("searchtype"), 1);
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
        s.routes.put("getAgencyDetailPage", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null) {
                return fail("3001", "no such institution");
            }
            long id = agency.get("agencyId").getAsLong();
            JsonObject out = agency.deepCopy();
            out.addProperty("logoNetUrl", logo(s, id));
            List<JsonObject> wechat = images(s, "agencyWechat", id);
            out.addProperty("weChatNetUrl", wechat.isEmpty() ? "" : str(wechat.get(wechat.size() - 1), "imgUrl"));
            out.add("licenseAlbum", album(s, "agencyLicense", id, "licenseId", "licenseNetUrl"));
            return ok(out);
        });
        s.routes.put("updateAgencyInfo", req -> {
            JsonObject agency = find(s, req.arg(2));
            if (agency == null) {
                return fail("3001", "no such institution");
            }
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().endsWith("NetUrl")) {
                    agency.add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
        s.routes.put("updateImg", req -> {
            JsonObject body = req.json();
            List<String> ids = new ArrayList<>();
            for (String key : new String[]{"imgIdList", "imgId"}) {
                JsonElement e = body.get(key);
                if (e != null && e.isJsonArray()) {
                    e.getAsJsonArray().forEach(i -> ids.add(i.getAsString()));
                } else if (e != null && e.isJsonPrimitive()) {
                    ids.add(e.getAsString());
                }
            }
            s.table("agencyImg").removeIf(r -> ids.contains(str(r, "imgId")));
            return ok();
        });

        // courses: "agencyCourse" rows uniqueIdentify, agencyId, courseAge, courseContent; images role agencyContentCourseImg
        s.routes.put("getAgencyCourseList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : of(s, "agencyCourse", parse(req.arg(1), 0))) {
                out.add(course(s, c));
            }
            return ok(req.page(out));
        });
        s.routes.put("getAgencyCourse", req -> {
            JsonObject c = row(s.table("agencyCourse"), "uniqueIdentify", req.arg(2));
            return c == null ? fail("3002", "no such course") : ok(course(s, c));
        });
        s.routes.put("postAgencyCourse", req -> {
            JsonObject c = req.json();
            long id = s.ids.incrementAndGet();
            c.addProperty("uniqueIdentify", String.valueOf(id));
            c.addProperty("agencyId", parse(req.arg(1), 0));
            s.table("agencyCourse").add(c);
            JsonObject out = new JsonObject();
            out.addProperty("courseContentId", id);
            return ok(out);
        });
        s.routes.put("upDateAgencyCourse", req -> {
            JsonObject body = req.json();
            for (JsonObject c : rows(s, "agencyCourse", "uniqueIdentify", body.get("courseIdentyfies"))) {
                c.addProperty("courseAge", str(body, "courseAge"));
                c.addProperty("courseContent", str(body, "courseContent"));
            }
            return ok();
        });
        s.routes.put("delAgencyCourse", req -> {
            s.table("agencyCourse").removeAll(rows(s, "agencyCourse", "uniqueIdentify", req.json().get("courseIdentyfies")));
            return ok();
        });
        s.routes.put("uploadAgencyCourseImg", req -> ok(saveImages(s, req, parse(req.arg(1), 0), parse(req.arg(2), 0))));
        s.routes.put("delAgencyCourseImg", req -> {
            JsonArray urls = req.json().has("imgNetUrls") ? req.json().getAsJsonArray("imgNetUrls") : new JsonArray();
            s.table("agencyImg").removeIf(r -> urls.contains(r.get("imgUrl")));
            return ok();
        });

        // venues: "agencyGround" rows groundId, agencyId, groundName, detailLocation, location, introduction, remark,
        // region codes; images role agencyGroundAlbum
        s.routes.put("getAgencyGroundList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : of(s, "agencyGround", parse(req.arg(1), 0))) {
                out.add(ground(s, g));
            }
            return ok(req.page(out));
        });
        s.routes.put("getAgencyGroundInfo", req -> {
            JsonObject g = row(s.table("agencyGround"), "groundId", req.arg(1));
            return g == null ? fail("3003", "no such venue") : ok(ground(s, g));
        });
        s.routes.put("postAgencyGround", req -> {
            JsonObject g = req.json();
            g.addProperty("groundId", s.ids.incrementAndGet());
            g.addProperty("agencyId", parse(req.arg(1), 0));
            g.addProperty("location", str(g, "detailLocation"));
            s.table("agencyGround").add(g);
            JsonObject out = new JsonObject();
            out.addProperty("agencyGroundId", g.get("groundId").getAsLong());
            return ok(out);
        });
        s.routes.put("updateAgencyGround", req -> {
            JsonObject g = row(s.table("agencyGround"), "groundId", req.arg(1));
            if (g == null) {
                return fail("3003", "no such venue");
            }
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    g.add(e.getKey(), e.getValue());
                }
            }
            g.addProperty("location", str(g, "detailLocation"));
            JsonObject out = new JsonObject();
            out.addProperty("agencyGroundId", g.get("groundId").getAsLong());
            return ok(out);
        });
        s.routes.put("delAgencyGround", req -> {
            s.table("agencyGround").removeAll(rows(s, "agencyGround", "groundId", req.json().get("delGroundIdList")));
            return ok();
        });
        // staff: "agencyCoach" / "agencyManager" rows (audit 0: an application, 1: on the staff)
        s.routes.put("getAgencyCoachList", req -> ok(req.page(staff(s, "agencyCoach", parse(req.arg(1), 0), 1))));
        s.routes.put("getAgencyManagerList", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null) {
                return fail("3001", "no such institution");
            }
            List<JsonObject> out = new ArrayList<>();
            JsonObject owner = userById(s, str(agency, "creatorId"));
            if (owner != null) {
                JsonObject o = new JsonObject();
                o.add("userId", owner.get("userId"));
                o.add("name", owner.get("nickName"));
                o.add("userHeadImg", owner.get("userHeadimg"));
                o.addProperty("userRole", "creator");
                out.add(o);
            }
            out.addAll(staff(s, "agencyManager", agency.get("agencyId").getAsLong(), 1));
            return ok(req.page(out));
        });
        s.routes.put("searchAgencyManagerUserList", req -> ok(req.page(staff(s, "agencyManager", parse(req.arg(1), 0), 1))));
        s.routes.put("getAgencyManagerListForTransfer", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : staff(s, "agencyManager", parse(req.arg(1), 0), 1)) {
                if (str(m, "name").contains(req.arg(2).trim())) {
                    out.add(m);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("getAgencyCoachInfo", req -> member(s, "agencyCoach", req));
        s.routes.put("getAgencyManagerInfo", req -> member(s, "agencyManager", req));
        s.routes.put("updateAgencyCoachInfo", req -> update(s, "agencyCoach", req));
        s.routes.put("updateAgencyManagerInfo", req -> update(s, "agencyManager", req));
        s.routes.put("multiDelAgencyCoach", req -> {
            s.table("agencyCoach").removeAll(rows(s, "agencyCoach", "agencyCoachId", req.json().get("delUserList")));
            return ok();
        });
        s.routes.put("multiDelAgencyManager", req -> {
            s.table("agencyManager").removeAll(rows(s, "agencyManager", "agencyManagerId", req.json().get("delUserList")));
            return ok();
        });
        s.routes.put("uploadAgencyUserImg", req -> {
            String table = "1".equals(req.arg(3)) ? "agencyCoach" : "agencyManager";
            JsonObject r = staffOf(s, table, req.arg(1), req.arg(2));
            long owner = r == null ? parse(req.arg(2), 0) : r.get("agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId").getAsLong();
            return ok(saveImages(s, req, parse(req.arg(1), 0), owner));
        });
        s.routes.put("getAgencyManagerAndCoachEnrollList", req -> {
            List<JsonObject> out = staff(s, "agencyCoach", parse(req.arg(1), 0), 0);
            out.addAll(staff(s, "agencyManager", parse(req.arg(1), 0), 0));
            return ok(req.page(out));
        });
        s.routes.put("getAgencyManagerEnrollList", req -> {
            List<JsonObject> apps = staff(s, "agencyManager", parse(req.arg(1), 0), 0);
            return apps.isEmpty() ? ok() : ok(listIn("coachList", req.page(apps)));
        });
        s.routes.put("searchAgencyUserList", req -> {
            long agencyId = parse(req.arg(1), 0);
            String key = req.arg(3).trim();
            List<JsonObject> found = new ArrayList<>();
            if ("student".equals(req.arg(2))) {
                for (JsonObject st : of(s, "agencyStudent", agencyId)) {
                    if (str(st, "nickName").contains(key) || str(st, "name").contains(key) || str(st, "telephone").contains(key)) {
                        found.add(st);
                    }
                }
                return found.isEmpty() ? ok() : ok(listIn("studentList", req.page(found)));
            }
            if (key.isEmpty()) {
                found = staff(s, "agencyCoach", agencyId, 0);
            } else {
                for (JsonObject u : s.users.values()) {
                    if (str(u, "nickName").contains(key) || str(u, "userName").contains(key)) {
                        JsonObject o = new JsonObject();
                        o.add("userId", u.get("userId"));
                        o.add("coachId", u.get("userId"));
                        o.add("nickName", u.get("nickName"));
                        o.add("name", u.get("nickName"));
                        o.add("headImgUrl", u.get("userHeadimg"));
                        o.add("userHeadImg", u.get("userHeadimg"));
                        found.add(o);
                    }
                }
            }
            if (found.isEmpty()) {
                return ok();
            }
            JsonArray page = req.page(found);
            page.get(0).getAsJsonObject().add("coachList", page.deepCopy());
            return ok(page);
        });
        s.routes.put("addAgencyCoach", req -> audit(s, "agencyCoach", req));
        s.routes.put("auditAgencyManagerApply", req -> audit(s, "agencyManager", req));
        s.routes.put("transferAgencyOwner", req -> {
            JsonObject agency = find(s, req.arg(1));
            JsonObject heir = agency == null ? null : row(s.table("agencyManager"), "agencyId", req.arg(1), "userId", req.arg(4), "audit", "1");
            if (heir == null || req.user == null || !str(agency, "creatorId").equals(String.valueOf(userId(req.user)))) {
                return fail("3004", "not an administrator of the owner's institution");
            }
            s.table("agencyManager").remove(heir);
            agency.addProperty("creatorId", heir.get("userId").getAsLong());
            staffRow(s, "agencyManager", agency.get("agencyId").getAsLong(), req.user, 1);
            return ok();
        });
        s.routes.put("uploadAgencyGroundImg", req -> {
            JsonObject g = row(s.table("agencyGround"), "groundId", req.arg(1));
            return g == null ? fail("3003", "no such venue") : ok(saveImages(s, req, g.get("agencyId").getAsLong(), g.get("groundId").getAsLong()));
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
            if (row(s.table("agencyManager"), "agencyId", agencyId, "userId", id, "audit", "1") != null) {
                roles.add("worker");
            }
            if (row(s.table("agencyCoach"), "agencyId", agencyId, "userId", id, "audit", "1") != null) {
                roles.add("coach");
            }
            if (row(s.table("agencyStudent"), "agencyId", agencyId, "userId", id) != null) {
                roles.add("student");
            }
            for (JsonObject f : s.table("agencyClassFans")) {
                JsonObject c = ClassRoutes.find(s, str(f, "classId"));
                if (str(f, "userId").equals(id) && "1".equals(str(f, "audit")) && c != null && str(c, "agencyId").equals(agencyId)) {
                    roles.add("fans");
                    break;
                }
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
        b.addProperty("coachCount", staff(s, "agencyCoach", id, 1).size());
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

    /** The rows of the table whose field holds one of the ids of the JSON array. */
    static List<JsonObject> rows(StubServer s, String table, String field, JsonElement ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject r = row(s.table(table), field, id.getAsString());
                if (r != null) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The images of that role and owner as [{idKey: imgId, urlKey: imgUrl}]. */
    static JsonArray album(StubServer s, String imgRole, long ownerId, String idKey, String urlKey) {
        JsonArray out = new JsonArray();
        for (JsonObject img : images(s, imgRole, ownerId)) {
            JsonObject o = new JsonObject();
            o.add(idKey, img.get("imgId"));
            o.add(urlKey, img.get("imgUrl"));
            out.add(o);
        }
        return out;
    }

    /** A course as AgencyCourseBean: the list reads courseImgList, the details agencyCourseImg. */
    static JsonObject course(StubServer s, JsonObject c) {
        JsonObject out = c.deepCopy();
        JsonArray urls = new JsonArray();
        JsonArray imgs = album(s, "agencyContentCourseImg", parse(str(c, "uniqueIdentify"), 0), "imgId", "imgNetUrl");
        imgs.forEach(i -> urls.add(i.getAsJsonObject().get("imgNetUrl")));
        out.add("courseImgList", urls);
        out.add("agencyCourseImg", imgs);
        return out;
    }

    /** A venue as AgencyGroundBean with its photos. */
    static JsonObject ground(StubServer s, JsonObject g) {
        JsonObject out = g.deepCopy();
        out.add("groundImgNetUrl", album(s, "agencyGroundAlbum", g.get("groundId").getAsLong(), "agencyGroundAlbumId", "agencyGroundAlbumUrl"));
        return out;
    }

    /** The user of that id, or null. */
    public static JsonObject userById(StubServer s, String userId) {
        for (JsonObject u : s.users.values()) {
            if (str(u, "userId").equals(userId)) {
                return u;
            }
        }
        return null;
    }

    static JsonArray listIn(String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /** A new coach or manager row for the user (audit 0: applied, 1: on the staff), named by the user's nickname. */
    public static JsonObject staffRow(StubServer s, String table, long agencyId, JsonObject user, int audit) {
        JsonObject r = new JsonObject();
        r.addProperty("agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId", s.ids.incrementAndGet());
        r.addProperty("agencyId", agencyId);
        r.add("userId", user.get("userId"));
        r.add("name", user.get("nickName"));
        r.addProperty("sex", 0);
        r.addProperty("birthDay", "");
        r.addProperty("duty", "");
        r.addProperty("resume", "");
        r.addProperty("audit", audit);
        r.addProperty("createTime", System.currentTimeMillis());
        s.table(table).add(r);
        return r;
    }

    /** The coaches or managers of the institution with that audit state, as their beans. */
    static List<JsonObject> staff(StubServer s, String table, long agencyId, int audit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : of(s, table, agencyId)) {
            if (r.get("audit").getAsInt() == audit) {
                out.add(person(s, table, r));
            }
        }
        return out;
    }

    /**
     * A coach or manager row under the names of every bean that reads one: CoachBean, ApplyCoachBean,
     * ManagerListBean, ManagerDetailsBean, ApplyManagerBean.
     */
    static JsonObject person(StubServer s, String table, JsonObject r) {
        boolean coach = "agencyCoach".equals(table);
        String idKey = coach ? "agencyCoachId" : "agencyManagerId";
        long id = r.get(idKey).getAsLong();
        JsonObject o = r.deepCopy();
        o.addProperty("userRole", coach ? "coach" : "worker");
        o.add("coachId", r.get("userId"));
        o.add("nickName", r.get("name"));
        o.add(coach ? "agencyCoachName" : "agencyManagerName", r.get("name"));
        o.add("birtyDay", r.get("birthDay"));
        o.add("birthday", r.get("birthDay"));
        o.add("enrollTime", r.get("createTime"));
        List<JsonObject> heads = images(s, coach ? "agencyCoachImg" : "agencyManagerHeadImg", id);
        JsonObject head = heads.isEmpty() ? null : heads.get(heads.size() - 1);
        o.addProperty("headImgUrl", head == null ? "" : str(head, "imgUrl"));
        o.addProperty("userHeadImg", head == null ? "" : str(head, "imgUrl"));
        o.addProperty("headImgId", head == null ? 0 : head.get("imgId").getAsLong());
        JsonArray album = new JsonArray();
        for (JsonObject img : images(s, coach ? "agencyCoachResume" : "agencyManagerAlbumImg", id)) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"agencyCoachResumeAlbumId", "agencyManagerAlbumId"}) {
                a.add(k, img.get("imgId"));
            }
            for (String k : new String[]{"coachResumeImgUrl", "userAlbumImgUrl", "agencyManagerAlbumImgUrl"}) {
                a.add(k, img.get("imgUrl"));
            }
            album.add(a);
        }
        o.add("agencyCoachResumeAlbum", album);
        o.add("agencyManagerAlbum", album);
        o.add("userAlbumList", album);
        return o;
    }

    /** The coach or manager row of the institution with that row id, else with that user id (screens send either). */
    static JsonObject staffOf(StubServer s, String table, String agencyId, String id) {
        JsonObject r = row(s.table(table), "agencyId", agencyId, "agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId", id);
        return r != null ? r : row(s.table(table), "agencyId", agencyId, "userId", id);
    }

    /** One coach or manager (an application too), else the user found by search. */
    static StubServer.Reply member(StubServer s, String table, StubServer.Req req) {
        String idKey = "agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId";
        JsonObject r = staffOf(s, table, req.arg(1), req.arg(2));
        if (r == null) {
            JsonObject user = userById(s, req.arg(2));
            if (user == null) {
                return fail("3005", "no such member");
            }
            r = new JsonObject();
            r.addProperty(idKey, 0);
            r.add("userId", user.get("userId"));
            r.add("name", user.get("nickName"));
            r.addProperty("sex", 0);
            r.addProperty("birthDay", "");
            r.addProperty("audit", 0);
            r.addProperty("createTime", 0);
        }
        return ok(person(s, table, r));
    }

    /** Edits a coach or manager: name, birthDay, sex, duty, resume as sent. */
    static StubServer.Reply update(StubServer s, String table, StubServer.Req req) {
        JsonObject r = staffOf(s, table, req.arg(1), req.arg(2));
        if (r == null) {
            return fail("3005", "no such member");
        }
        JsonObject body = req.json();
        for (String k : new String[]{"name", "birthDay", "sex", "duty", "resume"}) {
            if (body.has(k)) {
                r.add(k, body.get(k));
            }
        }
        return ok();
    }

    /**
     * Approves (isOperate 1) or refuses (2) the application of that user, or of that row id; approving a user
     * found by search (no application) takes them on directly.
     */
    static StubServer.Reply audit(StubServer s, String table, StubServer.Req req) {
        String idKey = "agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId";
        JsonObject app = row(s.table(table), "agencyId", req.arg(1), "userId", req.arg(2), "audit", "0");
        if (app == null) {
            app = row(s.table(table), "agencyId", req.arg(1), idKey, req.arg(2), "audit", "0");
        }
        if ("2".equals(req.arg(3))) {
            s.table(table).remove(app);
            return ok();
        }
        if (app == null) {
            JsonObject user = userById(s, req.arg(2));
            if (user == null || row(s.table(table), "agencyId", req.arg(1), "userId", req.arg(2), "audit", "1") != null) {
                return fail("3006", "no such application");
            }
            app = staffRow(s, table, parse(req.arg(1), 0), user, 0);
        }
        app.addProperty("audit", 1);
        return ok();
    }

    static long userId(JsonObject user) {
        return user.get("userId").getAsLong();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long parse(String text, long orElse) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }
}
