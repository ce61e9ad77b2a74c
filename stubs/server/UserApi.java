/*
 * The stand-in backend's account side (see StubServer): sign-up, sign-in (password, SMS code,
 * WeChat), password reset, sign-out; patients and their binding to hospitals; follows; messages
 * and read marks; settings; feedback.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Req;
import server.Store.Assay;
import server.Store.Binding;
import server.Store.Bill;
import server.Store.Doctor;
import server.Store.FieldDef;
import server.Store.Hospital;
import server.Store.Message;
import server.Store.Patient;
import server.Store.Registration;
import server.Store.User;

import static server.StubServer.expired;
import static server.StubServer.fail;
import static server.StubServer.obj;
import static server.StubServer.ok;

final class UserApi {

    private UserApi() {
    }

    /** A route that needs a signed-in user (-3 otherwise). */
    interface Authed {
        Object handle(Req r, User u) throws Exception;
    }

    static StubServer.Route authed(Store st, Authed a) {
        return r -> {
            User u = st.auth(r);
            return u == null ? expired() : a.handle(r, u);
        };
    }

    static void routes(StubServer s) {
        Store st = s.store;
        s.route("/user/regToken", r -> sendCode(st, r, "reg"));
        s.route("/user/getPwdToken", r -> sendCode(st, r, "pwd"));
        s.route("/user/skipToken", r -> sendCode(st, r, "skip"));
        s.route("/user/reg", r -> register(st, r));
        s.route("/user/resetPwd", r -> resetPassword(st, r));
        s.route("/user/login", r -> login(st, r));
        s.route("/user/skipLogin", r -> codeLogin(st, r));
        s.route("/user/wxLogin", r -> wxLogin(st, r));
        s.route("/user/flushToken", authed(st, (r, u) -> {
            u.pushToken = r.s("pushToken");
            return ok();
        }));
        s.route("/user/loginOut", authed(st, (r, u) -> {
            u.tokens.remove(r.s("TOKEN"));
            return ok();
        }));
        s.route("/patient/getList", authed(st, (r, u) -> patientList(st, u)));
        s.route("/patient/add", authed(st, (r, u) -> addPatient(st, r, u)));
        s.route("/patient/token", authed(st, (r, u) -> sendCode(st, r, "patient")));
        s.route("/patient/update", authed(st, (r, u) -> updatePatient(st, r, u)));
        s.route("/patient/remove", authed(st, (r, u) -> removePatient(st, r, u)));
        s.route("/hospital/checkRequire", authed(st, (r, u) -> bind(st, r, u)));
        s.route("/follow/getAll", authed(st, (r, u) -> follows(st, r, u)));
        s.route("/follow/check", authed(st, (r, u) -> ok(u.follows.contains(r.s("did")) ? 1 : 0)));
        s.route("/follow/add", authed(st, (r, u) -> follow(st, r, u, true)));
        s.route("/follow/remove", authed(st, (r, u) -> follow(st, r, u, false)));
        s.route("/feedback/add", r -> feedback(st, r));
        s.route("/setting/get", r -> ok(obj("field", st.config.settings)));
        s.route("/setting/update", r -> updateSetting(st, r));
        s.route("/message/getAll", authed(st, (r, u) -> messages(st, r, u)));
        s.route("/message/detail", authed(st, (r, u) -> messageDetail(st, r, u)));
        s.route("/status/read", authed(st, (r, u) -> markRead(st, r, u)));
    }

    // ---------------------------------------------------------------- sign-up / sign-in

    private static Object sendCode(Store st, Req r, String purpose) {
        String phone = r.s("phone");
        if (!Store.phoneOk(phone)) {
            return fail("请输入正确的手机号码");
        }
        User u = st.userByPhone(phone);
        if (purpose.equals("reg") && u != null) {
            return fail("该手机号已注册，请直接登录");
        }
        if (purpose.equals("pwd") && u == null) {
            return fail("该手机号尚未注册");
        }
        st.sendCode(purpose, phone);
        return ok();
    }

    private static void device(User u, Req r) {
        if (!r.s("pushToken").isEmpty()) {
            u.pushToken = r.s("pushToken");
        }
    }

    private static Object register(Store st, Req r) {
        String phone = r.s("phone");
        String password = r.s("password");
        if (!Store.phoneOk(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (password.isEmpty()) {
            return fail("请输入密码");
        }
        if (st.userByPhone(phone) != null) {
            return fail("该手机号已注册，请直接登录");
        }
        if (!st.checkCode("reg", phone, r.s("token"))) {
            return fail("验证码错误或已过期");
        }
        User u = st.newUser(phone);
        u.password = password;
        device(u, r);
        return ok(st.session(u));
    }

    private static Object resetPassword(Store st, Req r) {
        String phone = r.s("phone");
        String password = r.s("password");
        User u = st.userByPhone(phone);
        if (u == null) {
            return fail("该手机号尚未注册");
        }
        if (password.isEmpty()) {
            return fail("请输入新密码");
        }
        if (!st.checkCode("pwd", phone, r.s("token"))) {
            return fail("验证码错误或已过期");
        }
        u.password = password;
        u.tokens.clear();
        return ok(st.session(u));
    }

    private static Object login(Store st, Req r) {
        User u = st.userByPhone(r.s("phone"));
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
            return fail("手机号或密码错误");
        }
        device(u, r);
        return ok(st.session(u));
    }

    private static Object codeLogin(Store st, Req r) {
        String phone = r.s("phone");
        if (!Store.phoneOk(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (!st.checkCode("skip", phone, r.s("token"))) {
            return fail("验证码错误或已过期");
        }
        User u = st.userByPhone(phone);
        if (u == null) {
            u = st.newUser(phone);
        }
        device(u, r);
        return ok(st.session(u));
    }

    /** WeChat sign-in: the access_token must be one WeChat's OAuth server (WxApi) issued to openid. */
    private static Object wxLogin(Store st, Req r) {
        String openid = r.s("openid");
        if (st.server.wx.grant(r.s("access_token"), openid) == null) {
            return fail("微信授权失败，请重试");
        }
        User u = null;
        for (User x : st.users.values()) {
            if (openid.equals(x.openid)) {
                u = x;
            }
        }
        if (u == null) {
            u = st.newUser("");
            u.openid = openid;
        }
        u.unionid = r.s("unionid");
        u.nickname = r.s("nickname");
        u.avatar = r.s("headimgurl");
        return ok(st.session(u));
    }

    // ---------------------------------------------------------------- patients

    static Map<String, Object> patientItem(Store st, Patient p) {
        List<Object> hs = new ArrayList<>();
        String card = "";
        int insurance = 0;
        for (Binding b : p.bindings.values()) {
            Hospital h = st.hospitalsByHid.get(b.hid);
            hs.add(obj("hid", h.hid, "pid", h.pid, "name", h.name, "image", h.image, "level", h.level,
                    "card", b.card, "insurance", b.insurance, "service", HospitalApi.services(h)));
            if (card.isEmpty()) {
                card = b.card;
            }
            insurance = Math.max(insurance, b.insurance);
        }
        return obj("upid", p.upid, "name", p.name, "phone", p.phone, "idType", p.idType, "idCode", p.idCode,
                "card", card, "default", p.isDefault, "insurance", insurance, "hospital", hs);
    }

    private static Object patientList(Store st, User u) {
        List<Object> list = new ArrayList<>();
        for (Patient p : st.patientsOf(u)) {
            list.add(patientItem(st, p));
        }
        return ok(obj("count", list.size(), "patients", list));
    }

    /** A phone other than the account's own needs the code /patient/token sent to it. */
    private static boolean phoneVerified(Store st, User u, String phone, String code) {
        return phone.equals(u.phone) || st.checkCode("patient", phone, code);
    }

    private static Object addPatient(Store st, Req r, User u) {
        String name = r.s("name");
        String phone = r.s("phone");
        String idType = r.s("idtype");
        String idCode = r.s("idcode").toUpperCase();
        if (name.isEmpty()) {
            return fail("请填写就诊人姓名");
        }
        if (!Store.phoneOk(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (!List.of("IdCard", "OfficerID", "PassportID").contains(idType)) {
            return fail("请选择证件类型");
        }
        if (idType.equals("IdCard") ? !idCode.matches("\\d{17}[\\dX]|\\d{15}") : idCode.isEmpty()) {
            return fail("证件号码格式不正确");
        }
        if (!idType.equals("IdCard") && (r.s("gender").isEmpty() || r.s("dob").isEmpty())) {
            return fail("请填写性别和出生日期");
        }
        for (Patient p : st.patientsOf(u)) {
            if (p.idCode.equals(idCode)) {
                return fail("该就诊人已添加");
            }
        }
        if (!phoneVerified(st, u, phone, r.s("token"))) {
            return fail("验证码错误或已过期");
        }
        Patient p = new Patient();
        p.upid = st.nextId("p");
        p.uid = u.uid;
        p.name = name;
        p.phone = phone;
        p.idType = idType;
        p.idCode = idCode;
        p.gender = r.s("gender");
        p.dob = r.s("dob");
        p.isDefault = st.patientsOf(u).isEmpty() ? 1 : 0;
        st.patients.put(p.upid, p);
        return ok(obj("upid", p.upid));
    }

    private static Object updatePatient(Store st, Req r, User u) {
        Patient p = st.patientOf(u, r.s("upid"));
        if (p == null) {
            return fail("就诊人不存在");
        }
        String phone = r.s("phone");
        if (!Store.phoneOk(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (!phoneVerified(st, u, phone, r.s("token"))) {
            return fail("验证码错误或已过期");
        }
        p.phone = phone;
        if (!r.s("name").isEmpty()) {
            p.name = r.s("name");
        }
        return ok();
    }

    private static Object removePatient(Store st, Req r, User u) {
        Patient p = st.patientOf(u, r.s("upid"));
        if (p == null) {
            return fail("就诊人不存在");
        }
        String today = Store.today().format(Store.DAY);
        for (Registration reg : st.registrations.values()) {
            if (reg.upid.equals(p.upid) && !reg.state.equals("cancelled") && reg.date.compareTo(today) >= 0) {
                return fail("该就诊人有未完成的预约，请先取消预约");
            }
        }
        st.patients.remove(p.upid);
        if (p.isDefault == 1) {
            List<Patient> rest = st.patientsOf(u);
            if (!rest.isEmpty()) {
                rest.get(0).isDefault = 1;
            }
        }
        return ok();
    }

    /** Reads the JSON text {"field":"value",...} the app sends as extend; empty map if none. */
    static Map<String, String> extend(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        String text = r.s("extend");
        if (!text.isEmpty()) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (String k : o.keySet()) {
                    m.put(k, o.get(k).isJsonNull() ? "" : o.get(k).getAsString().trim());
                }
            } catch (RuntimeException e) {
                // not JSON: treated as no answers
            }
        }
        return m;
    }

    /** The first problem with the answers to fields, or null when they are all there and valid. */
    static String checkFields(List<FieldDef> fields, Map<String, String> answers) {
        for (FieldDef f : fields) {
            String v = answers.getOrDefault(f.name, "");
            if (v.isEmpty()) {
                return answers.isEmpty() ? "" : "请将" + f.title + "填写完整";
            }
            if (f.pattern != null && !v.matches(f.pattern)) {
                return f.error != null ? f.error : f.title + "格式不正确";
            }
            if (f.options != null && !f.options.isEmpty()) {
                boolean known = false;
                for (Map<String, String> o : f.options) {
                    known |= o.get("value").equals(v);
                }
                if (!known) {
                    return "请选择" + f.title;
                }
            }
        }
        return null;
    }

    /** A code-2 reply asking for fields (RegRequireBean / HospCheckRequireBean). */
    static Map<String, Object> require(Hospital h, List<FieldDef> fields, Map<String, String> answers,
            String error) {
        List<Object> fs = new ArrayList<>();
        for (FieldDef f : fields) {
            List<Object> options = new ArrayList<>();
            if (f.options != null) {
                for (Map<String, String> o : f.options) {
                    options.add(obj("title", o.get("title"), "value", o.get("value")));
                }
            }
            String value = f.type.equals("password") ? "" : answers.getOrDefault(f.name, "");
            fs.add(obj("name", f.name, "title", f.title, "type", f.type, "value", value, "options", options));
        }
        return obj("code", 2, "message", "", "require",
                obj("errorMessage", error, "platform", HospitalApi.platform(h), "fields", fs));
    }

    static Binding bindPatient(Store st, Patient p, Hospital h, Map<String, String> answers) {
        Binding b = new Binding();
        b.hid = h.hid;
        b.fields.putAll(answers);
        b.card = answers.getOrDefault("card", "");
        try {
            b.insurance = Integer.parseInt(answers.getOrDefault("insurance", "0"));
        } catch (NumberFormatException e) {
            b.insurance = 0;
        }
        p.bindings.put(h.hid, b);
        st.syncRecords(p);
        return b;
    }

    private static Object bind(Store st, Req r, User u) {
        Hospital h = HospitalApi.hospital(st, r);
        if (h == null) {
            return HospitalApi.noHospital();
        }
        if (!h.open()) {
            return fail("该医院暂未开通");
        }
        Patient p = st.patientOf(u, r.s("upid"));
        if (p == null) {
            return fail("就诊人不存在");
        }
        if (p.bindings.containsKey(h.hid)) {
            return fail("该就诊人已绑定此医院");
        }
        Map<String, String> answers = extend(r);
        String problem = checkFields(h.bindFields, answers);
        if (problem != null) {
            return require(h, h.bindFields, answers, problem);
        }
        bindPatient(st, p, h, answers);
        return ok();
    }

    // ---------------------------------------------------------------- follows

    private static Object follows(Store st, Req r, User u) {
        List<String> ids = new ArrayList<>(u.follows);
        java.util.Collections.reverse(ids);
        List<Object> data = new ArrayList<>();
        for (String did : HospitalApi.page(ids, r.i("start", 0), r.i("limit", 20))) {
            Doctor d = st.doctors.get(did);
            data.add(obj("did", d.did, "dmid", d.dmid, "hid", d.hospital.hid, "pid", d.hospital.pid,
                    "name", d.name, "title", d.title, "image", d.image, "department", d.department.name,
                    "hospital", d.hospital.name, "desc", d.desc, "expert", d.expert, "tag", d.tag, "follow", 1));
        }
        return ok(data);
    }

    private static Object follow(Store st, Req r, User u, boolean add) {
        String did = r.s("did");
        if (!st.doctors.containsKey(did)) {
            return fail("医生不存在");
        }
        if (add) {
            u.follows.add(did);
        } else {
            u.follows.remove(did);
        }
        return ok();
    }

    // ---------------------------------------------------------------- feedback, settings

    private static Object feedback(Store st, Req r) {
        String content = r.s("content");
        if (content.isEmpty()) {
            return fail("请填写反馈内容");
        }
        User u = st.auth(r);
        st.feedback.add(new String[] {u == null ? "" : u.uid, Store.now(), content});
        return ok();
    }

    private static Object updateSetting(Store st, Req r) {
        User u = st.auth(r);
        if (u == null && !Store.anonymous(r)) {
            return expired();
        }
        if (u != null) {
            for (Map<String, Object> f : st.config.settings) {
                String name = (String) f.get("name");
                if (r.raw(name) != null) {
                    u.settings.put(name, r.s(name));
                }
            }
        }
        return ok(obj("field", st.config.settings));
    }

    // ---------------------------------------------------------------- messages, read marks

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(Store.MINUTE);
    }

    private static Object messages(Store st, Req r, User u) {
        long after;
        try {
            after = Long.parseLong(r.s("timestamp"));
        } catch (NumberFormatException e) {
            after = -1;
        }
        int limit = Math.max(1, r.i("limit", 100));
        List<Object> data = new ArrayList<>();
        for (Message m : st.inbox(u)) {
            if (m.stamp <= after || data.size() >= limit) {
                continue;
            }
            data.add(obj("id", m.id, "title", m.title, "content", m.content, "timeStr", time(m.stamp),
                    "timestamp", String.valueOf(m.stamp), "time", (int) (m.stamp / 1000), "type", m.type,
                    "read", m.read, "patient", m.patient, "extend", m.extend));
            // delivered to the inbox screen: counts as read from now on
            st.markMessageRead(u, findMessage(st, u, m.id));
        }
        return ok(data);
    }

    private static Message findMessage(Store st, User u, String id) {
        for (Message m : st.systemMessages) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        for (Message m : st.messages) {
            if (m.id.equals(id) && m.uid.equals(u.uid)) {
                return m;
            }
        }
        return null;
    }

    private static Object messageDetail(Store st, Req r, User u) {
        Message m = findMessage(st, u, r.s("id"));
        if (m == null) {
            return fail("消息不存在");
        }
        st.markMessageRead(u, m);
        List<Object> items = new ArrayList<>();
        if (m.extend != null && m.extend.get("lines") instanceof List) {
            for (Object o : (List<?>) m.extend.get("lines")) {
                Map<?, ?> line = (Map<?, ?>) o;
                items.add(obj("title", line.get("key"), "txt", line.get("value")));
            }
        }
        return ok(obj("title", m.title, "content", m.content, "timeStr", time(m.stamp), "items", items));
    }

    private static Object markRead(Store st, Req r, User u) {
        String id = r.s("id");
        switch (r.s("type")) {
            case "registered": {
                Registration reg = st.registrations.get(id);
                if (reg != null && reg.uid.equals(u.uid)) {
                    reg.read = 1;
                }
                break;
            }
            case "assay": {
                Assay a = st.assays.get(id);
                if (a != null && st.patientOf(u, a.upid) != null) {
                    a.read = 1;
                }
                break;
            }
            case "pending": {
                Bill b = st.bills.get(id);
                if (b != null && st.patientOf(u, b.upid) != null) {
                    b.read = 1;
                }
                break;
            }
            default:
                return fail("参数错误");
        }
        return ok();
    }
}
