/*
 * The stand-in backend's booking and payment side (see StubServer): schedule detail, ticket
 * register/list/detail/cancel, online payment (pay/waiting, pay/check), bills, queue, lab reports,
 * the hospital timeline and the home screen's unread counts.
 *
 * Payment: the server never approves a payment by itself. pay/waiting opens an order (and, for a
 * registration paid online, holds the slot as "unpaid"); the order becomes paid only when the app
 * reports the payment SDK's success on pay/check (status=7, which the app sends only after the
 * SDK said so); status=0 ("being confirmed") answers code 3; anything else leaves it unpaid.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.StubServer.Req;
import server.Store.Assay;
import server.Store.Bill;
import server.Store.Doctor;
import server.Store.Hospital;
import server.Store.Order;
import server.Store.Patient;
import server.Store.Registration;
import server.Store.Rule;
import server.Store.Slot;
import server.Store.User;

import static server.StubServer.fail;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.UserApi.authed;

final class TicketApi {

    private TicketApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store;
        s.route("/schedule/detail", authed(st, (r, u) -> scheduleDetail(st, r, u)));
        s.route("/ticket/register", authed(st, (r, u) -> register(st, r, u)));
        s.route("/ticket/getall", authed(st, (r, u) -> tickets(st, r, u)));
        s.route("/ticket/detail", authed(st, (r, u) -> ticketDetail(st, r, u)));
        s.route("/ticket/cancel", authed(st, (r, u) -> cancel(st, r, u)));
        s.route("/pay/waiting", authed(st, (r, u) -> payWaiting(st, r, u)));
        s.route("/pay/check", authed(st, (r, u) -> payCheck(st, r, u)));
        s.route("/account/pending", authed(st, (r, u) -> accounts(st, r, u)));
        s.route("/account/detail", authed(st, (r, u) -> accountDetail(st, r, u)));
        s.route("/queue/process", authed(st, (r, u) -> queue(st, r, u)));
        s.route("/assay/getAll", authed(st, (r, u) -> assays(st, r, u)));
        s.route("/assay/detail", authed(st, (r, u) -> assayDetail(st, r, u)));
        s.route("/hospital/timeline", authed(st, (r, u) -> timeline(st, r, u)));
        s.route("/home/tips", authed(st, (r, u) -> tips(st, u)));
    }

    // ---------------------------------------------------------------- registrations

    static Doctor doctor(Store st, Registration reg) {
        return st.doctors.get(reg.did);
    }

    static Rule rule(Store st, Registration reg) {
        return doctor(st, reg).rules.get(reg.rule);
    }

    static boolean past(Registration reg) {
        return reg.date.compareTo(Store.today().format(Store.DAY)) < 0;
    }

    static String status(Registration reg) {
        switch (reg.state) {
            case "cancelled":
                return "已取消";
            case "unpaid":
                return "待支付";
            default:
                return past(reg) ? "已过期" : "预约成功";
        }
    }

    private static String when(Store st, Registration reg) {
        Rule rule = rule(st, reg);
        return reg.date + " 周" + Store.week(LocalDate.parse(reg.date)) + " " + rule.period + " " + rule.time;
    }

    private static List<Object> payOnline(Store st, Hospital h) {
        List<Object> list = new ArrayList<>();
        for (String type : h.payOnline) {
            list.add(st.config.payOnline.get(type));
        }
        return list;
    }

    private static Map<String, Object> bill(Order o, String body, String subject) {
        return obj("orderNo", o.orderNo, "type", o.type, "upid", o.upid, "id", o.ref, "body", body,
                "subject", subject, "total_fee", o.total);
    }

    private static Order newOrder(Store st, User u, int type, String ref, String total) {
        return newOrder(st, u, type, ref, total, "LY" + Store.today().format(Store.COMPACT_DAY) + st.digits(8));
    }

    private static Order newOrder(Store st, User u, int type, String ref, String total, String orderNo) {
        Order o = new Order();
        o.orderNo = orderNo;
        o.uid = u.uid;
        o.type = type;
        o.ref = ref;
        o.total = total;
        st.orders.put(o.orderNo, o);
        return o;
    }

    private static String regBody(Doctor d) {
        return "挂号费-" + d.department.name + "-" + d.name;
    }

    private static Object scheduleDetail(Store st, Req r, User u) {
        Slot s = st.slot(r.s("tpid"));
        if (s == null) {
            return fail("号源不存在或已过期");
        }
        Doctor d = s.doctor;
        Hospital h = d.hospital;
        Map<String, Object> data = obj("tpid", s.tpid, "did", d.did, "dmid", d.dmid, "pid", h.pid, "hid", h.hid,
                "hospital", h.name, "department", d.department.name, "doctor", d.name,
                "date", s.date.format(Store.DAY), "week", "周" + Store.week(s.date),
                "period", s.rule.period + " " + s.rule.time, "fee", d.fee, "type", s.rule.type,
                "pay", h.payAt(1) ? "1" : "0", "allow", st.remaining(s) > 0 ? 1 : 0,
                "payType", h.payWays.size() == 1 ? ((Number) h.payWays.get(0).get("type")).intValue() : 2,
                "payWays", h.payWays, "platform", HospitalApi.platform(h));
        if (h.payAt(1)) {
            Order o = newOrder(st, u, 1, s.tpid, d.fee);
            data.put("bill", bill(o, regBody(d), h.name + " 挂号费"));
            data.put("payOnline", payOnline(st, h));
        }
        return ok(data);
    }

    /** Why patient p cannot take slot s, or null when it can. */
    private static String cannotTake(Store st, Slot s, Patient p, Registration except) {
        if (st.remaining(s) <= 0) {
            return "该时段号源已约满，请选择其他时段";
        }
        String day = s.date.format(Store.DAY);
        for (Registration reg : st.registrations.values()) {
            if (reg != except && reg.upid.equals(p.upid) && reg.did.equals(s.doctor.did) && reg.date.equals(day)
                    && !reg.state.equals("cancelled")) {
                return "该就诊人已预约该医生当天的号源";
            }
        }
        return null;
    }

    private static Registration take(Store st, User u, Patient p, Slot s, String state) {
        Registration reg = new Registration();
        reg.rid = st.nextId("r");
        reg.uid = u.uid;
        reg.upid = p.upid;
        reg.patientName = p.name;
        reg.tpid = s.tpid;
        reg.hid = s.doctor.hospital.hid;
        reg.dmid = s.doctor.dmid;
        reg.did = s.doctor.did;
        reg.date = s.date.format(Store.DAY);
        reg.rule = s.ruleIndex;
        reg.seq = st.slotSeq.merge(s.tpid, 1, Integer::sum);
        reg.fetchCode = st.digits(6);
        reg.state = state;
        reg.created = System.currentTimeMillis();
        st.registrations.put(reg.rid, reg);
        return reg;
    }

    private static void notifyBooked(Store st, User u, Registration reg) {
        Doctor d = doctor(st, reg);
        st.notify(u, "预约成功", reg.patientName + "已成功预约" + d.hospital.name + d.department.name + d.name + "医生，就诊时间"
                + when(st, reg) + "，取号密码" + reg.fetchCode + "。", reg.patientName, registeredExtend(st, reg));
    }

    private static Map<String, Object> registeredExtend(Store st, Registration reg) {
        Doctor d = doctor(st, reg);
        boolean ok = !reg.state.equals("cancelled");
        return obj("action", "registered", "id", reg.rid, "pid", d.hospital.pid, "type", 1,
                "status", obj("title", status(reg), "color", ok ? "#2fb36b" : "#999999"),
                "lines", List.of(obj("key", "就诊人", "value", reg.patientName),
                        obj("key", "医院", "value", d.hospital.name),
                        obj("key", "科室", "value", d.department.name + " " + d.name),
                        obj("key", "时间", "value", when(st, reg))));
    }

    private static Object register(Store st, Req r, User u) {
        Slot s = st.slot(r.s("tpid"));
        if (s == null) {
            return fail("号源不存在或已过期");
        }
        Patient p = st.patientOf(u, r.s("upid"));
        if (p == null) {
            return fail("请选择就诊人");
        }
        Hospital h = s.doctor.hospital;
        if (!h.payAt(0)) {
            return fail("该医院仅支持在线支付挂号费，请选择在线支付");
        }
        String why = cannotTake(st, s, p, null);
        if (why != null) {
            return fail(why);
        }
        if (!h.registerFields.isEmpty() && !p.bindings.containsKey(h.hid)) {
            Map<String, String> answers = UserApi.extend(r);
            String problem = UserApi.checkFields(h.registerFields, answers);
            if (problem != null) {
                return UserApi.require(h, h.registerFields, answers, problem);
            }
            UserApi.bindPatient(st, p, h, answers);
        }
        Registration reg = take(st, u, p, s, "booked");
        notifyBooked(st, u, reg);
        Rule rule = s.rule;
        Map<String, Object> reply = ok(obj("rid", reg.rid, "rtpid", reg.tpid, "ruid", u.uid, "rupid", p.upid,
                "rhid", h.hid, "rdid", reg.did, "rdmid", reg.dmid, "rDate", reg.date, "rAppTime", rule.time,
                "rSource", "app", "rFee", new BigDecimal(s.doctor.fee).doubleValue(),
                "rPeriod", rule.period.equals("上午") ? 1 : 2, "rType", rule.type.equals("专家号") ? 2 : 1,
                "hospital", obj("hName", h.name, "dName", s.doctor.name, "dmName", s.doctor.department.name)));
        reply.put("hospital", HospitalApi.regHospital(h));
        return reply;
    }

    private static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static List<Registration> registrationsOf(Store st, User u, String upid) {
        List<Registration> list = new ArrayList<>();
        for (Registration reg : st.registrations.values()) {
            if (reg.uid.equals(u.uid) && (upid.isEmpty() || reg.upid.equals(upid))) {
                list.add(reg);
            }
        }
        list.sort(Comparator.comparingLong((Registration x) -> x.created).reversed());
        return list;
    }

    private static Object tickets(Store st, Req r, User u) {
        String keyword = r.s("startDate");
        List<Registration> found = new ArrayList<>();
        for (Registration reg : registrationsOf(st, u, r.s("upid"))) {
            Doctor d = doctor(st, reg);
            if (matches(keyword, d.hospital.name, d.department.name, d.name, reg.patientName)) {
                found.add(reg);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Registration reg : HospitalApi.page(found, r.i("start", 0), HospitalApi.PAGE)) {
            Doctor d = doctor(st, reg);
            Rule rule = rule(st, reg);
            int color = reg.state.equals("cancelled") || past(reg) ? 0 : reg.state.equals("unpaid") ? 2 : 1;
            data.add(obj("rid", reg.rid, "upid", reg.upid, "title", d.department.name + " " + d.name,
                    "subtitle", rule.period + " " + rule.time, "name", reg.patientName, "hospital", d.hospital.name,
                    "date", reg.date, "status", status(reg), "read", reg.read, "color", color,
                    "expire", past(reg) ? 1 : 0));
        }
        Map<String, Object> reply = ok(data);
        reply.put("today", Store.today().format(Store.DAY));
        return reply;
    }

    private static Map<String, Object> item(String type, String key, String value, int copy) {
        return obj("type", type, "key", key, "value", value, "copy", copy, "bg", 0);
    }

    private static boolean cancellable(Registration reg) {
        return !reg.state.equals("cancelled") && !past(reg);
    }

    private static Object ticketDetail(Store st, Req r, User u) {
        Registration reg = st.registrations.get(r.s("rid"));
        if (reg == null || !reg.uid.equals(u.uid)) {
            return fail("预约记录不存在");
        }
        Doctor d = doctor(st, reg);
        Hospital h = d.hospital;
        Rule rule = rule(st, reg);
        List<Object> items = new ArrayList<>();
        items.add(item("person", reg.patientName, rule.type, 0));
        if (reg.state.equals("booked")) {
            items.add(item("code", "取号密码", reg.fetchCode, 1));
        }
        items.add(item("status", "状态", status(reg), 0));
        items.add(item("detail", "就诊医院", h.name, 0));
        items.add(item("detail", "就诊科室", d.department.name, 0));
        items.add(item("detail", "就诊医生", d.name + " " + d.title, 0));
        items.add(item("detail", "就诊时间", when(st, reg), 0));
        items.add(item("detail", "就诊序号", reg.seq + "号", 0));
        items.add(item("detail", "医院地址", h.address, 0));
        if (!reg.cancelReason.isEmpty()) {
            items.add(item("detail", "取消原因", reg.cancelReason, 0));
        }
        items.add(item("fee", "挂号费用", "¥" + d.fee, 0));
        items.add(item("pay", "支付方式", reg.online ? "在线支付" : "到院支付", 0));
        String payState = reg.paid ? (reg.state.equals("cancelled") ? "已退款" : "已支付")
                : reg.online ? (reg.state.equals("cancelled") ? "未支付" : "待支付") : "到院缴费";
        items.add(item("pay", "支付状态", payState, 0));
        String code = reg.state.equals("cancelled") ? "-1" : reg.state.equals("unpaid") ? "0" : past(reg) ? "2" : "1";
        Map<String, Object> data = obj("pid", h.pid, "hid", h.hid, "status", code,
                "button", cancellable(reg) ? 0 : 2, "pay", reg.state.equals("unpaid") ? 1 : 0, "items", items,
                "platform", HospitalApi.platform(h));
        if (reg.state.equals("unpaid")) {
            Order o = st.orders.get(reg.orderNo);
            data.put("bill", bill(o, regBody(d), h.name + " 挂号费"));
            data.put("payOnline", payOnline(st, h));
        }
        return ok(data);
    }

    private static Object cancel(Store st, Req r, User u) {
        Registration reg = st.registrations.get(r.s("rid"));
        if (reg == null || !reg.uid.equals(u.uid)) {
            return fail("预约记录不存在");
        }
        if (reg.state.equals("cancelled")) {
            return fail("该预约已取消");
        }
        if (past(reg)) {
            return fail("已过就诊日期，无法取消");
        }
        reg.state = "cancelled";
        reg.cancelReason = reg.paid ? "用户取消，挂号费将原路退回" : "用户取消";
        Doctor d = doctor(st, reg);
        st.notify(u, "预约已取消", reg.patientName + "预约的" + d.hospital.name + d.department.name + d.name + "医生（"
                + when(st, reg) + "）已取消。" + (reg.paid ? "挂号费将原路退回。" : ""), reg.patientName,
                registeredExtend(st, reg));
        return ok();
    }

    // ---------------------------------------------------------------- payment

    private static String sha256(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        return Base64.getEncoder().encodeToString(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String md5Upper(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** The SDK parameters for an order: Alipay's order string, or WeChat's PayReq fields. */
    private static Object sdkData(Store st, Order o, String body, String subject) throws Exception {
        Map<String, String> ch = st.config.payOnline.get(o.payType);
        if (o.payType.equals("1")) {
            String info = "partner=\"" + ch.get("partner") + "\"&seller_id=\"" + ch.get("seller")
                    + "\"&out_trade_no=\"" + o.orderNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                    + "\"&total_fee=\"" + o.total + "\"&notify_url=\"" + ch.get("notify_url")
                    + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\""
                    + ch.get("it_b_pay") + "\"";
            // The sign here is a Base64 SHA-256 digest of the order string, while sign_type names
            // RSA; Alipay's service expects an RSA signature made with the merchant's private key,
            // so only the shape of this string matches what Alipay accepts.
            return info + "&sign=\"" + sha256(info) + "\"&sign_type=\"RSA\"";
        }
        Map<String, String> p = new TreeMap<>();
        p.put("appid", st.config.wechatAppId);
        p.put("mch_id", ch.get("partner"));
        p.put("prepay_id", "wx" + Store.today().format(Store.COMPACT_DAY) + st.hex(10));
        p.put("package", "Sign=WXPay");
        p.put("nonce_str", st.hex(16));
        p.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // The sign follows WeChat Pay's form (parameters sorted by name, joined as key=value&,
        // then key=..., MD5 in upper-case hex), but it appends the order number where WeChat Pay
        // appends the merchant's API key.
        p.put("sign", md5Upper(sb + "key=" + o.orderNo));
        return p;
    }

    private static Object payWaiting(Store st, Req r, User u) throws Exception {
        String payType = r.s("payType");
        Order o = st.orders.get(r.s("orderNo"));
        String body;
        String subject;
        Hospital h;
        if (o == null && r.i("type", 0) == 2) {
            Bill b = st.bills.get(r.s("id"));
            if (b != null && b.orderNo.equals(r.s("orderNo")) && st.patientOf(u, b.upid) != null) {
                o = newOrder(st, u, 2, b.id, needPay(b).toPlainString(), b.orderNo);
                o.upid = b.upid;
            }
        }
        if (o == null || !o.uid.equals(u.uid)) {
            return fail("订单不存在");
        }
        if (o.status.equals("paid")) {
            return fail("该订单已支付");
        }
        if (o.type == 1) {
            Slot s = st.slot(o.ref);
            Patient p = st.patientOf(u, r.s("upid"));
            if (p == null) {
                return fail("请选择就诊人");
            }
            if (s == null) {
                return fail("号源不存在或已过期");
            }
            h = s.doctor.hospital;
            Registration reg = st.registrations.get(o.rid);
            if (reg != null && reg.state.equals("unpaid") && !reg.upid.equals(p.upid)) {
                reg.state = "cancelled";
                reg.cancelReason = "更换就诊人";
                reg = null;
            }
            if (reg == null || reg.state.equals("cancelled")) {
                String why = cannotTake(st, s, p, null);
                if (why != null) {
                    return fail(why);
                }
                reg = take(st, u, p, s, "unpaid");
                reg.online = true;
                reg.orderNo = o.orderNo;
                o.rid = reg.rid;
            }
            o.upid = p.upid;
            body = regBody(s.doctor);
            subject = h.name + " 挂号费";
        } else {
            Bill b = st.bills.get(o.ref);
            h = st.hospitalsByHid.get(b.hid);
            body = b.title;
            subject = h.name + " 门诊缴费";
        }
        if (!h.payOnline.contains(payType)) {
            return fail("请选择支付方式");
        }
        o.payType = payType;
        o.status = "waiting";
        return ok(sdkData(st, o, body, subject));
    }

    private static Map<String, Object> paidReply(Store st, Order o) {
        if (o.type == 1) {
            Registration reg = st.registrations.get(o.rid);
            Map<String, Object> reply = ok(obj("rid", reg.rid));
            reply.put("hospital", HospitalApi.regHospital(st.hospitalsByHid.get(reg.hid)));
            return reply;
        }
        return ok(obj("rid", o.ref));
    }

    private static Object payCheck(Store st, Req r, User u) {
        Order o = st.orders.get(r.s("orderNo"));
        if (o == null || !o.uid.equals(u.uid)) {
            return fail("订单不存在");
        }
        if (o.status.equals("paid")) {
            return paidReply(st, o);
        }
        if (!o.status.equals("waiting")) {
            return fail("订单尚未支付");
        }
        switch (r.i("status", -1)) {
            case 7:
                break;
            case 0:
                return obj("code", 3, "message", "支付结果确认中", "data", obj("rid", o.type == 1 ? o.rid : o.ref));
            default:
                return fail("支付未完成");
        }
        // the app reports the payment SDK's success: the order is paid
        if (o.type == 1) {
            Registration reg = st.registrations.get(o.rid);
            if (reg.state.equals("cancelled")) {
                Slot s = st.slot(reg.tpid);
                if (s == null || st.remaining(s) <= 0) {
                    return fail("号源已被约满，挂号费将原路退回");
                }
                reg.cancelReason = "";
            }
            reg.state = "booked";
            reg.paid = true;
            o.status = "paid";
            notifyBooked(st, u, reg);
        } else {
            Bill b = st.bills.get(o.ref);
            b.status = 1;
            b.payType = o.payType;
            b.paidTime = Store.now();
            o.status = "paid";
            Patient p = st.patients.get(b.upid);
            st.notify(u, "缴费成功", (p == null ? "" : p.name) + "在" + st.hospitalsByHid.get(b.hid).name + "的"
                    + b.title + "已缴费¥" + needPay(b).toPlainString() + "。", p == null ? "" : p.name,
                    obj("action", "account", "id", b.id, "pid", st.hospitalsByHid.get(b.hid).pid, "type", 3,
                            "status", obj("title", "已缴费", "color", "#2fb36b"), "lines", List.of()));
        }
        return paidReply(st, o);
    }

    // ---------------------------------------------------------------- bills

    private static BigDecimal money(String s) {
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal groupTotal(JsonObject g) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : g.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            t = t.add(money(it.get("price").getAsString()).multiply(BigDecimal.valueOf(it.get("quantity").getAsInt())));
        }
        return t.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal groupPayable(JsonObject g) {
        return groupTotal(g).subtract(money(g.get("insurance").getAsString())).max(BigDecimal.ZERO)
                .setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal total(Bill b) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : b.seed.getAsJsonArray("groups")) {
            t = t.add(groupTotal(e.getAsJsonObject()));
        }
        return t;
    }

    static BigDecimal needPay(Bill b) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : b.seed.getAsJsonArray("groups")) {
            t = t.add(groupPayable(e.getAsJsonObject()));
        }
        return t;
    }

    private static List<Object> groups(Bill b, boolean intsForCounts) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement ie : g.getAsJsonArray("items")) {
                JsonObject it = ie.getAsJsonObject();
                int q = it.get("quantity").getAsInt();
                int plus = it.get("plus").getAsInt();
                items.add(obj("name", it.get("name").getAsString(), "price", it.get("price").getAsString(),
                        "total", money(it.get("price").getAsString()).multiply(BigDecimal.valueOf(q)).toPlainString(),
                        "unit", it.get("unit").getAsString(), "quantity", intsForCounts ? q : String.valueOf(q),
                        "plus", intsForCounts ? plus : String.valueOf(plus)));
            }
            list.add(obj("name", g.get("name").getAsString(), "date", b.time.substring(0, 10),
                    "operator", g.get("operator").getAsString(), "state", b.status == 1 ? "已缴费" : "未缴费",
                    "total", groupTotal(g).toPlainString(), "payable", groupPayable(g).toPlainString(),
                    "items", items));
        }
        return list;
    }

    private static Map<String, Object> billOf(Store st, Bill b) {
        return obj("orderNo", b.orderNo, "type", 2, "upid", b.upid, "id", b.id, "body", b.title,
                "subject", st.hospitalsByHid.get(b.hid).name + " 门诊缴费", "total_fee", needPay(b).toPlainString());
    }

    private static List<Bill> billsOf(Store st, User u, String upid) {
        List<Bill> list = new ArrayList<>();
        for (Patient p : st.patientsOf(u)) {
            if (upid.isEmpty() || p.upid.equals(upid)) {
                st.syncRecords(p);
            }
        }
        for (Bill b : st.bills.values()) {
            Patient p = st.patientOf(u, b.upid);
            if (p != null && (upid.isEmpty() || b.upid.equals(upid))) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparing((Bill b) -> b.time).reversed());
        return list;
    }

    private static Object accounts(Store st, Req r, User u) {
        boolean unpaidOnly = r.i("type", 0) == 2;
        String keyword = r.s("startDate");
        List<Bill> found = new ArrayList<>();
        for (Bill b : billsOf(st, u, r.s("upid"))) {
            Hospital h = st.hospitalsByHid.get(b.hid);
            if ((!unpaidOnly || b.status == 0) && matches(keyword, b.title, h.name, b.doctor,
                    st.patients.get(b.upid).name)) {
                found.add(b);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Bill b : HospitalApi.page(found, r.i("start", 0), HospitalApi.PAGE)) {
            Hospital h = st.hospitalsByHid.get(b.hid);
            BigDecimal need = needPay(b);
            data.add(obj("id", b.id, "upid", b.upid, "title", b.title, "name", st.patients.get(b.upid).name,
                    "hospital", h.name, "time", b.time, "total", total(b).toPlainString(),
                    "needPay", need.toPlainString(), "insurance", total(b).subtract(need).intValue(),
                    "status", b.status, "read", b.read, "bill", billOf(st, b), "payOnline", payOnline(st, h),
                    "detail", groups(b, true)));
        }
        return ok(data);
    }

    private static Object accountDetail(Store st, Req r, User u) {
        Bill b = st.bills.get(r.s("id"));
        if (b == null || st.patientOf(u, b.upid) == null) {
            return fail("账单不存在");
        }
        Hospital h = st.hospitalsByHid.get(b.hid);
        Patient p = st.patients.get(b.upid);
        BigDecimal total = total(b);
        BigDecimal need = needPay(b);
        String insurance = total.subtract(need).toPlainString();
        if (r.s("type").equalsIgnoreCase("Settle")) {
            List<Object> items = new ArrayList<>();
            for (Object g : groups(b, true)) {
                items.addAll((List<?>) ((Map<?, ?>) g).get("items"));
            }
            String payType = b.status == 1 ? (b.payType.isEmpty() ? "到院缴费"
                    : st.config.payOnline.get(b.payType).get("name")) : "";
            String info = b.status == 1 ? "已缴费" + (b.paidTime.isEmpty() ? "" : " " + b.paidTime) : "未缴费";
            return ok(obj("title", b.title, "name", p.name, "hospital", h.name, "time", b.time,
                    "total", total.toPlainString(), "needPay", need.toPlainString(), "insurance", insurance,
                    "payType", payType, "info", info, "uid", u.uid, "upid", b.upid, "detail", items));
        }
        Map<String, Object> data = obj("title", b.title, "name", p.name, "hospital", h.name, "time", b.time,
                "total", total.toPlainString(), "needPay", need.toPlainString(), "insurance", insurance,
                "uid", u.uid, "upid", b.upid, "detail", groups(b, false));
        if (b.status == 0) {
            data.put("bill", billOf(st, b));
            data.put("payOnline", payOnline(st, h));
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- queue, lab reports

    /** Number being called on a slot now: 0 before its start, then one patient every 10 minutes. */
    private static int serving(Rule rule, int booked) {
        LocalTime start = LocalTime.parse(rule.time.split("-")[0]);
        LocalTime now = LocalTime.now();
        if (now.isBefore(start)) {
            return 0;
        }
        int n = 1 + (int) (java.time.Duration.between(start, now).toMinutes() / 10);
        return Math.min(n, Math.max(1, booked));
    }

    private static List<Object> queueRows(Store st, User u, String upid, String hid) {
        String today = Store.today().format(Store.DAY);
        List<Object> rows = new ArrayList<>();
        for (Registration reg : registrationsOf(st, u, upid)) {
            if (!reg.state.equals("booked") || !reg.date.equals(today) || (!hid.isEmpty() && !reg.hid.equals(hid))) {
                continue;
            }
            Doctor d = doctor(st, reg);
            Rule rule = rule(st, reg);
            int booked = st.slotSeq.getOrDefault(reg.tpid, 0);
            int serving = serving(rule, booked);
            int waits = 0;
            for (Registration other : st.registrations.values()) {
                if (other.tpid.equals(reg.tpid) && other.state.equals("booked") && other.seq >= Math.max(1, serving)
                        && other.seq < reg.seq) {
                    waits++;
                }
            }
            String tag = serving == 0 ? "未开始叫号" : reg.seq < serving ? "已过号" : reg.seq == serving ? "请就诊" : "候诊中";
            rows.add(obj("title", d.department.name + " " + rule.type + " " + reg.seq + "号",
                    "timeStr", reg.date + " " + rule.period + " " + rule.time, "waits", String.valueOf(waits),
                    "last", serving == 0 ? "未开始" : String.valueOf(serving), "tag", tag, "name", reg.patientName,
                    "hospital", d.hospital.name, "doctor", d.name));
        }
        return rows;
    }

    private static Object queue(Store st, Req r, User u) {
        return ok(queueRows(st, u, r.s("upid"), r.hid()));
    }

    private static List<Assay> assaysOf(Store st, User u, String upid) {
        for (Patient p : st.patientsOf(u)) {
            if (upid.isEmpty() || p.upid.equals(upid)) {
                st.syncRecords(p);
            }
        }
        List<Assay> list = new ArrayList<>();
        for (Assay a : st.assays.values()) {
            if (st.patientOf(u, a.upid) != null && (upid.isEmpty() || a.upid.equals(upid))) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((Assay a) -> a.date).reversed());
        return list;
    }

    private static Object assays(Store st, Req r, User u) {
        String keyword = r.s("startDate");
        List<Assay> found = new ArrayList<>();
        for (Assay a : assaysOf(st, u, r.s("upid"))) {
            if (matches(keyword, a.title, a.doctor, st.hospitalsByHid.get(a.hid).name, st.patients.get(a.upid).name)) {
                found.add(a);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Assay a : HospitalApi.page(found, r.i("start", 0), HospitalApi.PAGE)) {
            data.add(obj("aid", a.aid, "upid", a.upid, "title", a.title, "time", a.date,
                    "name", st.patients.get(a.upid).name, "hospital", st.hospitalsByHid.get(a.hid).name, "doctor", a.doctor,
                    "read", a.read));
        }
        return ok(data);
    }

    private static Object assayDetail(Store st, Req r, User u) {
        Assay a = st.assays.get(r.s("aid"));
        if (a == null || st.patientOf(u, a.upid) == null) {
            return fail("报告不存在");
        }
        StringBuilder html = new StringBuilder();
        html.append("<h3>").append(a.title).append("</h3><p>就诊人：").append(st.patients.get(a.upid).name)
                .append("　医生：").append(a.doctor).append("　日期：").append(a.date).append("</p>")
                .append("<p>").append(st.hospitalsByHid.get(a.hid).name).append("</p>")
                .append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr><th>项目</th><th>结果</th>")
                .append("<th>单位</th><th>参考范围</th></tr>");
        for (JsonElement e : a.seed.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            html.append("<tr><td>").append(HospitalApi.str(it, "name")).append("</td><td>")
                    .append(HospitalApi.str(it, "value")).append(HospitalApi.str(it, "flag")).append("</td><td>")
                    .append(HospitalApi.str(it, "unit")).append("</td><td>").append(HospitalApi.str(it, "range"))
                    .append("</td></tr>");
        }
        html.append("</table>");
        return ok(obj("html", html.toString()));
    }

    // ---------------------------------------------------------------- timeline, tips

    private static Object timeline(Store st, Req r, User u) {
        String upid = r.s("upid");
        String hid = r.hid();
        List<Object[]> events = new ArrayList<>();
        for (Registration reg : registrationsOf(st, u, upid)) {
            if (hid.isEmpty() || reg.hid.equals(hid)) {
                Doctor d = doctor(st, reg);
                events.add(new Object[] {UserApi.time(reg.created), obj("id", reg.rid, "module", "Registered",
                        "title", "预约挂号 " + d.department.name + " " + d.name + "（" + status(reg) + "）",
                        "date", when(st, reg), "address", d.hospital.address, "patient", reg.patientName)});
            }
        }
        for (Assay a : assaysOf(st, u, upid)) {
            if (hid.isEmpty() || a.hid.equals(hid)) {
                events.add(new Object[] {a.date + " 09:00", obj("id", a.aid, "module", "Assay",
                        "title", "检验报告 " + a.title, "date", a.date,
                        "address", st.hospitalsByHid.get(a.hid).address, "patient", st.patients.get(a.upid).name)});
            }
        }
        for (Bill b : billsOf(st, u, upid)) {
            if (hid.isEmpty() || b.hid.equals(hid)) {
                events.add(new Object[] {b.status == 1 && !b.paidTime.isEmpty() ? b.paidTime : b.time,
                        obj("id", b.id, "module", b.status == 1 ? "Account_settle" : "Account_pending",
                        "title", b.title + " ¥" + needPay(b).toPlainString() + (b.status == 1 ? "（已缴费）" : "（待缴费）"),
                        "date", b.time, "address", st.hospitalsByHid.get(b.hid).address,
                        "patient", st.patients.get(b.upid).name)});
            }
        }
        events.sort((x, y) -> ((String) y[0]).compareTo((String) x[0]));
        int from = Math.max(0, r.i("offset", 0));
        List<Object> data = new ArrayList<>();
        for (int i = from; i < events.size() && data.size() < HospitalApi.PAGE; i++) {
            data.add(obj("time", events.get(i)[0], "offset", String.valueOf(i + 1), "items", events.get(i)[1]));
        }
        return ok(data);
    }

    private static Object tips(Store st, User u) {
        int system = 0;
        for (Store.Message m : st.inbox(u)) {
            system += m.read == 0 ? 1 : 0;
        }
        int registered = 0;
        for (Registration reg : registrationsOf(st, u, "")) {
            registered += reg.read == 0 && !reg.state.equals("cancelled") ? 1 : 0;
        }
        int account = 0;
        for (Bill b : billsOf(st, u, "")) {
            account += b.status == 0 && b.read == 0 ? 1 : 0;
        }
        int assay = 0;
        for (Assay a : assaysOf(st, u, "")) {
            assay += a.read == 0 ? 1 : 0;
        }
        return ok(obj("system", system, "registered", registered, "queue", queueRows(st, u, "", "").size(),
                "account", account, "assay", assay));
    }
}
