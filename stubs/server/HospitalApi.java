/*
 * The stand-in backend's public catalogue (see StubServer): cities, hospital search, departments,
 * doctors, schedules, hospital config and micro-site module pages, banners, the smart guide, news
 * and information pages, and the placeholder images the seed's image URLs point at.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import server.StubServer.Req;
import server.Store.Article;
import server.Store.City;
import server.Store.Department;
import server.Store.Doctor;
import server.Store.Hospital;
import server.Store.Slot;
import server.Store.User;

import static server.StubServer.fail;
import static server.StubServer.obj;
import static server.StubServer.ok;

final class HospitalApi {

    static final int PAGE = 10;

    private HospitalApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store;
        s.route("/search/hospital", r -> searchHospital(st, r));
        s.route("/search/all", r -> searchAll(st, r, null));
        s.route("/search/depDoc", r -> {
            Hospital h = hospital(st, r);
            return h == null ? noHospital() : searchAll(st, r, h);
        });
        s.route("/search/city", r -> searchCity(st, r));
        s.route("/setting/location", r -> locations(st));
        s.route("/search/department", r -> searchDepartment(st, r));
        s.route("/department/intelligent", r -> intelligent(st, r));
        s.route("/department/full", r -> departmentFull(st));
        s.route("/hospital/config", r -> config(st, r));
        s.route("/website/hospitalHome", r -> hospitalHome(st, r));
        s.route("/website/getDoctors", r -> {
            Hospital h = hospital(st, r);
            return h == null ? noHospital() : doctorPage(r, h.doctors);
        });
        s.route("/Information/getDoctors", r -> {
            List<Doctor> all = new ArrayList<>();
            for (Doctor d : st.doctors.values()) {
                if (d.hospital.open()) {
                    all.add(d);
                }
            }
            return doctorPage(r, all);
        });
        s.route("/Information/getlist", r -> newsList(st, r));
        s.route("/information/home", r -> informationHome(st));
        s.route("/information/detail", r -> article(st, r));
        s.route("/website/home", r -> {
            Hospital h = siteHospital(st, r);
            return h == null ? noHospital() : ok(homeModules(st, h));
        });
        s.route("/website/hospitalDetail", r -> {
            Hospital h = siteHospital(st, r);
            return h == null ? noHospital() : ok(detailModules(st, h));
        });
        // The hospital guide page (HospitalGuide renders the text_list modules).
        StubServer.Route guide = r -> {
            Hospital h = siteHospital(st, r);
            return h == null ? noHospital() : ok(List.of(guideModule(st, h)));
        };
        s.route("/website/serviceList", guide);
        s.route("/website/guide", guide);
        s.route("/schedule/calendar", r -> calendar(st, r));
        s.route("/schedule/getDay", r -> day(st, r));
        s.route("/doctor/detail", r -> doctorDetail(st, r));
        s.route("/config/get", r -> banners(st, r));
        s.route("/guide/getAll", r -> guide(st, r));
    }

    // ---------------------------------------------------------------- shared views

    /** The hospital the request names (pid/hid in query or body, else PID/HID headers), or null. */
    static Hospital hospital(Store st, Req r) {
        return st.hospitalsByHid.get(r.hid());
    }

    /** For micro-site pages: the named hospital, else the first hospital that has a micro-site. */
    private static Hospital siteHospital(Store st, Req r) {
        Hospital h = hospital(st, r);
        if (h != null) {
            return h;
        }
        for (Hospital x : st.hospitals) {
            if (x.siteStatus == 1) {
                return x;
            }
        }
        return null;
    }

    static Map<String, Object> noHospital() {
        return fail("请先选择医院");
    }

    static Map<String, Object> services(Hospital h) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"Account", "Assay", "Queue", "Registered", "Tickets"}) {
            Integer v = h.services.get(k);
            m.put(k, h.open() && v != null ? v : 0);
        }
        return m;
    }

    static Map<String, Object> hospitalItem(Hospital h, String pt) {
        return obj("address", h.address, "dist", Store.distText(Store.distance(pt, h)), "hid", h.hid,
                "image", h.image, "level", h.level, "name", h.name, "pid", h.pid,
                "services", services(h), "siteStatus", h.siteStatus, "letter", h.letter);
    }

    static Map<String, Object> departmentItem(Department d) {
        return obj("dhid", d.hospital.hid, "dmid", d.dmid, "hospital", d.hospital.name, "name", d.name,
                "pid", d.hospital.pid);
    }

    static Map<String, Object> doctorInfo(Doctor d) {
        return obj("did", d.did, "dhid", d.hospital.hid, "ddid", d.dmid, "name", d.name, "title", d.title,
                "avatar", d.image, "hospital", d.hospital.name, "department", d.department.name,
                "expert", d.expert);
    }

    static Map<String, Object> platform(Hospital h) {
        return obj("name", h.name, "tel", h.tel, "logo", h.logo, "desc", h.desc);
    }

    /** The top-level "hospital" object of ticket/register and pay/check (RegHospital). */
    static Map<String, Object> regHospital(Hospital h) {
        return obj("hid", h.hid, "pid", h.pid, "name", h.name, "image", h.image, "address", h.address,
                "coordinate", h.lat + "," + h.lng, "level", h.level, "tel", h.tel, "city", h.city,
                "siteStatus", String.valueOf(h.siteStatus), "fetch", h.fetch);
    }

    private static boolean cityMatches(Hospital h, String city) {
        if (city.isEmpty()) {
            return true;
        }
        String c = stripCity(city);
        return h.city.equals(c) || h.province.equals(c);
    }

    private static String stripCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    static <T> List<T> page(List<T> all, int start, int limit) {
        int from = Math.max(0, Math.min(start, all.size()));
        int to = Math.max(from, Math.min(all.size(), from + Math.max(1, limit)));
        return new ArrayList<>(all.subList(from, to));
    }

    // ---------------------------------------------------------------- search

    private static Object searchHospital(Store st, Req r) {
        String city = r.s("city");
        String name = r.s("name");
        String pt = r.s("pt");
        List<Hospital> found = new ArrayList<>();
        for (Hospital h : st.hospitals) {
            if (cityMatches(h, city) && (name.isEmpty() || contains(h.name, name))) {
                found.add(h);
            }
        }
        found.sort(Comparator.comparingDouble(h -> {
            double d = Store.distance(pt, h);
            return d < 0 ? 0 : d;
        }));
        List<Object> data = new ArrayList<>();
        for (Hospital h : page(found, r.i("offset", 0), r.i("limit", PAGE))) {
            data.add(hospitalItem(h, pt));
        }
        return ok(data);
    }

    /** search/all (whole platform, by city) or, with h, search/depDoc (one hospital). */
    private static Object searchAll(Store st, Req r, Hospital only) {
        String name = r.s("name");
        String city = only == null ? r.s("city") : "";
        int limit = r.i("limit", 100);
        List<Object> hs = new ArrayList<>();
        List<Object> ds = new ArrayList<>();
        List<Object> drs = new ArrayList<>();
        if (!name.isEmpty()) {
            for (Hospital h : st.hospitals) {
                if ((only != null && h != only) || !cityMatches(h, city)) {
                    continue;
                }
                if (only == null && contains(h.name, name) && hs.size() < limit) {
                    hs.add(hospitalItem(h, ""));
                }
                for (Department d : h.departments) {
                    if (contains(d.name, name) && ds.size() < limit) {
                        ds.add(departmentItem(d));
                    }
                }
                for (Doctor d : h.doctors) {
                    if ((contains(d.name, name) || contains(d.expert, name)) && drs.size() < limit) {
                        drs.add(obj("department", d.department.name, "dhid", h.hid, "did", d.did, "dmid", d.dmid,
                                "hospital", h.name, "image", d.image, "name", d.name, "pid", h.pid,
                                "title", d.title));
                    }
                }
            }
        }
        return ok(obj("hospital", hs, "department", ds, "doctors", drs));
    }

    private static Object searchCity(Store st, Req r) {
        String q = stripCity(r.s("q"));
        List<String> names = new ArrayList<>();
        for (City c : st.cities) {
            if (q.isEmpty() || c.city.contains(q) || c.province.contains(q)
                    || c.pinyin.startsWith(q.toLowerCase())) {
                names.add(c.city);
            }
        }
        return ok(names);
    }

    private static Object locations(Store st) {
        List<Object> hot = new ArrayList<>();
        Map<String, List<Object>> byLetter = new TreeMap<>();
        for (City c : st.cities) {
            boolean on = false;
            for (Hospital h : st.hospitals) {
                on |= h.open() && h.city.equals(c.city);
            }
            if (c.hot) {
                hot.add(obj("city", c.city, "province", c.province));
            }
            byLetter.computeIfAbsent(c.letter, k -> new ArrayList<>()).add(obj("city", c.city,
                    "province", c.province, "letter", c.letter, "bGotCityName", false, "on", on ? 1 : 0));
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
            all.add(obj("letter", e.getKey(), "items", e.getValue()));
        }
        return ok(obj("hot", hot, "all", all));
    }

    // ---------------------------------------------------------------- departments

    private static Object searchDepartment(Store st, Req r) {
        Hospital h = hospital(st, r);
        if (h == null) {
            return noHospital();
        }
        String name = r.s("name");
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        List<Department> sorted = new ArrayList<>(h.departments);
        if (h.viewType != 1) {
            sorted.sort(Comparator.comparing(d -> d.letter));
        }
        for (Department d : sorted) {
            if (name.isEmpty() || contains(d.name, name)) {
                String key = h.viewType == 1 ? d.parent : d.letter;
                // an item carries no letter: the app's A-Z list takes a row with a letter for a section head
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(obj("dmid", d.dmid, "name", d.name,
                        "hospital", h.name));
            }
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            data.add(h.viewType == 1 ? obj("letter", "", "parent", e.getKey(), "items", e.getValue())
                    : obj("letter", e.getKey(), "parent", "", "items", e.getValue()));
        }
        Map<String, Object> reply = ok();
        reply.put("viewType", h.viewType);
        reply.put("data", data);
        return reply;
    }

    /** Hospitals (in city, nearest first) with a department like name that has places on date. */
    private static Object intelligent(Store st, Req r) {
        String name = r.s("name");
        String pt = r.s("pt");
        String city = r.s("city");
        LocalDate date = parseDate(r.s("date"));
        List<Object[]> found = new ArrayList<>();
        for (Hospital h : st.hospitals) {
            if (!h.open() || !cityMatches(h, city)) {
                continue;
            }
            List<Object> deps = new ArrayList<>();
            for (Department d : h.departments) {
                if (!name.isEmpty() && !contains(d.name, name) && !contains(name, d.name)) {
                    continue;
                }
                if (date == null || placesOn(st, d, date) > 0) {
                    deps.add(departmentItem(d));
                }
            }
            if (!deps.isEmpty()) {
                Map<String, Object> item = hospitalItem(h, pt);
                item.remove("letter");
                item.put("department", deps);
                found.add(new Object[] {Store.distance(pt, h), item});
            }
        }
        found.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<Object> data = new ArrayList<>();
        for (Object[] o : found) {
            data.add(o[1]);
        }
        return ok(data);
    }

    private static Object departmentFull(Store st) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (Department d : st.departments.values()) {
            List<String> children = groups.computeIfAbsent(d.parent, k -> new ArrayList<>());
            if (!children.contains(d.name)) {
                children.add(d.name);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : groups.entrySet()) {
            data.add(obj("name", e.getKey(), "children", e.getValue()));
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- hospital pages

    private static Object config(Store st, Req r) {
        Hospital h = hospital(st, r);
        if (h == null) {
            return noHospital();
        }
        Map<String, Object> info = obj("html", h.rules.get("html"), "cancelTime", h.rules.get("cancelTime"),
                "fetchTime", h.rules.get("fetchTime"), "resCycle", h.rules.get("resCycle"),
                "stopTime", h.rules.get("stopTime"));
        Map<String, Object> require = obj("cardName", h.card.get("cardName"),
                "cardNo", ((Number) h.card.get("cardNo")).intValue(),
                "cardPwd", ((Number) h.card.get("cardPwd")).intValue(),
                "pay", h.payAt(1) ? 1 : 0, "payTile", h.payAt(1) ? "在线支付" : "到院支付");
        return ok(obj("registered", obj("info", info, "require", require)));
    }

    private static Object hospitalHome(Store st, Req r) {
        Hospital h = hospital(st, r);
        if (h == null) {
            return noHospital();
        }
        Map<String, Object> modules = new LinkedHashMap<>(services(h));
        for (Map.Entry<String, Integer> e : h.modules.entrySet()) {
            modules.put(e.getKey(), h.open() ? e.getValue() : 0);
        }
        Map<String, Object> reply = ok(obj("hid", h.hid, "hpid", h.pid, "hName", h.name, "hImg", h.image,
                "hLogo", h.logo, "hLevel", h.level, "hType", h.type, "hDesc", h.desc, "hAddress", h.address,
                "hTel", h.tel, "hCity", h.city, "hProvince", h.province, "hCoordinate", h.lat + "," + h.lng,
                "serviceModules", modules));
        reply.put("date", Store.today().format(Store.DAY));
        return reply;
    }

    private static Object doctorPage(Req r, List<Doctor> all) {
        int start = r.i("start", 0);
        List<Object> data = new ArrayList<>();
        for (Doctor d : page(all, start, PAGE)) {
            data.add(doctorInfo(d));
        }
        return obj("code", 1, "message", "", "current", start, "size", data.size(), "total", all.size(),
                "date", Store.today().format(Store.DAY), "data", data);
    }

    private static Map<String, Object> descModule(Hospital h) {
        return obj("mType", "public_desc", "mName", "医院简介", "mhid", h.hid, "mContents", obj("hid", h.hid,
                "hName", h.name, "hImg", h.image, "hLevel", h.level, "hType", h.type, "hAddress", h.address,
                "hTel", h.tel, "hCity", h.city));
    }

    private static List<Object> homeModules(Store st, Hospital h) {
        List<Object> mods = new ArrayList<>();
        mods.add(descModule(h));
        List<Object> deps = new ArrayList<>();
        for (Department d : h.departments) {
            deps.add(obj("dName", d.name, "did", d.dmid, "dhid", h.hid));
        }
        if (!deps.isEmpty()) {
            mods.add(obj("mType", "public_department", "mName", "科室导航", "mhid", h.hid, "mContents", deps));
        }
        List<Object> drs = new ArrayList<>();
        for (Doctor d : page(h.doctors, 0, 4)) {
            drs.add(doctorInfo(d));
        }
        if (!drs.isEmpty()) {
            mods.add(obj("mType", "public_doctors", "mName", "名医推荐", "mhid", h.hid, "mContents", drs));
        }
        List<Object> news = new ArrayList<>();
        List<Object> images = new ArrayList<>();
        for (Article a : st.articles) {
            if (h.hid.equals(a.hid) && "news".equals(a.kind)) {
                news.add(obj("title", a.title, "aid", a.aid, "url", ""));
                images.add(obj("url", a.coverImg, "title", a.title, "desc", a.desc, "aid", a.aid));
            }
        }
        if (!images.isEmpty()) {
            mods.add(obj("mType", "image", "mName", "医院动态", "mhid", h.hid, "mContents", images));
        }
        if (!news.isEmpty()) {
            mods.add(obj("mType", "text_list", "mName", "医院新闻", "mhid", h.hid, "mContents", news));
        }
        return mods;
    }

    private static List<Object> detailModules(Store st, Hospital h) {
        List<Object> mods = new ArrayList<>();
        mods.add(descModule(h));
        mods.add(obj("mType", "text", "mName", "医院介绍", "mhid", h.hid, "mContents",
                obj("content", h.desc, "dDesc", "")));
        mods.add(guideModule(st, h));
        return mods;
    }

    private static Map<String, Object> guideModule(Store st, Hospital h) {
        List<Object> items = new ArrayList<>();
        for (Article a : st.articles) {
            if (h.hid.equals(a.hid) && "guide".equals(a.kind)) {
                items.add(obj("title", a.title, "aid", a.aid, "url", ""));
            }
        }
        return obj("mType", "text_list", "mName", "就医指南", "mhid", h.hid, "mContents", items);
    }

    // ---------------------------------------------------------------- schedules

    static LocalDate parseDate(String s) {
        try {
            return LocalDate.parse(s, Store.DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int placesOn(Store st, Department d, LocalDate day) {
        int n = 0;
        if (!Store.window(d.hospital).contains(day)) {
            return 0;
        }
        for (Doctor doc : d.hospital.doctors) {
            if (doc.dmid.equals(d.dmid)) {
                for (Slot s : Store.slots(doc, day)) {
                    n += st.remaining(s);
                }
            }
        }
        return n;
    }

    private static Object calendar(Store st, Req r) {
        Department d = st.departments.get(r.s("dmid"));
        if (d == null) {
            return fail("科室不存在");
        }
        List<Object> data = new ArrayList<>();
        for (LocalDate day : Store.window(d.hospital)) {
            data.add(obj("date", day.format(Store.DAY), "week", Store.week(day), "can", placesOn(st, d, day)));
        }
        return ok(data);
    }

    private static String slotText(Slot s) {
        return s.rule.period + " " + s.rule.time;
    }

    private static Object day(Store st, Req r) {
        Department d = st.departments.get(r.s("dmid"));
        LocalDate day = parseDate(r.s("date"));
        if (d == null || day == null) {
            return fail("参数错误");
        }
        User u = st.auth(r);
        List<Object> doctors = new ArrayList<>();
        if (Store.window(d.hospital).contains(day)) {
            for (Doctor doc : d.hospital.doctors) {
                if (!doc.dmid.equals(d.dmid)) {
                    continue;
                }
                List<Object> tickets = new ArrayList<>();
                for (Slot s : Store.slots(doc, day)) {
                    tickets.add(obj("tpid", s.tpid, "can", st.remaining(s), "period", s.rule.period,
                            "text", slotText(s), "fee", doc.fee, "dept", d.name, "type", s.rule.type,
                            "pid", d.hospital.pid, "today", day.equals(Store.today()) ? 1 : 0));
                }
                if (!tickets.isEmpty()) {
                    doctors.add(obj("did", doc.did, "dmid", doc.dmid, "name", doc.name, "title", doc.title,
                            "image", doc.image, "expert", doc.expert, "fee", doc.fee, "desc", doc.desc,
                            "tag", doc.tag, "follow", u != null && u.follows.contains(doc.did) ? 1 : 0,
                            "tickets", tickets));
                }
            }
        }
        return ok(obj("doctors", doctors));
    }

    private static Object doctorDetail(Store st, Req r) {
        User u = st.auth(r);
        if (u == null && !Store.anonymous(r)) {
            return StubServer.expired();
        }
        Doctor d = st.doctors.get(r.s("did"));
        if (d == null) {
            return fail("医生不存在");
        }
        List<Object> tickets = new ArrayList<>();
        for (Slot s : Store.slots(d)) {
            tickets.add(obj("tpid", s.tpid, "date", s.date.format(Store.DAY), "text", slotText(s), "fee", d.fee,
                    "can", st.remaining(s), "today", s.date.equals(Store.today()) ? 1 : 0,
                    "dept", d.department.name, "type", s.rule.type));
        }
        return ok(obj("did", d.did, "dmid", d.dmid, "pid", d.hospital.pid, "name", d.name, "title", d.title,
                "department", d.department.name, "hospital", d.hospital.name, "image", d.image,
                "expert", d.expert, "fee", d.fee, "desc", d.desc, "tag", d.tag,
                "follow", u != null && u.follows.contains(d.did) ? 1 : 0, "tickets", tickets));
    }

    // ---------------------------------------------------------------- home, guide, news

    private static Object banners(Store st, Req r) {
        String city = stripCity(r.s("city"));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> b : st.config.banners) {
            List<?> cities = (List<?>) b.get("cities");
            if (city.isEmpty() || cities == null || cities.isEmpty() || cities.contains(city)) {
                Map<String, Object> item = new LinkedHashMap<>(b);
                item.remove("cities");
                item.put("type", ((Number) b.get("type")).intValue());
                data.add(item);
            }
        }
        return ok(data);
    }

    private static Object guide(Store st, Req r) {
        JsonObject node = st.guide.get(r.s("uid"));
        if (node == null) {
            return fail("暂无相关内容");
        }
        List<Object> options = new ArrayList<>();
        if (node.has("options")) {
            for (JsonElement e : node.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                options.add(obj("uid", str(o, "uid"), "name", str(o, "name"), "note", str(o, "note"),
                        "type", str(o, "type"), "value", str(o, "value")));
            }
        }
        return ok(obj("type", str(node, "type"), "title", str(node, "title"), "subtitle", str(node, "subtitle"),
                "symptom", str(node, "symptom"), "triage", str(node, "triage"),
                "level", node.has("level") ? node.get("level").getAsInt() : 0, "options", options));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String articleUrl(Article a) {
        return "http://api.example/information/detail?aid=" + a.aid;
    }

    private static Map<String, Object> articleItem(Article a) {
        return obj("aid", a.aid, "pid", a.pid, "title", a.title, "subTitle", a.subTitle, "desc", a.desc,
                "thumbImg", a.thumbImg, "coverImg", a.coverImg,
                "dateline", Store.today().minusDays(a.daysAgo).format(Store.DAY), "url", articleUrl(a));
    }

    private static List<Article> news(Store st, String pid) {
        List<Article> list = new ArrayList<>();
        for (Article a : st.articles) {
            if ("news".equals(a.kind) && (pid.isEmpty() || pid.equals(a.pid))) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingInt(a -> a.daysAgo));
        return list;
    }

    private static Object newsList(Store st, Req r) {
        int start = r.i("start", 0);
        List<Article> all = news(st, r.s("pid"));
        List<Object> data = new ArrayList<>();
        for (Article a : page(all, start, PAGE)) {
            data.add(articleItem(a));
        }
        return obj("code", 1, "message", "", "current", start, "size", data.size(), "total", all.size(),
                "date", Store.today().format(Store.DAY), "data", data);
    }

    private static Object informationHome(Store st) {
        List<Object> banner = new ArrayList<>();
        for (Article a : news(st, "")) {
            if (!a.coverImg.isEmpty() && banner.size() < 3) {
                banner.add(articleItem(a));
            }
        }
        List<Object> doctors = new ArrayList<>();
        for (Doctor d : st.doctors.values()) {
            if (d.hospital.open() && doctors.size() < 6) {
                Map<String, Object> m = doctorInfo(d);
                m.put("mDepartment", d.department.name);
                doctors.add(m);
            }
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, String> c : st.config.newsCategories.entrySet()) {
            List<Object> items = new ArrayList<>();
            for (Article a : news(st, c.getKey())) {
                items.add(articleItem(a));
            }
            if (!items.isEmpty()) {
                groups.add(obj("pid", c.getKey(), "title", c.getValue(), "data", items));
            }
        }
        List<Object> webs = new ArrayList<>();
        for (Hospital h : st.hospitals) {
            if (h.siteStatus == 1) {
                webs.add(obj("hid", h.hid, "logo", h.logo, "title", h.name,
                        "url", "http://api.hospital.example/website/home?hid=" + h.hid));
            }
        }
        Map<String, Object> reply = ok(obj("banner", banner, "doctors", doctors, "news", groups, "webs", webs));
        reply.put("date", Store.today().format(Store.DAY));
        return reply;
    }

    private static Object article(Store st, Req r) {
        String aid = r.s("aid");
        for (Article a : st.articles) {
            if (a.aid.equals(aid)) {
                return new StubServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + a.title
                        + "</title></head><body><h2>" + a.title + "</h2><p style=\"color:#999\">"
                        + Store.today().minusDays(a.daysAgo).format(Store.DAY) + "</p>" + a.content
                        + "</body></html>");
            }
        }
        return new StubServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head>"
                + "<body><p>文章不存在或已删除</p></body></html>");
    }

    // ---------------------------------------------------------------- images

    /** A placeholder PNG for any /img/... path, its colour derived from the path. */
    static byte[] image(String path) throws java.io.IOException {
        int size = 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = path.hashCode();
        g.setColor(new Color(0x60 + (hash & 0x7f), 0x60 + ((hash >> 8) & 0x7f), 0x60 + ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, size, size);
        g.setColor(Color.WHITE);
        g.fillOval(size / 4, size / 4, size / 2, size / 2);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }
}
