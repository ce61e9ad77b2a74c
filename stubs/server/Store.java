/*
 * The stand-in backend's data (see StubServer): the seed read from stubs/server/seed/*.json and the
 * state the requests build (users, sessions, SMS codes, patients and their hospital bindings,
 * registrations, orders, bills, lab reports, follows, messages, feedback). Callers hold the Store's
 * lock (StubServer runs every request synchronized on it).
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter COMPACT_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    /** An unpaid online registration keeps its slot this long. */
    static final long UNPAID_HOLD_MS = 30 * 60 * 1000L;
    static final long CODE_TTL_MS = 10 * 60 * 1000L;

    // ---------------------------------------------------------------- seed

    static final class City {
        String city;
        String province;
        String letter;
        String pinyin;
        boolean hot;
    }

    static final class FieldDef {
        String name;
        String title;
        String type;
        String pattern;
        String error;
        List<Map<String, String>> options;
    }

    static final class Rule {
        List<Integer> days;
        String period;
        String time;
        String type;
        int count;
    }

    static final class Department {
        String dmid;
        String name;
        String parent;
        String letter;
        String desc;
        transient Hospital hospital;
    }

    static final class Doctor {
        String did;
        String dmid;
        String name;
        String title;
        String tag;
        String fee;
        String expert;
        String desc;
        String image;
        List<Rule> rules;
        transient Hospital hospital;
        transient Department department;
    }

    static final class Hospital {
        String pid;
        String hid;
        String name;
        String letter;
        String image;
        String logo;
        String level;
        String type;
        String address;
        String tel;
        String city;
        String province;
        double lat;
        double lng;
        int siteStatus;
        int viewType;
        Map<String, Integer> services;
        Map<String, Integer> modules;
        String desc;
        Map<String, String> rules;
        String fetch;
        List<Map<String, Object>> payWays;
        List<String> payOnline;
        Map<String, Object> card;
        List<FieldDef> bindFields;
        List<FieldDef> registerFields;
        List<Department> departments;
        List<Doctor> doctors;

        boolean open() {
            return pid != null && !pid.isEmpty();
        }

        int cycle() {
            try {
                return Integer.parseInt(rules.get("resCycle"));
            } catch (RuntimeException e) {
                return 7;
            }
        }

        boolean payAt(int type) {
            for (Map<String, Object> w : payWays) {
                if (((Number) w.get("type")).intValue() == type) {
                    return true;
                }
            }
            return false;
        }
    }

    static final class Article {
        String aid;
        String pid;
        String hid;
        String kind;
        int daysAgo;
        String title;
        String subTitle;
        String desc;
        String thumbImg;
        String coverImg;
        String content;
    }

    static final class Config {
        List<Map<String, Object>> banners;
        Map<String, String> newsCategories;
        Map<String, Map<String, String>> payOnline;
        String wechatAppId;
        List<Map<String, Object>> systemMessages;
        List<Map<String, Object>> settings;
    }

    /** A hospital's own records (lab reports, bills) for one identity number. */
    static final class RecordSeed {
        String hid;
        String idCode;
        List<JsonObject> assays;
        List<JsonObject> bills;
    }

    final List<City> cities;
    final List<Hospital> hospitals;
    final Map<String, JsonObject> guide;
    final List<Article> articles;
    final Config config;
    final List<RecordSeed> records;
    final Map<String, Hospital> hospitalsByHid = new LinkedHashMap<>();
    final Map<String, Department> departments = new LinkedHashMap<>();
    final Map<String, Doctor> doctors = new LinkedHashMap<>();

    // ---------------------------------------------------------------- state

    static final class User {
        String uid;
        String phone = "";
        String password;
        String openid;
        String unionid;
        String nickname = "";
        String avatar = "";
        String pushToken = "";
        final Set<String> tokens = new LinkedHashSet<>();
        /** Followed doctor ids, oldest first. */
        final LinkedHashSet<String> follows = new LinkedHashSet<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final Set<String> readSystemMessages = new LinkedHashSet<>();
    }

    static final class Binding {
        String hid;
        String card = "";
        int insurance;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    static final class Patient {
        String upid;
        String uid;
        String name;
        String phone;
        String idType;
        String idCode;
        String gender = "";
        String dob = "";
        int isDefault;
        /** hid -> binding, in binding order. */
        final Map<String, Binding> bindings = new LinkedHashMap<>();
    }

    static final class Registration {
        String rid;
        String uid;
        String upid;
        String patientName;
        String tpid;
        String hid;
        String dmid;
        String did;
        String date;
        int rule;
        int seq;
        String fetchCode;
        /** booked, unpaid (online, waiting for payment) or cancelled. */
        String state;
        boolean online;
        boolean paid;
        String orderNo = "";
        String cancelReason = "";
        int read;
        long created;
    }

    static final class Order {
        String orderNo;
        String uid;
        /** 1 registration (ref = tpid), 2 bill (ref = bill id). */
        int type;
        String ref;
        String upid = "";
        String rid = "";
        /** created, waiting or paid. */
        String status = "created";
        String payType = "";
        String total;
    }

    static final class Assay {
        String aid;
        String upid;
        String hid;
        String key;
        String title;
        String doctor;
        String date;
        JsonObject seed;
        int read;
    }

    static final class Bill {
        String id;
        String upid;
        String hid;
        String key;
        String title;
        String doctor;
        String time;
        int status;
        int read;
        String orderNo;
        String payType = "";
        String paidTime = "";
        JsonObject seed;
    }

    static final class Message {
        String id;
        String uid;
        long stamp;
        String title;
        String content;
        int type;
        String patient = "";
        Map<String, Object> extend;
        int read;
    }

    private static final class Code {
        String code;
        long expires;
    }

    StubServer server;
    final SecureRandom random = new SecureRandom();
    private int counter = 1000;
    private long lastStamp;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Patient> patients = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    final Map<String, Integer> slotSeq = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Assay> assays = new LinkedHashMap<>();
    final Map<String, Bill> bills = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Message> systemMessages = new ArrayList<>();
    final List<String[]> feedback = new ArrayList<>();
    private final Map<String, Code> codes = new HashMap<>();

    private Store(List<City> cities, List<Hospital> hospitals, Map<String, JsonObject> guide,
            List<Article> articles, Config config, List<RecordSeed> records) {
        this.cities = cities;
        this.hospitals = hospitals;
        this.guide = guide;
        this.articles = articles;
        this.config = config;
        this.records = records;
        for (Hospital h : hospitals) {
            hospitalsByHid.put(h.hid, h);
            for (Department d : h.departments) {
                d.hospital = h;
                departments.put(d.dmid, d);
            }
            for (Doctor d : h.doctors) {
                d.hospital = h;
                d.department = departments.get(d.dmid);
                if (d.image == null) {
                    d.image = "http://api.example/img/doctor/" + d.did + ".png";
                }
                doctors.put(d.did, d);
            }
        }
        long now = System.currentTimeMillis();
        for (Map<String, Object> m : config.systemMessages) {
            Message msg = new Message();
            msg.id = "s" + (systemMessages.size() + 1);
            msg.stamp = now - (long) (((Number) m.get("hoursAgo")).doubleValue() * 3600_000L);
            msg.title = (String) m.get("title");
            msg.content = (String) m.get("content");
            msg.type = 0;
            systemMessages.add(msg);
        }
    }

    static Store load() {
        return new Store(
                StubServer.GSON.fromJson(seed("cities.json"), new TypeToken<List<City>>() { }.getType()),
                StubServer.GSON.fromJson(seed("hospitals.json"), new TypeToken<List<Hospital>>() { }.getType()),
                StubServer.GSON.fromJson(seed("guide.json"), new TypeToken<LinkedHashMap<String, JsonObject>>() { }.getType()),
                StubServer.GSON.fromJson(seed("news.json"), new TypeToken<List<Article>>() { }.getType()),
                StubServer.GSON.fromJson(seed("config.json"), Config.class),
                StubServer.GSON.fromJson(seed("records.json"), new TypeToken<List<RecordSeed>>() { }.getType()));
    }

    /** A seed file: from -Dstub.seed, else stubs/server/seed, else server/seed on the class path. */
    private static String seed(String name) {
        try {
            String dir = System.getProperty("stub.seed");
            Path p = dir != null ? Paths.get(dir, name) : Paths.get("stubs", "server", "seed", name);
            if (Files.isRegularFile(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
            try (InputStream in = Store.class.getResourceAsStream("/server/seed/" + name)) {
                if (in != null) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read seed " + name, e);
        }
        throw new IllegalStateException("stub server: seed " + name + " not found (set -Dstub.seed)");
    }

    // ---------------------------------------------------------------- ids, time

    String nextId(String prefix) {
        return prefix + (++counter);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** A strictly increasing millisecond stamp (message cursors compare them). */
    long stamp() {
        long now = System.currentTimeMillis();
        lastStamp = Math.max(now, lastStamp + 1);
        return lastStamp;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    static boolean phoneOk(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- users and codes

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone) {
        User u = new User();
        u.uid = nextId("u");
        u.phone = phone;
        users.put(u.uid, u);
        return u;
    }

    /** The user whose UID/TOKEN the request carries, or null. */
    User auth(StubServer.Req r) {
        User u = users.get(r.s("UID"));
        String token = r.s("TOKEN");
        return u != null && !token.isEmpty() && u.tokens.contains(token) ? u : null;
    }

    /** True when the request carries neither UID nor TOKEN (nobody signed in). */
    static boolean anonymous(StubServer.Req r) {
        return r.s("UID").isEmpty() && r.s("TOKEN").isEmpty();
    }

    /** Opens a session for u: {uid, token, upid (the default patient, or "")}. */
    Map<String, Object> session(User u) {
        String token = hex(16);
        u.tokens.add(token);
        Patient def = defaultPatient(u);
        return StubServer.obj("uid", u.uid, "token", token, "upid", def == null ? "" : def.upid);
    }

    /** Issues an SMS code for purpose and phone; the "SMS gateway" is the server's log. */
    void sendCode(String purpose, String phone) {
        Code c = new Code();
        c.code = digits(6);
        c.expires = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(purpose + ":" + phone, c);
        server.sms(phone, c.code);
    }

    /** Checks (and on success uses up) the code sent for purpose and phone. */
    boolean checkCode(String purpose, String phone, String code) {
        Code c = codes.get(purpose + ":" + phone);
        if (c == null || c.expires < System.currentTimeMillis() || !c.code.equals(code)) {
            return false;
        }
        codes.remove(purpose + ":" + phone);
        return true;
    }

    // ---------------------------------------------------------------- patients

    List<Patient> patientsOf(User u) {
        List<Patient> list = new ArrayList<>();
        for (Patient p : patients.values()) {
            if (p.uid.equals(u.uid)) {
                list.add(p);
            }
        }
        return list;
    }

    Patient defaultPatient(User u) {
        List<Patient> list = patientsOf(u);
        for (Patient p : list) {
            if (p.isDefault == 1) {
                return p;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** The user's patient upid, or null. */
    Patient patientOf(User u, String upid) {
        Patient p = patients.get(upid);
        return p != null && p.uid.equals(u.uid) ? p : null;
    }

    /** Brings the hospital's records for the patient's identity number into the patient's lists. */
    void syncRecords(Patient p) {
        for (String hid : p.bindings.keySet()) {
            for (RecordSeed rs : records) {
                if (!rs.hid.equals(hid) || !rs.idCode.equalsIgnoreCase(p.idCode)) {
                    continue;
                }
                for (JsonObject a : rs.assays) {
                    String key = a.get("key").getAsString();
                    if (findAssay(p.upid, key) == null) {
                        Assay as = new Assay();
                        as.aid = nextId("as");
                        as.upid = p.upid;
                        as.hid = hid;
                        as.key = key;
                        as.title = a.get("title").getAsString();
                        as.doctor = a.get("doctor").getAsString();
                        as.date = today().minusDays(a.get("daysAgo").getAsInt()).format(DAY);
                        as.seed = a;
                        assays.put(as.aid, as);
                    }
                }
                for (JsonObject b : rs.bills) {
                    String key = b.get("key").getAsString();
                    if (findBill(p.upid, key) == null) {
                        Bill bill = new Bill();
                        bill.id = nextId("b");
                        bill.upid = p.upid;
                        bill.hid = hid;
                        bill.key = key;
                        bill.title = b.get("title").getAsString();
                        bill.doctor = b.get("doctor").getAsString();
                        bill.time = today().minusDays(b.get("daysAgo").getAsInt()).format(DAY) + " 10:00";
                        bill.status = b.has("paid") && b.get("paid").getAsBoolean() ? 1 : 0;
                        bill.read = bill.status;
                        bill.orderNo = "BO" + bill.id.substring(1) + digits(4);
                        bill.seed = b;
                        bills.put(bill.id, bill);
                    }
                }
            }
        }
    }

    private Assay findAssay(String upid, String key) {
        for (Assay a : assays.values()) {
            if (a.upid.equals(upid) && a.key.equals(key)) {
                return a;
            }
        }
        return null;
    }

    private Bill findBill(String upid, String key) {
        for (Bill b : bills.values()) {
            if (b.upid.equals(upid) && b.key.equals(key)) {
                return b;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- schedule

    /** A bookable slot: one doctor, one day, one of the doctor's rules. */
    static final class Slot {
        String tpid;
        Doctor doctor;
        LocalDate date;
        int ruleIndex;
        Rule rule;
    }

    /** The days a hospital takes bookings for: today and the following resCycle-1 days. */
    static List<LocalDate> window(Hospital h) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < h.cycle(); i++) {
            days.add(today().plusDays(i));
        }
        return days;
    }

    static List<Slot> slots(Doctor d, LocalDate day) {
        List<Slot> list = new ArrayList<>();
        if (!d.hospital.open()) {
            return list;
        }
        for (int i = 0; i < d.rules.size(); i++) {
            Rule r = d.rules.get(i);
            if (r.days.contains(day.getDayOfWeek().getValue())) {
                Slot s = new Slot();
                s.tpid = d.did + "_" + day.format(COMPACT_DAY) + "_" + i;
                s.doctor = d;
                s.date = day;
                s.ruleIndex = i;
                s.rule = r;
                list.add(s);
            }
        }
        return list;
    }

    static List<Slot> slots(Doctor d) {
        List<Slot> list = new ArrayList<>();
        for (LocalDate day : window(d.hospital)) {
            list.addAll(slots(d, day));
        }
        return list;
    }

    /** The slot tpid names, if it is still in its hospital's booking window; else null. */
    Slot slot(String tpid) {
        String[] p = tpid == null ? new String[0] : tpid.split("_");
        if (p.length != 3) {
            return null;
        }
        Doctor d = doctors.get(p[0]);
        if (d == null) {
            return null;
        }
        for (Slot s : slots(d)) {
            if (s.tpid.equals(tpid)) {
                return s;
            }
        }
        return null;
    }

    /** Places left on a slot: its count less the registrations holding it. */
    int remaining(Slot s) {
        int taken = 0;
        for (Registration r : registrations.values()) {
            if (r.tpid.equals(s.tpid) && !r.state.equals("cancelled")) {
                taken++;
            }
        }
        return Math.max(0, s.rule.count - taken);
    }

    /** Cancels online registrations left unpaid past the hold time, giving their slots back. */
    void sweep() {
        long limit = System.currentTimeMillis() - UNPAID_HOLD_MS;
        for (Registration r : registrations.values()) {
            if (r.state.equals("unpaid") && r.created < limit) {
                r.state = "cancelled";
                r.cancelReason = "超时未支付，已自动取消";
            }
        }
    }

    // ---------------------------------------------------------------- messages

    /** Adds a message to u's inbox. extend: action (registered|assay|account), id, ... */
    void notify(User u, String title, String content, String patient, Map<String, Object> extend) {
        Message m = new Message();
        m.id = nextId("m");
        m.uid = u.uid;
        m.stamp = stamp();
        m.title = title;
        m.content = content;
        m.patient = patient == null ? "" : patient;
        m.extend = extend;
        m.type = 1;
        messages.add(m);
    }

    /** u's messages, system announcements included, newest first. */
    List<Message> inbox(User u) {
        List<Message> list = new ArrayList<>();
        for (Message m : systemMessages) {
            Message copy = new Message();
            copy.id = m.id;
            copy.uid = u.uid;
            copy.stamp = m.stamp;
            copy.title = m.title;
            copy.content = m.content;
            copy.type = 0;
            copy.read = u.readSystemMessages.contains(m.id) ? 1 : 0;
            list.add(copy);
        }
        for (Message m : messages) {
            if (m.uid.equals(u.uid)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(b.stamp, a.stamp));
        return list;
    }

    void markMessageRead(User u, Message m) {
        if (m.type == 0) {
            u.readSystemMessages.add(m.id);
        } else {
            m.read = 1;
        }
    }

    // ---------------------------------------------------------------- misc

    /** Distance in km between two points, or -1 when pt is not a usable "lat,lng". */
    static double distance(String pt, Hospital h) {
        try {
            String[] p = pt.split(",");
            double lat = Double.parseDouble(p[0].trim());
            double lng = Double.parseDouble(p[1].trim());
            if (lat == 0 && lng == 0) {
                return -1;
            }
            double dLat = Math.toRadians(h.lat - lat);
            double dLng = Math.toRadians(h.lng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(h.lat))
                    * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String distText(double km) {
        if (km < 0) {
            return "";
        }
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }
}
