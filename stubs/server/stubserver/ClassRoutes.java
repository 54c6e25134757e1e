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
 * Classes, rosters, courses, grades, leave, fans. Tables kept in s.table(...):
 * <ul>
 * <li>"agencyClass": one class. classId, agencyId, classImGroupId ("class" + classId; screens send it in place of the
 * class id too: {@link #find} takes either), creatorId, createTime, graduated (0/1), and the ClassAddBean fields as
 * sent: className, stuAgeRage, trainStartTime, trainEndTime, trainContent, memberCount, honor, introduction,
 * isHistory (1: a history class, 2: a running one), coachList (user ids of coaches, history classes only).
 * {@link #bean} gives the ClassListBean / ClassDetailsBean view (logoImgUrl, counts (a history class's studentCount: its
 * memberCount as sent), coachList, userRole).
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
        // roster: coaches (searchType 1) then students (2)
        s.routes.put("getClassMemberList", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(s, c, "2".equals(req.headers.get("searchtype")) ? "student" : "coach")) {
                out.add(member(s, m));
            }
            return ok(req.page(out));
        });
        s.routes.put("searchAgencyClassUserList", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            String key = req.arg(4).trim();
            List<JsonObject> out = new ArrayList<>();
            if ("coach".equals(req.arg(3))) {
                for (JsonObject k : AgencyRoutes.staff(s, "agencyCoach", c.get("agencyId").getAsLong(), 1)) {
                    if (memberOf(s, c, "coach", str(k, "userId")) == null && (str(k, "name") + str(k, "nickName")).contains(key)) {
                        k.add("enrollmentMemberId", k.get("agencyCoachId"));
                        out.add(k);
                    }
                }
            } else {
                for (JsonObject st : applications(s, c)) {
                    if ((str(st, "userName") + str(st, "nickName") + str(st, "name")).contains(key)) {
                        out.add(application(s, st));
                    }
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("addAgencyClassCoach", req -> {
            JsonObject c = find(s, req.arg(2));
            JsonObject k = c == null ? null : AgencyRoutes.staffOf(s, "agencyCoach", str(c, "agencyId"), req.arg(3));
            if (k == null || memberOf(s, c, "coach", str(k, "userId")) != null) {
                return fail("3102", "no such coach");
            }
            JsonObject m = newMember(s, c, k.get("userId"), "coach", str(k, "name"));
            m.add("coachId", k.get("agencyCoachId"));
            return ok();
        });
        s.routes.put("getClassStudenApplyList", req -> {
            JsonObject c = find(s, req.arg(2));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : c == null ? new ArrayList<JsonObject>() : applications(s, c)) {
                out.add(application(s, st));
            }
            return ok(req.page(out));
        });
        s.routes.put("getClassStudenApply", req -> {
            JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", req.arg(1));
            return st == null ? fail("3103", "no such application") : ok(student(s, st));
        });
        s.routes.put("reviewClassStudenApply", req -> {
            JsonObject c = find(s, req.arg(2));
            JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", req.arg(3));
            if (c == null || st == null || !applications(s, c).contains(st)) {
                return fail("3103", "no such application");
            }
            if ("1".equals(req.str("permitResult"))) {
                newMember(s, c, st.get("userId"), "student", str(st, "name")).add("agencyStudentId", st.get("agencyStudentId"));
            } else {
                st.addProperty("classAudit", 2);
            }
            return ok();
        });
        s.routes.put("multiDelAgencyClassMember", req -> {
            JsonObject c = find(s, req.arg(2));
            JsonElement ids = req.json().get("delUserList");
            if (c == null || ids == null || !ids.isJsonArray()) {
                return fail("3101", "no such class");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                s.table("agencyClassMember").removeIf(m -> str(m, "classId").equals(str(c, "classId")) && str(m, "userRole").equals(req.arg(3))
                        && str(m, "coach".equals(req.arg(3)) ? "coachId" : "agencyStudentId").equals(id.getAsString()));
            }
            return ok();
        });
        // graduation
        s.routes.put("putClassGraduation", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            c.addProperty("graduated", 1);
            return ok();
        });
        // courses
        s.routes.put("getClassCourseList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : s.table("agencyClassCourse")) {
                if (str(k, "classId").equals(req.arg(2))) {
                    out.add(course(s, k));
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("getClassCourseInfo", req -> {
            JsonObject k = row(s.table("agencyClassCourse"), "agencyClassCourseId", req.arg(3));
            return k == null ? fail("3104", "no such course") : ok(course(s, k));
        });
        s.routes.put("createClassCourse", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null) {
                return fail("3101", "no such class");
            }
            JsonObject k = req.json();
            k.addProperty("agencyClassCourseId", s.ids.incrementAndGet());
            k.add("classId", c.get("classId"));
            k.add("agencyId", c.get("agencyId"));
            s.table("agencyClassCourse").add(k);
            return ok(course(s, k));
        });
        s.routes.put("updateClassCourseInfo", req -> {
            JsonObject k = row(s.table("agencyClassCourse"), "agencyClassCourseId", req.arg(1));
            if (k == null) {
                return fail("3104", "no such course");
            }
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    k.add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
        // grades: "agencyStudentScore" rows agencyStudentScoreId, agencyStudentId, agencyClassCourseId, studentScore,
        // comment, createTime; photos: "agencyImg" rows of role agencyStudentScoreImg, ownerId the score id
        s.routes.put("getCourseStudentList", req -> {
            JsonObject c = find(s, req.arg(2));
            JsonObject k = row(s.table("agencyClassCourse"), "agencyClassCourseId", req.arg(3));
            if (c == null || k == null) {
                return fail("3104", "no such course");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(s, c, "student")) {
                JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", str(m, "agencyStudentId"));
                JsonObject g = st == null ? new JsonObject() : student(s, st);
                g.add("agencyStudentId", m.get("agencyStudentId"));
                g.addProperty("studentName", str(m, "name"));
                g.add("courseStartTime", k.get("courseStartTime"));
                g.add("courseEndTime", k.get("courseEndTime"));
                g.add("courseName", k.get("courseName"));
                g.addProperty("isAbsence", row(s.table("agencyAbsence"), "courseId", req.arg(3), "userId", str(m, "userId"), "isAllowed", "1") == null ? 2 : 1);
                JsonObject sc = row(s.table("agencyStudentScore"), "agencyClassCourseId", req.arg(3), "agencyStudentId", str(m, "agencyStudentId"));
                g.addProperty("isScored", sc == null ? 0 : 1);
                if (sc != null) {
                    g.add("agencyStudentScoreId", sc.get("agencyStudentScoreId"));
                    g.add("studentScore", sc.get("studentScore"));
                    g.add("courseScore", sc.get("studentScore"));
                    g.add("comment", sc.get("comment"));
                    g.add("courseComment", sc.get("comment"));
                }
                out.add(g);
            }
            return ok(req.page(out));
        });
        s.routes.put("postStudentScore", req -> {
            if (row(s.table("agencyStudent"), "agencyStudentId", req.arg(1)) == null
                    || row(s.table("agencyClassCourse"), "agencyClassCourseId", req.arg(2)) == null) {
                return fail("3105", "no such student or course");
            }
            JsonObject sc = req.json();
            sc.addProperty("agencyStudentScoreId", s.ids.incrementAndGet());
            sc.addProperty("agencyStudentId", parse(req.arg(1), 0));
            sc.addProperty("agencyClassCourseId", parse(req.arg(2), 0));
            sc.addProperty("createTime", System.currentTimeMillis());
            s.table("agencyStudentScore").removeIf(o -> str(o, "agencyStudentId").equals(req.arg(1)) && str(o, "agencyClassCourseId").equals(req.arg(2)));
            s.table("agencyStudentScore").add(sc);
            JsonObject out = new JsonObject();
            out.add("agencyStudentScoreId", sc.get("agencyStudentScoreId"));
            return ok(out);
        });
        s.routes.put("getAgencyStudentScore", req -> {
            JsonObject sc = row(s.table("agencyStudentScore"), "agencyStudentScoreId", req.arg(1));
            if (sc == null) {
                return fail("3106", "no such grade");
            }
            JsonObject st = row(s.table("agencyStudent"), "agencyStudentId", str(sc, "agencyStudentId"));
            JsonObject b = sc.deepCopy();
            b.addProperty("agencyStudentName", st == null ? "" : str(st, "name"));
            b.addProperty("agencyStudentHeadImgUrl", st == null ? "" : str(student(s, st), "headImgUrl"));
            b.add("courseComment", sc.get("comment"));
            b.add("courseScore", sc.get("studentScore"));
            b.add("courseImgList", AgencyRoutes.album(s, "agencyStudentScoreImg", sc.get("agencyStudentScoreId").getAsLong(), "imgId", "imgNetUrl"));
            return ok(b);
        });
        s.routes.put("putAgencyStudentScore", req -> {
            JsonObject sc = row(s.table("agencyStudentScore"), "agencyStudentScoreId", req.arg(1));
            if (sc == null) {
                return fail("3106", "no such grade");
            }
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                sc.add(e.getKey(), e.getValue());
            }
            return ok();
        });
        s.routes.put("uploadAgencyStudentScoreImg", req -> {
            JsonObject sc = row(s.table("agencyStudentScore"), "agencyStudentScoreId", req.arg(1));
            JsonObject st = sc == null ? null : row(s.table("agencyStudent"), "agencyStudentId", str(sc, "agencyStudentId"));
            return st == null ? fail("3106", "no such grade") : ok(AgencyRoutes.saveImages(s, req, st.get("agencyId").getAsLong(), sc.get("agencyStudentScoreId").getAsLong()));
        });
        // leave: "agencyAbsence" rows absenceId, courseId, classId, userId, absenceCause, applyTime, isAllowed
        // (1 allowed, 2 refused, 3 not answered)
        s.routes.put("submitAbsenceApply", req -> {
            JsonObject k = row(s.table("agencyClassCourse"), "agencyClassCourseId", req.arg(3));
            if (k == null || req.user == null) {
                return fail("3104", "no such course");
            }
            JsonObject a = new JsonObject();
            a.addProperty("absenceId", s.ids.incrementAndGet());
            a.add("courseId", k.get("agencyClassCourseId"));
            a.add("classId", k.get("classId"));
            a.add("userId", req.user.get("userId"));
            a.addProperty("absenceCause", req.str("absenceCause"));
            a.addProperty("applyTime", System.currentTimeMillis());
            a.addProperty("isAllowed", 3);
            s.table("agencyAbsence").add(a);
            return ok(a);
        });
        s.routes.put("getAbsenceList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("agencyAbsence")) {
                JsonObject k = row(s.table("agencyClassCourse"), "agencyClassCourseId", str(a, "courseId"));
                if (str(a, "classId").equals(req.arg(2)) && k != null) {
                    JsonObject b = a.deepCopy();
                    JsonObject u = userById(s, str(a, "userId"));
                    b.addProperty("userName", u == null ? "" : str(u, "nickName"));
                    b.addProperty("headImgUrl", u == null ? "" : str(u, "userHeadimg"));
                    b.add("courseName", k.get("courseName"));
                    b.add("courseStartTime", k.get("courseStartTime"));
                    b.add("courseEndTime", k.get("courseEndTime"));
                    out.add(b);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("auditAbsenceApply", req -> {
            JsonObject a = row(s.table("agencyAbsence"), "absenceId", req.arg(1));
            if (a == null) {
                return fail("3107", "no such leave request");
            }
            a.addProperty("isAllowed", req.json().has("auditResult") ? req.json().get("auditResult").getAsInt() : 3);
            return ok(a);
        });
        // coach evaluations: "agencyCoachComment" rows agencyEvaluateId, agencyCoachId, userId, comment, coachScore,
        // createTime, praisers (user ids)
        s.routes.put("postCoachComment", req -> {
            if (req.user == null || row(s.table("agencyCoach"), "agencyCoachId", req.arg(2)) == null) {
                return fail("3102", "no such coach");
            }
            JsonObject e = new JsonObject();
            e.addProperty("agencyEvaluateId", s.ids.incrementAndGet());
            e.addProperty("agencyCoachId", parse(req.arg(2), 0));
            e.add("userId", req.user.get("userId"));
            e.addProperty("comment", req.str("comment"));
            e.addProperty("coachScore", parse(req.str("score"), 0));
            e.addProperty("createTime", System.currentTimeMillis());
            e.add("praisers", new JsonArray());
            s.table("agencyCoachComment").add(0, e);
            return ok(evaluation(s, e, req.user));
        });
        s.routes.put("getCoachCommentList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.table("agencyCoachComment")) {
                if (str(e, "agencyCoachId").equals(req.arg(1))) {
                    out.add(evaluation(s, e, req.user));
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("operateStudentCommentPraise", req -> {
            JsonObject e = row(s.table("agencyCoachComment"), "agencyEvaluateId", req.arg(2));
            if (e == null || req.user == null) {
                return fail("3108", "no such evaluation");
            }
            JsonArray praisers = e.getAsJsonArray("praisers");
            praisers.remove(req.user.get("userId"));
            if ("add".equals(req.arg(1))) {
                praisers.add(req.user.get("userId"));
            }
            return ok(evaluation(s, e, req.user));
        });
        // fans: "agencyClassFans" rows (see fans()); MTClassFansApplyActivity applies
        s.routes.put("attentionAgencyClass", req -> {
            JsonObject c = find(s, req.arg(2));
            if (c == null || req.user == null) {
                return fail("3101", "no such class");
            }
            JsonObject f = new JsonObject();
            f.addProperty("agencyFansId", s.ids.incrementAndGet());
            f.add("classId", c.get("classId"));
            f.add("userId", req.user.get("userId"));
            f.addProperty("applyMessage", req.str("applyMessage"));
            f.addProperty("audit", 0);
            f.addProperty("createTime", System.currentTimeMillis());
            s.table("agencyClassFans").add(f);
            return ok();
        });
        s.routes.put("getClassFansApplyList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.table("agencyClassFans")) {
                if (str(f, "classId").equals(req.arg(2))) {
                    JsonObject b = f.deepCopy();
                    JsonObject u = userById(s, str(f, "userId"));
                    b.addProperty("userNickName", u == null ? "" : str(u, "nickName"));
                    b.addProperty("userHeadUrl", u == null ? "" : str(u, "userHeadimg"));
                    b.addProperty("permitResult", f.get("audit").getAsInt() == 1 ? 2 : 1);
                    out.add(b);
                }
            }
            return ok(req.page(out));
        });
        s.routes.put("reviewClassFansApplication", req -> {
            JsonObject f = row(s.table("agencyClassFans"), "agencyFansId", req.arg(2));
            if (f == null) {
                return fail("3109", "no such fan");
            }
            if ("1".equals(req.str("permitResult"))) {
                f.addProperty("audit", 1);
            } else {
                s.table("agencyClassFans").remove(f);
            }
            return ok();
        });
        s.routes.put("cancelAttentionAgencyClass", req -> {
            s.table("agencyClassFans").removeIf(f -> str(f, "agencyFansId").equals(req.arg(2)));
            return ok();
        });
    }

    /** A coach evaluation as CoachEvaluateBean for that user (isPraised 1: liked, 2: not). */
    static JsonObject evaluation(StubServer s, JsonObject e, JsonObject user) {
        JsonObject b = e.deepCopy();
        JsonObject u = userById(s, str(e, "userId"));
        b.addProperty("userName", u == null ? "" : str(u, "nickName"));
        b.addProperty("headImgUrl", u == null ? "" : str(u, "userHeadimg"));
        b.addProperty("praiseCount", e.getAsJsonArray("praisers").size());
        b.addProperty("isPraised", user != null && e.getAsJsonArray("praisers").contains(user.get("userId")) ? 1 : 2);
        return b;
    }

    /** A class course as ClassCourseListOrDetailsBean: its coaches from coarchIdList (agencyCoachIds). */
    static JsonObject course(StubServer s, JsonObject k) {
        JsonObject b = k.deepCopy();
        b.add("agencyClassCourseName", k.get("courseName"));
        JsonArray coaches = new JsonArray();
        if (k.has("coarchIdList") && k.get("coarchIdList").isJsonArray()) {
            for (JsonElement id : k.getAsJsonArray("coarchIdList")) {
                JsonObject c = row(s.table("agencyCoach"), "agencyCoachId", id.getAsString());
                if (c != null) {
                    coaches.add(coach(c.get("agencyCoachId").getAsLong(), c.get("userId").getAsLong(), str(c, "name")));
                }
            }
        }
        b.add("coachList", coaches);
        long now = System.currentTimeMillis();
        b.addProperty("courseStatus", now < parse(str(k, "courseStartTime"), 0) ? 1 : now <= parse(str(k, "courseEndTime"), 0) ? 2 : 3);
        return b;
    }

    /** The class's member of that role and user, or null. */
    static JsonObject memberOf(StubServer s, JsonObject c, String role, String userId) {
        return row(s.table("agencyClassMember"), "classId", str(c, "classId"), "userRole", role, "userId", userId);
    }

    static JsonObject newMember(StubServer s, JsonObject c, JsonElement userId, String role, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("classMemberId", s.ids.incrementAndGet());
        m.add("classId", c.get("classId"));
        m.add("agencyId", c.get("agencyId"));
        m.add("userId", userId);
        m.addProperty("userRole", role);
        m.addProperty("name", name);
        m.addProperty("createTime", System.currentTimeMillis());
        s.table("agencyClassMember").add(m);
        return m;
    }

    /**
     * The student applications of the class: institution students (enrolled by AgencyPeopleRoutes' userEnroll,
     * "agencyStudent" rows) of that class that are not yet its members and were not refused (classAudit 2 on the row).
     */
    static List<JsonObject> applications(StubServer s, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.table("agencyStudent")) {
            if (str(st, "agencyClassId").equals(str(c, "classId")) && !"2".equals(str(st, "classAudit"))
                    && memberOf(s, c, "student", str(st, "userId")) == null) {
                out.add(st);
            }
        }
        return out;
    }

    /** A student as StudentBean (an enrolment row of userEnroll), with the last head image uploaded for it. */
    static JsonObject student(StubServer s, JsonObject st) {
        JsonObject b = st.deepCopy();
        long id = st.get("agencyStudentId").getAsLong();
        List<JsonObject> heads = images(s, "agencyEnrollStudentImg", id);
        heads.addAll(images(s, "agencyStudentHead", id));
        b.addProperty("headImgUrl", heads.isEmpty() ? "" : str(heads.get(heads.size() - 1), "imgUrl"));
        return b;
    }

    /** A student's application as ClassStudentApplyListBean. */
    static JsonObject application(StubServer s, JsonObject st) {
        JsonObject b = student(s, st);
        b.add("agencyClassEnrollmentMemberId", st.get("agencyStudentId"));
        b.add("userHeadImg", b.get("headImgUrl"));
        b.addProperty("userName", str(st, "name").isEmpty() ? str(st, "userName") : str(st, "name"));
        b.addProperty("applyTime", st.has("createTime") ? st.get("createTime").getAsLong() : System.currentTimeMillis());
        return b;
    }

    /** A class member as ClassMemberListBean (agencyMemberId: the agencyCoachId of a coach, the agencyStudentId of a student). */
    static JsonObject member(StubServer s, JsonObject m) {
        boolean coach = "coach".equals(str(m, "userRole"));
        JsonObject b = new JsonObject();
        JsonObject k = coach ? row(s.table("agencyCoach"), "agencyCoachId", str(m, "coachId")) : row(s.table("agencyStudent"), "agencyStudentId", str(m, "agencyStudentId"));
        if (k != null) {
            b = coach ? AgencyRoutes.person(s, "agencyCoach", k) : student(s, k);
        }
        b.add("agencyMemberId", m.get(coach ? "coachId" : "agencyStudentId"));
        b.add("userId", m.get("userId"));
        b.addProperty("userRole", str(m, "userRole"));
        b.addProperty("userNickName", k == null ? str(m, "name") : coach ? str(k, "name") : str(b, "nickName"));
        b.add("userHeadUrl", b.get("headImgUrl"));
        b.add("weigh", b.get("weight"));
        return b;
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
        b.addProperty("studentCount", "1".equals(str(c, "isHistory")) ? parse(str(c, "memberCount"), 0) : students.size());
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
