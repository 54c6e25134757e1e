/*
 * Registers the institution routes of an in-memory stub server: staff applications, students,
 * admissions, announcements, reviews and the message board, stored in the tables the class comment
 * lists. Handlers look rows up by the path arguments req.arg(n) and answer with ok or fail. List
 * routes build bean views through student, enroll and publication, reverse the rows through
 * newestFirst and pass them to req.page. Likes are kept as lists of user ids, and isPraised is 1
 * for a caller who liked the row and 2 otherwise.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.AgencyRoutes.find;
import static stubserver.AgencyRoutes.images;
import static stubserver.AgencyRoutes.of;
import static stubserver.AgencyRoutes.parse;
import static stubserver.AgencyRoutes.row;
import static stubserver.AgencyRoutes.saveImages;
import static stubserver.AgencyRoutes.staffRow;
import static stubserver.AgencyRoutes.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Institution students, sign-ups, announcements, reviews, message board. Tables kept in s.table(...):
 * <ul>
 * <li>"agencyStudent": one student (made by userEnroll). agencyStudentId (= the enrolment's agencyErollMemberId),
 * agencyId, agencyClassEnrollId, agencyClassId, userId, userName, and the StudentBean fields: nickName, name, birthDay,
 * sex, telephone, homeAddr, currentAddr, parentPhone, height, weight, posInTeam, habitFoot. {@link #student} gives the
 * StudentBean view with headImgUrl (last "agencyImg" row of role agencyStudentHead or agencyEnrollStudentImg whose
 * ownerId is the agencyStudentId).</li>
 * <li>"agencyClassEnroll": admissions of a class (publishAgencyEnrollInfo). agencyClassEnrollId, agencyId, agencyClassId, publishTime and
 * the AgencyEnrollInfoBean fields as sent (trainContent, stuAgeRage, trainStartTime, trainEndTime, trainFee, phone,
 * website, demand, trainNumber, trainLocation, region codes).</li>
 * <li>"agencyPublication": institution and class announcements and class notices. agencyPublicationId (also
 * classPublicationId for class ones), agencyId, agencyClassId (0 for the institution's), kind ("agency", "class",
 * "notice"), userId, title, content, publishTime, praisers (user ids), comments (PublicationCommentBean rows);
 * photos: "agencyImg" rows of role agencyPublicationImg, ownerId the publication id.</li>
 * <li>"agencyEvaluate": agencyEvaluateId, agencyId, userId, evaluateConten, starLevel, allowAnonymous, createTime,
 * praisers (user ids).</li>
 * <li>"agencyMessageBoard": agencyMessageBoardId, agencyId, userId, questMessage, answerMessage, time.</li>
 * </ul>
 */
public class AgencyPeopleRoutes {
    static void register(StubServer s) {
        // an application to the staff, reviewed by AgencyRoutes' addAgencyCoach / auditAgencyManagerApply (its agencyCoach /
        // agencyManager rows, audit 0)
        s.routes.put("enrollAgencyCoach", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null || req.user == null) {
                return fail("3001", "no such institution");
            }
            // An arg(2) of "1" files a coach application; any other value files a manager one.
            String table = "1".equals(req.arg(2)) ? "agencyCoach" : "agencyManager";
            JsonObject r = staffRow(s, table, agency.get("agencyId").getAsLong(), req.user, 0);
            JsonObject body = req.json();
            for (String k : new String[]{"name", "birthDay", "sex", "duty", "resume"}) {
                if (body.has(k) && !body.get(k).isJsonNull()) {
                    r.add(k, body.get(k));
                }
            }
            JsonObject out = new JsonObject();
            out.add("agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId", r.get("agencyCoach".equals(table) ? "agencyCoachId" : "agencyManagerId"));
            return ok(out);
        });

        // students
        s.routes.put("getAgencyStudentInfo", req -> {
            JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", req.arg(2));
            return st == null ? fail("3101", "no such student") : ok(student(s, st));
        });
        s.routes.put("updateAgencyStudentInfo", req -> {
            JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", req.arg(2));
            if (st == null) {
                return fail("3101", "no such student");
            }
            JsonObject body = req.json();
            // The app's field names birtyDay and myPhone are copied to birthDay and telephone.
            // Only primitive values are stored, so nested objects and nulls are skipped, including
            // these copies when the app omits them, which leaves the old values in place.
            body.add("birthDay", body.get("birtyDay"));
            body.add("telephone", body.get("myPhone"));
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue() != null && e.getValue().isJsonPrimitive()) {
                    st.add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
        s.routes.put("uploadAgencyStudentImg", req -> ok(saveImages(s, req, parse(req.arg(1), 0), parse(req.arg(2), 0))));

        // enrolments through admissions
        s.routes.put("getAgencyEnrollList", req -> ok(req.page(enrolls(s, req.arg(1), null))));
        s.routes.put("getAgencyClassEnrollList", req -> ok(req.page(enrolls(s, req.arg(1), req.arg(2)))));
        s.routes.put("getAgencyEnrollInfo", req -> {
            JsonObject e = row(s.table("agencyClassEnroll"), "agencyClassEnrollId", req.arg(2));
            return e == null ? fail("3102", "no such admissions") : ok(enroll(s, e));
        });
        s.routes.put("userEnroll", req -> {
            JsonObject e = row(s.table("agencyClassEnroll"), "agencyClassEnrollId", req.arg(1));
            if (e == null || req.user == null) {
                return fail("3102", "no such admissions");
            }
            JsonObject st = req.json();
            long id = s.ids.incrementAndGet();
            st.addProperty("agencyStudentId", id);
            st.add("agencyId", e.get("agencyId"));
            st.add("agencyClassEnrollId", e.get("agencyClassEnrollId"));
            st.add("agencyClassId", e.get("agencyClassId"));
            st.add("userId", req.user.get("userId"));
            st.add("userName", req.user.get("nickName"));
            st.add("name", st.get("nickName"));
            s.table("agencyStudent").add(st);
            JsonObject out = new JsonObject();
            out.addProperty("agencyErollMemberId", id);
            return ok(out);
        });
        s.routes.put("uploadEnrollStudentImg", req -> ok(saveImages(s, req, parse(req.arg(1), 0), parse(req.arg(2), 0))));
        // the staff's "cancel admissions" (the row button of the staff's admissions list, the details' title button)
        s.routes.put("cancelAgencyEnroll", req -> {
            s.table("agencyClassEnroll").removeIf(e -> str(e, "agencyClassEnrollId").equals(req.arg(2)) && str(e, "agencyId").equals(req.arg(1)));
            return ok();
        });

        // admissions of a class
        s.routes.put("publishAgencyEnrollInfo", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null) {
                return fail("3001", "no such institution");
            }
            JsonObject e = req.json();
            long id = s.ids.incrementAndGet();
            e.addProperty("agencyClassEnrollId", id);
            e.add("agencyId", agency.get("agencyId"));
            e.addProperty("agencyClassId", parse(req.arg(2), 0));
            e.addProperty("publishTime", System.currentTimeMillis());
            s.table("agencyClassEnroll").add(e);
            JsonObject out = new JsonObject();
            out.addProperty("agencyClassEnrollId", id);
            return ok(out);
        });

        // announcements and notices: publishing, their lists, likes and comments
        s.routes.put("publishAgencyPublication", req -> publish(s, req, "agency", "0"));
        s.routes.put("publishClassPublication", req -> publish(s, req, "class", req.arg(2)));
        s.routes.put("publishClassNotice", req -> publish(s, req, "notice", req.arg(2)));
        s.routes.put("uploadAgencyPublicationAlbum", req -> {
            JsonObject p = row(s.table("agencyPublication"), "agencyPublicationId", req.arg(1));
            return p == null ? fail("3103", "no such publication") : ok(saveImages(s, req, p.get("agencyId").getAsLong(), p.get("agencyPublicationId").getAsLong()));
        });
        s.routes.put("getAgencyPublicationList", req -> ok(req.page(publications(s, req, "agency", "0"))));
        s.routes.put("getClassPublicationList", req -> ok(req.page(publications(s, req, "class", req.arg(2)))));
        s.routes.put("getClassNoticeList", req -> ok(req.page(publications(s, req, "notice", req.arg(2)))));
        s.routes.put("getAgencyPublication", req -> {
            JsonObject p = row(s.table("agencyPublication"), "agencyPublicationId", req.arg(1));
            return p == null ? fail("3103", "no such publication") : ok(publication(s, p, req.user));
        });
        s.routes.put("operateAgencyPublicationPraise", req -> praise(row(s.table("agencyPublication"), "agencyPublicationId", req.arg(2)), req));
        s.routes.put("postAgencyPublicationComment", req -> {
            JsonObject p = row(s.table("agencyPublication"), "agencyPublicationId", req.arg(2));
            if (p == null || req.user == null) {
                return fail("3103", "no such publication");
            }
            JsonObject c = new JsonObject();
            c.add("commentUserHeadImgUrl", req.user.get("userHeadimg"));
            c.add("commentUserName", req.user.get("nickName"));
            c.addProperty("commentTime", System.currentTimeMillis());
            c.addProperty("comment", req.str("comment"));
            p.getAsJsonArray("comments").add(c);
            return ok(c);
        });

        // reviews
        s.routes.put("addAgencyEvaluate", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null || req.user == null) {
                return fail("3001", "no such institution");
            }
            JsonObject body = req.json();
            JsonObject e = new JsonObject();
            e.addProperty("agencyEvaluateId", s.ids.incrementAndGet());
            e.add("agencyId", agency.get("agencyId"));
            e.add("userId", req.user.get("userId"));
            e.add("evaluateConten", body.get("content"));
            e.add("starLevel", body.get("starLevel"));
            e.add("allowAnonymous", body.get("allowAnonymous"));
            e.addProperty("createTime", System.currentTimeMillis());
            e.add("praisers", new JsonArray());
            s.table("agencyEvaluate").add(e);
            return ok(e);
        });
        s.routes.put("getAgencyEvaluateList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : newestFirst(of(s, "agencyEvaluate", parse(req.arg(1), 0)))) {
                JsonObject b = e.deepCopy();
                JsonObject by = AgencyRoutes.userById(s, str(e, "userId"));
                // A review is shown without name and head image when it asked for anonymity
                // (allowAnonymous "1") or when no user matches its userId.
                boolean anonymous = "1".equals(str(e, "allowAnonymous")) || by == null;
                b.addProperty("commentUserName", anonymous ? "" : str(by, "nickName"));
                b.addProperty("commentUserHeadImgUrl", anonymous ? "" : str(by, "userHeadimg"));
                b.addProperty("evaluatePraiseCount", e.getAsJsonArray("praisers").size());
                b.addProperty("isPraised", praised(e, req.user) ? 1 : 2);
                b.remove("praisers");
                out.add(b);
            }
            return ok(req.page(out));
        });
        s.routes.put("operateAgencyEvaluatePraise", req -> praise(row(s.table("agencyEvaluate"), "agencyEvaluateId", req.arg(2)), req));

        // message board
        s.routes.put("postMessageBoard", req -> {
            JsonObject agency = find(s, req.arg(1));
            if (agency == null || req.user == null) {
                return fail("3001", "no such institution");
            }
            JsonObject m = new JsonObject();
            m.addProperty("agencyMessageBoardId", s.ids.incrementAndGet());
            m.add("agencyId", agency.get("agencyId"));
            m.add("userId", req.user.get("userId"));
            m.addProperty("questMessage", req.str("message"));
            m.addProperty("answerMessage", "");
            m.addProperty("time", System.currentTimeMillis());
            s.table("agencyMessageBoard").add(m);
            return ok(m);
        });
        s.routes.put("getAgencyMessBoardList", req -> ok(req.page(newestFirst(of(s, "agencyMessageBoard", parse(req.arg(1), 0))))));
        s.routes.put("answerMessageBoard", req -> {
            JsonObject m = row(s.table("agencyMessageBoard"), "agencyMessageBoardId", req.arg(1));
            if (m == null) {
                return fail("3104", "no such message");
            }
            m.addProperty("answerMessage", req.str("message"));
            return ok();
        });
    }

    /** A student as StudentBean, with the last head image uploaded for it. */
    public static JsonObject student(StubServer s, JsonObject st) {
        JsonObject b = st.deepCopy();
        long id = st.get("agencyStudentId").getAsLong();
        List<JsonObject> heads = images(s, "agencyEnrollStudentImg", id);
        heads.addAll(images(s, "agencyStudentHead", id));
        // Both head image roles are merged and sorted by imgId, so the image with the highest
        // imgId wins; with none, the URL is empty.
        heads.sort((a, c) -> Long.compare(a.get("imgId").getAsLong(), c.get("imgId").getAsLong()));
        b.addProperty("headImgUrl", heads.isEmpty() ? "" : str(heads.get(heads.size() - 1), "imgUrl"));
        return b;
    }

    /** The institution's admissions, of one class if classId is given, newest first. */
    static List<JsonObject> enrolls(StubServer s, String agencyId, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : newestFirst(of(s, "agencyClassEnroll", parse(agencyId, 0)))) {
            if (classId == null || str(e, "agencyClassId").equals(classId)) {
                out.add(enroll(s, e));
            }
        }
        return out;
    }

    /** Admissions as AgencyEnrollInfoBean (and AgencyEnrollBean): the class's name, logo, coaches, fans, students. */
    static JsonObject enroll(StubServer s, JsonObject e) {
        JsonObject b = e.deepCopy();
        String classId = str(e, "agencyClassId");
        JsonObject c = row(s.table("agencyClass"), "classId", classId);
        b.addProperty("agencyClassName", c == null ? "" : str(c, "className"));
        List<JsonObject> logos = images(s, "agencyClassLogo", parse(classId, 0));
        b.addProperty("agencyClassLogo", logos.isEmpty() ? "" : str(logos.get(logos.size() - 1), "imgUrl"));
        JsonArray coaches = new JsonArray();
        for (JsonObject m : s.table("agencyClassMember")) {
            if (str(m, "classId").equals(classId) && "coach".equals(str(m, "userRole"))) {
                coaches.add(str(m, "name"));
            }
        }
        b.add("coachNameList", coaches);
        b.addProperty("coachCount", coaches.size());
        int students = 0;
        for (JsonObject st : s.table("agencyStudent")) {
            students += str(st, "agencyClassEnrollId").equals(str(e, "agencyClassEnrollId")) ? 1 : 0;
        }
        b.addProperty("studentCount", students);
        int fans = 0;
        for (JsonObject f : s.table("agencyClassFans")) {
            fans += str(f, "classId").equals(classId) ? 1 : 0;
        }
        b.addProperty("fansCount", fans);
        return b;
    }

    static StubServer.Reply publish(StubServer s, StubServer.Req req, String kind, String classId) {
        JsonObject agency = find(s, req.arg(1));
        if (agency == null || req.user == null) {
            return fail("3001", "no such institution");
        }
        long id = s.ids.incrementAndGet();
        JsonObject p = new JsonObject();
        p.addProperty("agencyPublicationId", id);
        // Institution announcements get classPublicationId 0; class announcements and notices
        // reuse the publication id.
        p.addProperty("classPublicationId", "agency".equals(kind) ? 0 : id);
        p.add("agencyId", agency.get("agencyId"));
        p.addProperty("agencyClassId", parse(classId, 0));
        p.addProperty("kind", kind);
        p.add("userId", req.user.get("userId"));
        p.addProperty("title", req.str("title"));
        p.addProperty("content", req.str("content"));
        p.addProperty("publishTime", System.currentTimeMillis());
        p.add("praisers", new JsonArray());
        p.add("comments", new JsonArray());
        s.table("agencyPublication").add(p);
        JsonObject out = new JsonObject();
        out.addProperty("agencyPublicationId", id);
        out.addProperty("agencyClassPublicationId", id);
        return ok(out);
    }

    static List<JsonObject> publications(StubServer s, StubServer.Req req, String kind, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newestFirst(of(s, "agencyPublication", parse(req.arg(1), 0)))) {
            // Class ids are compared as parsed numbers, so the institution's own list (classId
            // "0") matches rows stored with agencyClassId 0.
            if (kind.equals(str(p, "kind")) && str(p, "agencyClassId").equals(String.valueOf(parse(classId, 0)))) {
                out.add(publication(s, p, req.user));
            }
        }
        return out;
    }

    /** A publication as PublicationBean: the publisher's name and head image, photos, counts, comments. */
    static JsonObject publication(StubServer s, JsonObject p, JsonObject user) {
        JsonObject b = p.deepCopy();
        JsonObject by = AgencyRoutes.userById(s, str(p, "userId"));
        b.addProperty("name", by == null ? "" : str(by, "nickName"));
        b.addProperty("headImgUrl", by == null ? "" : str(by, "userHeadimg"));
        JsonArray urls = new JsonArray();
        images(s, "agencyPublicationImg", p.get("agencyPublicationId").getAsLong()).forEach(i -> urls.add(i.get("imgUrl")));
        b.add("publicationAlbumUrl", urls);
        b.addProperty("publicationPraiseCount", p.getAsJsonArray("praisers").size());
        b.addProperty("isPraised", praised(p, user) ? 1 : 2);
        b.add("publicationCommentList", p.get("comments"));
        b.addProperty("publicationCommentCount", p.getAsJsonArray("comments").size());
        b.remove("praisers");
        b.remove("comments");
        return b;
    }

    static boolean praised(JsonObject r, JsonObject user) {
        return user != null && r.getAsJsonArray("praisers").contains(user.get("userId"));
    }

    /** A like ("add") or its undoing ("minus") by the caller: arg(1) is the operation. */
    static StubServer.Reply praise(JsonObject r, StubServer.Req req) {
        if (r == null || req.user == null) {
            return fail("3105", "nothing to like");
        }
        JsonArray praisers = r.getAsJsonArray("praisers");
        // Removing first keeps each user in the list at most once; "add" then appends the id
        // again, and any other operation leaves it removed.
        praisers.remove(req.user.get("userId"));
        if ("add".equals(req.arg(1))) {
            praisers.add(req.user.get("userId"));
        }
        return ok();
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
