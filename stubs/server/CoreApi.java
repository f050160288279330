// Replacement-server part (stubs/server): resolvers of the loopback core GraphQL API (Core_*, Auth_*
// and device fields), written from the operation documents in com.dravono.apps.android.coreapi.
// Every answer is computed from the Store; mutations change it and tell the Store's listeners.
package stubs.server;

import java.time.OffsetDateTime;
import java.util.*;
import java.util.function.Predicate;

public final class CoreApi implements Gql.Resolver {
    private final Store s;

    public CoreApi(Store store) { this.s = store; }

    // ---------------- root fields ----------------

    @Override
    public Object root(String op, String f, Map<String, Object> a, Gql.Ctx c) {
        switch (f) {
            case "Auth_refreshAccessToken": return refresh((String) a.get("refreshToken"));
            case "Auth_loginUsingSecret": case "Auth_resetAndLoginUsingSecret": return login((String) a.get("key"), (String) a.get("secret"));
            case "Core_application": return s.all("applications").get(0);
            case "Core_events": {
                Predicate<Map<String, Object>> admin = hasFilter(a.get("filters"), "role", "ADMIN")
                        ? e -> contains(me(c).get("adminOf"), e.get("_id")) : e -> true;
                return page(filter(s.all("events"), admin), a);
            }
            case "Core_communities": {
                List<?> ids = (List<?>) path(a, "filter", "ids");
                return page(filter(s.all("communities"), e -> ids == null || ids.contains(e.get("_id"))), a);
            }
            case "Core_event": {
                if (a.get("_id") != null) return typed(s.get(a.get("_id")), "Core_Event");
                for (Map<String, Object> e : s.all("events")) if (e.get("slug").equals(a.get("slug"))) return e;
                throw new Gql.Error("NOT_FOUND", "No event with slug " + a.get("slug"));
            }
            case "Core_exhibitor": return typed(s.get(a.get("_id")), "Core_Exhibitor");
            case "Core_product": return typed(s.get(a.get("id")), "Core_Product");
            case "Core_planning": return typed(s.get(a.get("_id")), "Core_Planning");
            case "Core_meeting": return typed(s.get(a.get("id")), "Core_Meeting");
            case "Core_connection": return s.get(a.get("_id"));
            case "Core_user": return userView(a.get("_id") == null ? me(c) : s.get(a.get("_id")), c);
            case "Auth_user": return me(c);
            case "me": return Gql.obj("__typename", "Me", "account", Gql.obj("hasPassword", me(c).get("hasPassword")), "user", userView(me(c), c));
            case "Core_myBravano": return page(filter(s.all("exhibitors"), x -> bookmarked(c, x, null)), a);
            case "Core_bravano": {
                boolean onlyBookmarked = hasFilter(a.get("filters"), "isBookmarked", true);
                return page(filter(s.all("exhibitors"), x -> contains(x.get("events"), "ref:" + a.get("_eventId"))
                        && (!onlyBookmarked || bookmarked(c, x, a.get("_eventId")))), a);
            }
            case "Core_eventPeopleListView": case "Core_eventExhibitorListView": case "Core_eventPlanningListView": {
                Map<String, Object> v = new LinkedHashMap<>(s.get(a.get("viewId")));
                v.put("__search", a.get("search"));
                return v;
            }
            case "Core_listEventPeople": {
                Object event = "ref:" + a.get("eventId");
                List<?> userIds = (List<?>) firstFilter(a.get("filters"), "userIds");
                List<?> plannings = (List<?>) firstFilter(a.get("filters"), "shouldBeAttendeeOnPlannings");
                List<?> bravano = (List<?>) firstFilter(a.get("filters"), "shouldBeMemberOnBravano");
                return page(filter(s.all("eventPeople"), p -> event.equals(p.get("event"))
                        && (userIds == null || userIds.contains(p.get("userId")))
                        && (bravano == null || bravano.stream().anyMatch(x -> contains(s.get(x).get("members"), Store.ref(p))))
                        && (plannings == null || plannings.stream().anyMatch(pl -> contains(s.get(pl).get("attendees"), Store.ref(p))))), a);
            }
            case "Core_listSpeakersByPlanning": return page(s.derefAll(s.get(a.get("planningId")).get("speakers")), a);
            case "Core_listPlanningsLinkedToPlanning": return page(s.derefAll(s.get(a.get("planningId")).get("linkedPlannings")), a);
            case "Core_plannings": case "Core_exhibitorPlannings": {
                Object event = "ref:" + (a.containsKey("_eventId") ? a.get("_eventId") : a.get("eventId"));
                Object exhibitor = a.get("_exhibitorId") == null ? null : "ref:" + a.get("_exhibitorId");
                return page(filter(s.all("plannings"), p -> event.equals(p.get("event"))
                        && (exhibitor == null || contains(p.get("exhibitorList"), exhibitor))), a);
            }
            case "Core_exhibitorMeetings": return filter(s.all("meetings"), m -> ("ref:" + a.get("exhibitorId")).equals(m.get("exhibitor")));
            case "Core_eventProducts": {
                Object event = "ref:" + a.get("eventId"), exhibitor = "ref:" + path(a, "filter", "exhibitorId");
                List<Object> cats = new ArrayList<>();
                for (Map<String, Object> cat : s.all("productCategories")) {
                    List<Map<String, Object>> ps = filter(s.all("products"), p -> event.equals(p.get("event")) && Store.ref(cat).equals(p.get("category"))
                            && (path(a, "filter", "exhibitorId") == null || exhibitor.equals(p.get("exhibitor"))));
                    if (!ps.isEmpty()) cats.add(Gql.obj("category", cat, "products", ps, "productCount", (long) ps.size()));
                }
                return Gql.obj("__typename", "Core_EventProducts", "subcategories", Gql.obj("categories", cats));
            }
            case "Core_activities": {
                Object seen = firstFilter(a.get("filters"), "isSeen");
                return page(filter(s.all("activities"), x -> mine(c, x) && (seen == null || seen.equals(x.get("seen")))), a);
            }
            case "Core_requests": return page(filter(s.all("requests"), r -> mine(c, r) && requestMatches(r, a.get("filters"))), a);
            case "Core_notificationCounter": {
                String since = (String) me(c).getOrDefault("notificationsResetAt", "");
                return (long) filter(s.all("activities"), x -> mine(c, x) && ((String) x.get("sentAt")).compareTo(since) > 0).size();
            }
            case "Core_resetNotificationCounter": me(c).put("notificationsResetAt", a.get("since")); changed("users", me(c)); return 0L;
            case "Core_setNotificationsAsSeen": {
                List<Object> out = new ArrayList<>();
                for (Object id : (List<?>) a.get("ids")) {
                    Map<String, Object> x = s.get(id);
                    x.put("seen", true);
                    changed("activities", x);
                    out.add(x);
                }
                return out;
            }
            case "Core_acceptRequest": case "Core_declineRequest": {
                Map<String, Object> r = s.get(a.get("id"));
                if (!mine(c, r)) throw new Gql.Error("NOT_ALLOWED", "Request " + a.get("id") + " is not addressed to you");
                boolean accept = f.equals("Core_acceptRequest");
                r.put("status", accept ? "ACCEPTED" : "DECLINED");
                if (accept && r.get("__typename").equals("Core_ConnectionRequestReceived")) {
                    Map<String, Object> other = (Map<String, Object>) s.deref(r.get("user"));
                    list(me(c), "connections").add(Store.ref(other));
                    list(other, "connections").add(Store.ref(me(c)));
                }
                if (accept && r.get("meeting") != null) ((Map<String, Object>) s.deref(r.get("meeting"))).put("status", "ACCEPTED");
                changed("requests", r);
                return r;
            }
            case "Core_bookmarkExhibitor": return toggle(c, a, "Core_Exhibitor", "exhibitors");
            case "Core_bookmarkProduct": return toggle(c, a, "Core_Product", "products");
            case "Core_bookmarkPlanning": return toggle(c, a, "Core_Planning", "plannings");
            case "Core_joinPublicEvent": {
                Map<String, Object> e = s.get(path(a, "input", "eventId"));
                if (!contains(me(c).get("attending"), e.get("_id"))) list(me(c), "attending").add(e.get("_id"));
                changed("events", e);
                return Gql.obj("__typename", "Core_JoinPublicEventPayload", "event", Store.ref(e));
            }
            case "Core_ratePlanning": {
                Map<String, Object> p = s.get(a.get("_id"));
                map(map(p, "evaluations"), (String) c.userId).putAll(Gql.obj("grade", a.get("grade"), "comment", String.valueOf(a.getOrDefault("comment", ""))));
                changed("plannings", p);
                return p;
            }
            case "Core_connections": return page(s.derefAll(me(c).get("connections")).stream().map(u -> userView(u, c)).toList(), a);
            case "Core_myMeetings": return filter(s.all("meetings"), m -> contains(m.get("participants"), Store.ref(me(c))) && ("ref:" + a.get("eventId")).equals(m.get("event")));
            case "Core_sendConnectionRequest": {
                Map<String, Object> in = (Map<String, Object>) a.get("data");
                Map<String, Object> to = s.get(in.get("userId"));
                if (pending(to, me(c))) throw new Gql.Error("ALREADY_EXISTS", "A request is already pending");
                Map<String, Object> r = s.add("requests", Gql.obj("__typename", "Core_ConnectionRequestReceived", "recipient", Store.ref(to), "user", Store.ref(me(c)),
                        "event", in.get("eventId") == null ? null : "ref:" + in.get("eventId"), "community", in.get("communityId") == null ? null : "ref:" + in.get("communityId"),
                        "message", in.get("message"), "sentAt", ChatApi.now(), "seen", false, "status", "PENDING"));
                changed("requests", r);
                return r;
            }
            case "Core_updateUser": {
                for (String k : new String[]{"personData", "userData"})
                    if (a.get(k) instanceof Map<?, ?> d) ((Map<String, Object>) d).forEach((key, v) -> { if (v != null || Boolean.TRUE.equals(a.get("overrideData"))) me(c).put(key, v); });
                changed("users", me(c));
                return userView(me(c), c);
            }
            case "Core_createUploadUrl": {
                String key = "ocr/" + s.newId("up") + "-" + ((Map<String, Object>) a.get("input")).getOrDefault("fileName", "card.jpg");
                String base = (String) s.all("applications").get(0).get("__uploadBase");
                return Gql.obj("url", base + key, "fileUrl", base + key, "fields", List.of(Gql.obj("name", "key", "value", key)));
            }
            case "Auth_setPassword": me(c).put("hasPassword", true); me(c).put("password", a.get("newPassword")); return true;
            case "registerDeviceId": list(me(c), "devices").add(a.get("deviceId")); return true;
            case "unRegisterDeviceId": return list(me(c), "devices").remove(a.get("deviceId"));
            default: throw new Gql.Error("NOT_IMPLEMENTED", "The stub core API has no field " + f);
        }
    }

    // ---------------- fields computed from the store ----------------

    @Override
    @SuppressWarnings("unchecked")
    public Object field(String type, Map<String, Object> o, String f, Map<String, Object> a, Gql.Ctx c) {
        if (type == null) return Gql.READ; // plain nested objects are read as stored
        Object eventId = o.containsKey("__eventId") ? o.get("__eventId") : a.get("eventId");
        switch (f) {
            case "withEvent": {
                Map<String, Object> w = new LinkedHashMap<>(o);
                w.put("__typename", type + "WithEvent");
                w.put("__eventId", a.get("eventId"));
                return w;
            }
            case "isBookmarked": return bookmarked(c, o, type.endsWith("WithEvent") ? eventId : null);
            case "bookmark": return Gql.obj("isBookmarked", bookmarked(c, o, eventId), "canBookmark", c.userId != null);
            case "evaluation": {
                Object mine = c.userId == null ? null : ((Map<String, Object>) o.getOrDefault("evaluations", Gql.obj())).get(c.userId);
                return mine;
            }
            case "totalAttendees": return (long) s.derefAll(o.get("attendees")).size();
            case "photoUrl": return o.get("photoUrl");
            case "userInfo": return userInfo(o, c);
            case "userStatus":
                if (!type.equals("Core_Event")) return Gql.READ;
                return Gql.obj("isAdmin", contains(me(c).get("adminOf"), o.get("_id")), "isAttending", contains(me(c).get("attending"), o.get("_id")));
            case "eventPerson":
                if (!type.equals("Core_Event")) return Gql.READ;
                for (Map<String, Object> p : s.all("eventPeople"))
                    if (p.get("event").equals(Store.ref(o)) && Objects.equals(p.get("userId"), c.userId)) return p;
                return null;
            case "events": case "suggestedEvents":
                if (!type.equals("Core_Community")) return Gql.READ;
                return page(sortEvents(filter(s.all("events"), e -> Store.ref(o).equals(e.get("community"))
                        && (f.equals("events") ? timeStatus(e, path(a, "filter", "timeStatus")) : !contains(me(c).get("attending"), e.get("_id")))), a), a);
            case "people": case "onlinePeople": case "recommendedPeople": {
                Object event = o.get("event");
                String q = lower(o.get("__search"));
                boolean self = !Boolean.FALSE.equals(a.get("includeSelf"));
                return page(filter(s.all("eventPeople"), p -> event.equals(p.get("event")) && (q == null || lower(p.get("firstName") + " " + p.get("lastName")).contains(q))
                        && (self || !Objects.equals(p.get("userId"), c.userId))
                        && (f.equals("people") || (f.equals("onlinePeople") ? "ONLINE".equals(p.get("presenceStatus")) : !Objects.equals(p.get("userId"), c.userId)))), a);
            }
            case "bravano": {
                Object event = o.get("event");
                String q = lower(o.get("__search"));
                return page(filter(s.all("exhibitors"), x -> contains(x.get("events"), event) && (q == null || lower(x.get("name")).contains(q))), a);
            }
            case "plannings": case "recommended": {
                Object event = o.get("event");
                String q = lower(o.get("__search"));
                return page(filter(s.all("plannings"), p -> event.equals(p.get("event")) && (q == null || lower(p.get("title")).contains(q))), a);
            }
            case "filters": return o.getOrDefault("filters", List.of());
            case "community":
                if (o.get("community") == null && o.get("event") != null) return ((Map<String, Object>) s.deref(o.get("event"))).get("community");
                return Gql.READ;
            default: return Gql.READ;
        }
    }

    // ---------------- helpers ----------------

    private String refresh(String token) {
        String user;
        synchronized (s) { user = s.refreshTokens.get(token); }
        if (user == null) throw new Gql.Error("INVALID_REFRESH_TOKEN", "Refresh token is invalid or expired");
        if (s.find(user) == null) throw new Gql.Error("SESSION_REVOKED", "The session was revoked");
        return s.accessToken(user, 3600);
    }

    private Map<String, Object> login(String key, String secret) {
        for (Map<String, Object> u : s.all("users"))
            if (key != null && key.equals(u.get("primaryEmail")) && secret != null && secret.equals(u.get("password"))) {
                String id = (String) u.get("_id");
                return Gql.obj("__typename", "Auth_Connexion", "accessToken", s.accessToken(id, 3600), "refreshToken", s.refreshToken(id),
                        "session", Gql.obj("__typename", "Auth_Session", "id", s.newId("session"), "user", Store.ref(u)));
            }
        throw new Gql.Error("INVALID_CREDENTIAL", "Wrong key or secret");
    }

    /** The signed-in user; guests get the INVALID_CREDENTIAL error the app turns into a 401. */
    Map<String, Object> me(Gql.Ctx c) {
        Map<String, Object> u = c.userId == null ? null : s.find(c.userId);
        if (u == null) throw new Gql.Error("INVALID_CREDENTIAL", "Authentication required");
        return u;
    }

    /** A user as the caller sees it: Core_SelfUser, Core_ConnectionUser or Core_PublicUser. */
    private Map<String, Object> userView(Map<String, Object> u, Gql.Ctx c) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        boolean self = u.get("_id").equals(c.userId);
        v.put("__typename", self ? "Core_SelfUser" : c.userId != null && contains(me(c).get("connections"), Store.ref(u)) ? "Core_ConnectionUser" : "Core_PublicUser");
        return v;
    }

    private boolean mine(Gql.Ctx c, Map<String, Object> x) {
        return Store.ref(me(c)).equals(x.get("recipient"));
    }

    private Map<String, Object> toggle(Gql.Ctx c, Map<String, Object> a, String type, String kind) {
        Map<String, Object> x = typed(s.get(a.get("id")), type);
        List<Object> marks = list(me(c), "bookmarks");
        String key = x.get("_id") + "@" + (a.get("eventId") == null ? "" : a.get("eventId"));
        if (!marks.remove(key)) marks.add(key);
        changed(kind, x);
        return x;
    }

    private boolean bookmarked(Gql.Ctx c, Map<String, Object> x, Object eventId) {
        if (c.userId == null || s.find(c.userId) == null) return false;
        return contains(me(c).get("bookmarks"), x.get("_id") + "@" + (eventId == null ? "" : eventId));
    }

    private Map<String, Object> userInfo(Map<String, Object> o, Gql.Ctx c) {
        String uid = (String) (o.containsKey("userId") ? o.get("userId") : o.get("_id"));
        Map<String, Object> u = uid == null ? null : s.find(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "Core_UserInfo");
        m.put("isSelf", uid != null && uid.equals(c.userId));
        m.put("isUser", u != null);
        boolean signedIn = c.userId != null && s.find(c.userId) != null;
        m.put("isConnected", signedIn && u != null && contains(me(c).get("connections"), Store.ref(u)));
        m.put("hasSentRequest", signedIn && u != null && pending(u, me(c)));
        m.put("hasReceivedRequest", signedIn && u != null && pending(me(c), u));
        m.put("presenceStatus", u == null ? "OFFLINE" : u.getOrDefault("presenceStatus", "OFFLINE"));
        return m;
    }

    /** A pending connection request from one user to another. */
    private boolean pending(Map<String, Object> to, Map<String, Object> from) {
        for (Map<String, Object> r : s.all("requests"))
            if (Store.ref(to).equals(r.get("recipient")) && Store.ref(from).equals(r.get("user")) && "PENDING".equals(r.get("status"))
                    && r.get("__typename").equals("Core_ConnectionRequestReceived")) return true;
        return false;
    }

    private boolean requestMatches(Map<String, Object> r, Object filters) {
        List<?> status = (List<?>) firstFilter(filters, "shouldRequestStatusIn");
        List<?> types = (List<?>) firstFilter(filters, "shouldRequestTypeIn");
        Object seen = firstFilter(filters, "isSeen");
        String kind = r.get("__typename").equals("Core_MeetingRequestReceived") ? "MEETING_REQUEST" : "CONNECTION_REQUEST";
        return (status == null || status.contains(r.get("status"))) && (types == null || types.contains(kind))
                && (seen == null || seen.equals(r.get("seen")));
    }

    private static boolean timeStatus(Map<String, Object> e, Object status) {
        if (status == null) return true;
        OffsetDateTime now = OffsetDateTime.now(), b = OffsetDateTime.parse((String) e.get("beginsAt")), en = OffsetDateTime.parse((String) e.get("endsAt"));
        return switch ((String) status) {
            case "UPCOMING" -> b.isAfter(now);
            case "PAST" -> en.isBefore(now);
            default -> !b.isAfter(now) && !en.isBefore(now);
        };
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> sortEvents(List<Map<String, Object>> l, Map<String, Object> a) {
        Object order = a.get("sort") instanceof List<?> sl && !sl.isEmpty() ? ((Map<String, Object>) sl.get(0)).get("order") : "ASC";
        l.sort(Comparator.comparing(e -> (String) e.get("beginsAt")));
        if ("DESC".equals(order)) Collections.reverse(l);
        return l;
    }

    /**
     * A Relay-style connection over a list: cursor {first, after, last, before} or first/after/limit
     * arguments; cursors are the positions in the list.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> a) {
        Map<String, Object> cur = a.get("cursor") instanceof Map ? (Map<String, Object>) a.get("cursor") : a;
        int from = cur.get("after") == null ? 0 : Integer.parseInt((String) cur.get("after")) + 1;
        Object n = cur.get("first") != null ? cur.get("first") : cur.get("limit");
        int to = n == null ? all.size() : Math.min(all.size(), from + ((Number) n).intValue());
        from = Math.min(from, to);
        List<Map<String, Object>> nodes = new ArrayList<>(all.subList(from, to));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) edges.add(Gql.obj("cursor", String.valueOf(from + i), "node", nodes.get(i)));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("__typename", "Core_PageInfo");
        info.put("startCursor", nodes.isEmpty() ? null : String.valueOf(from));
        info.put("endCursor", nodes.isEmpty() ? null : String.valueOf(to - 1));
        info.put("hasNextPage", to < all.size());
        info.put("hasPreviousPage", from > 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nodes", nodes);
        m.put("edges", edges);
        m.put("totalCount", (long) all.size());
        m.put("pageInfo", info);
        return m;
    }

    private void changed(String kind, Map<String, Object> e) { s.changed(kind, e); }

    private static Map<String, Object> typed(Map<String, Object> e, String type) {
        if (!type.equals(e.get("__typename"))) throw new Gql.Error("NOT_FOUND", "No " + type + " with id " + e.get("_id"));
        return e;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) if (p.test(x)) out.add(x);
        return out;
    }

    static boolean contains(Object list, Object v) {
        return list instanceof List<?> l && l.contains(v);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> o, String k) {
        return (List<Object>) o.computeIfAbsent(k, x -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> o, String k) {
        Object v = o.get(k);
        if (!(v instanceof Map)) o.put(k, v = new LinkedHashMap<String, Object>());
        return (Map<String, Object>) v;
    }

    @SuppressWarnings("unchecked")
    static Object path(Map<String, Object> m, String... keys) {
        Object v = m;
        for (String k : keys) v = v instanceof Map ? ((Map<String, Object>) v).get(k) : null;
        return v;
    }

    /** The value of a key in the first filter object of a filters list (or a single filter object). */
    @SuppressWarnings("unchecked")
    static Object firstFilter(Object filters, String key) {
        if (filters instanceof Map) return ((Map<String, Object>) filters).get(key);
        if (filters instanceof List<?> l) for (Object f : l) if (f instanceof Map && ((Map<String, Object>) f).containsKey(key)) return ((Map<String, Object>) f).get(key);
        return null;
    }

    static boolean hasFilter(Object filters, String key, Object value) {
        return value.equals(firstFilter(filters, key));
    }

    static String lower(Object o) {
        return o == null ? null : o.toString().toLowerCase(Locale.ROOT);
    }
}
