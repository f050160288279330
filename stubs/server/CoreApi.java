// Replacement-server part (stubs/server): resolvers of the loopback core GraphQL API (Core_*, Auth_*
// and device fields), written from the operation documents in com.dravono.apps.android.coreapi.
// Every answer is computed from the Store; mutations change it and tell the Store's listeners.
package stubs.server;

import java.time.OffsetDateTime;
import java.util.*;
import java.util.function.Predicate;

public final class CoreApi implements Gql.Resolver {
    private final Store s;
    /** When the servers started: the date of a connection that the seed starts with and neither side's note dates. */
    private final String started = ChatApi.now();

    public CoreApi(Store store) { this.s = store; }

    // ---------------- root fields ----------------

    @Override
    @SuppressWarnings("unchecked")
    public Object root(String op, String f, Map<String, Object> a, Gql.Ctx c) {
        switch (f) {
            case "Auth_refreshAccessToken": return refresh((String) a.get("refreshToken"));
            case "Auth_loginUsingSecret": case "Auth_resetAndLoginUsingSecret": return login((String) a.get("key"), (String) a.get("secret"));
            case "Core_application": return s.all("applications").get(0);
            case "Core_events": {
                Predicate<Map<String, Object>> admin = hasFilter(a.get("filters"), "role", "ADMIN")
                        ? e -> contains(me(c).get("adminOf"), e.get("_id")) : e -> true;
                List<Object> statuses = new ArrayList<>();
                if (a.get("filters") instanceof List<?> l) for (Object x : l) if (x instanceof Map<?, ?> m && m.get("eventStatus") != null) statuses.add(m.get("eventStatus"));
                Map<String, Object> events = page(sortEvents(filter(s.all("events"), e -> admin.test(e) && (statuses.isEmpty() || statuses.stream().anyMatch(st -> timeStatus(e, st)))), a), a);
                return a.containsKey("first") || a.containsKey("after") ? legacy(events) : events;
            }
            // A guest (no session) is suggested every event of the app, a user those not attended.
            case "Core_suggestedEvents": return page(c.userId == null ? s.all("events") : filter(s.all("events"), e -> !contains(me(c).get("attending"), e.get("_id"))), a);
            case "Core_joinOrganizationEvent": {
                Map<String, Object> e = s.get(path(a, "input", "eventId"));
                if (!contains(me(c).get("attending"), e.get("_id"))) list(me(c), "attending").add(e.get("_id"));
                changed("events", e);
                return Gql.obj("event", e, "errors", List.of());
            }
            case "Core_createCompany": case "Core_updateCompany": {
                Map<String, Object> co = f.equals("Core_createCompany") ? s.add("companies", Gql.obj("__typename", "Core_Company", "admins", new ArrayList<>(List.of(me(c).get("_id")))))
                        : (Map<String, Object>) s.deref(me(c).get("company"));
                if (co == null) throw new Gql.Error("NOT_FOUND", "You have no company");
                if (!contains(co.get("admins"), c.userId)) throw new Gql.Error("NOT_ALLOWED", "Only a company admin edits it");
                ((Map<String, Object>) a.get("companyData")).forEach((k, v) -> { if (!k.equals("id")) co.put(k, v); });
                me(c).put("company", Store.ref(co));
                changed("companies", co);
                return co;
            }
            case "Core_joinCompany": { Map<String, Object> co = typed(s.get(a.get("companyId")), "Core_Company"); me(c).put("company", Store.ref(co)); return co; }
            case "Core_leaveCompany": {
                Map<String, Object> co = (Map<String, Object>) s.deref(me(c).remove("company"));
                if (co == null) throw new Gql.Error("NOT_FOUND", "You have no company");
                list(co, "admins").remove(c.userId);
                return co;
            }
            case "Core_listCompanies": {
                String q = lower(a.get("search"));
                return page(filter(s.all("companies"), co -> q == null || lower(co.get("name")).contains(q)), a);
            }
            case "Core_createContact": {
                Map<String, Object> ct = new LinkedHashMap<>((Map<String, Object>) a.get("personData"));
                ct.put("__typename", "Core_ConnectionContact");
                ct.put("photoUrl", a.getOrDefault("imageUrl", ct.get("photoUrl")));
                ct.put("createdAt", ChatApi.now());
                ct.put("event", a.get("eventId") == null ? null : "ref:" + a.get("eventId"));
                // Core_PhoneNumber's formattedNumber, which the input leaves to the server: the number as given.
                ct.computeIfPresent("phoneNumbers", (k, l) -> ((List<?>) l).stream().map(p -> {
                    Map<String, Object> n = new LinkedHashMap<>((Map<String, Object>) p);
                    n.putIfAbsent("formattedNumber", n.get("number"));
                    return n;
                }).toList());
                s.add("contacts", ct);
                list(me(c), "connections").add(Store.ref(ct));
                changed("users", me(c));
                return ct;
            }
            case "Core_exportContacts": {
                StringBuilder csv = new StringBuilder("firstName,lastName,jobTitle,organization,email\n");
                for (Map<String, Object> u : s.derefAll(me(c).get("connections")))
                    for (String k : new String[]{"firstName", "lastName", "jobTitle", "organization", "primaryEmail"})
                        csv.append('"').append(String.valueOf(u.getOrDefault(k, u.getOrDefault("email", ""))).replace("\"", "\"\"")).append('"').append(k.equals("primaryEmail") ? "\n" : ",");
                return export("contacts.csv", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            case "Core_exportConnectionInfoAsPdf": {
                Map<String, Object> u = s.get(a.get("id"));
                Map<String, Object> note = (Map<String, Object>) map(me(c), "connectionNotes").getOrDefault(u.get("_id"), Map.of());
                return export("contact-" + u.get("_id") + ".pdf", pdf(List.of(u.get("firstName") + " " + u.get("lastName"), String.valueOf(u.get("jobTitle")),
                        String.valueOf(u.get("organization")), String.valueOf(u.getOrDefault("primaryEmail", u.get("email"))), "Note: " + note.getOrDefault("note", ""))));
            }
            case "Core_joinRoundtableRoom": {
                Map<String, Object> m = s.get(path(a, "input", "entityId"));
                Map<String, Object> mine = myPerson(c, String.valueOf(m.get("event")).substring(4));
                // A session's roundtable takes the event's people while it is open; a meeting's, its participants.
                boolean in = mine != null && (m.get("__typename").equals("Core_Planning") ? open((Map<String, Object>) m.get("roundtable")) : attends(m, mine));
                return Gql.obj("didJoin", in, "entity", m, "roomData", in ? Gql.obj("__typename", "Core_VonageRoundtableRoomData", "apiKey", "stub-video",
                        "sessionId", "session-" + m.get("_id"), "token", ChatApi.videoToken("session-" + m.get("_id"), Gql.obj("eventPerson", in ? Gql.obj("id", mine.get("_id"),
                        "firstName", mine.get("firstName"), "lastName", mine.get("lastName"), "pictureUrl", mine.get("photoUrl")) : null))) : null);
            }
            case "Core_updateEventPerson": {
                Map<String, Object> p = typed(s.get(path(a, "input", "eventPersonId")), "Core_EventPerson");
                if (!Objects.equals(p.get("userId"), c.userId)) throw new Gql.Error("NOT_ALLOWED", "Not your profile");
                p.put("customFieldValues", path(a, "input", "customFields"));
                changed("eventPeople", p);
                return Gql.obj("errors", List.of());
            }
            case "Core_addReplyToForm": {
                Map<String, Object> form = typed(s.get(path(a, "input", "formId")), "Core_Form");
                Map<String, Object> mine = new LinkedHashMap<>();
                for (Object r : (List<?>) path(a, "input", "replies")) mine.put((String) ((Map<String, Object>) r).get("fieldId"), ((Map<String, Object>) r).get("reply"));
                map(form, "replies").put((String) me(c).get("_id"), mine);
                changed("forms", form);
                return Gql.obj("form", form);
            }
            case "Core_exhibitorProducts":
                return page(filter(s.all("products"), p -> ("ref:" + a.get("exhibitorId")).equals(p.get("exhibitor")) && (a.get("eventId") == null || ("ref:" + a.get("eventId")).equals(p.get("event")))), a);
            case "Core_eventProductCategory": {
                Map<String, Object> cat = s.get(a.get("id"));
                Map<String, Object> v = new LinkedHashMap<>(cat);
                v.put("children", filter(s.all("productCategories"), x -> Store.ref(cat).equals(x.get("parent"))));
                return v;
            }
            case "Core_eventProductListViewV2": {
                Map<String, Object> view = s.get(a.get("viewId")); // the hub's product view, listed through V2
                Map<String, Object> v = new LinkedHashMap<>("Core_EventProductListView".equals(view.get("__typename")) ? view : typed(view, "Core_EventProductListViewV2"));
                String q = lower(a.get("search"));
                List<?> expressions = (List<?>) path(a, "filter", "expressionFilters", "expressions"); // each one's values: some should match
                List<Map<String, Object>> ps = filter(s.all("products"), p -> v.get("event").equals(p.get("event")) && (q == null || lower(p.get("name")).contains(q))
                        && (expressions == null || expressions.stream().allMatch(e -> ((List<?>) path((Map<String, Object>) e, "eventFilterValueIds", "ids")).stream().anyMatch(id -> contains(p.get("filterValues"), id)))));
                List<Object> cats = new ArrayList<>();
                for (Map<String, Object> cat : s.all("productCategories")) {
                    long n = ps.stream().filter(p -> Store.ref(cat).equals(p.get("category"))).count();
                    if (n > 0) cats.add(Gql.obj("category", cat, "productCount", n));
                }
                List<Map<String, Object>> recommended = filter(ps, p -> !bookmarked(c, p, String.valueOf(v.get("event")).substring(4)));
                v.put("eventProducts", Gql.obj("__typename", "Core_EventProducts", "products", page(ps, a), "recommended", page(recommended, a),
                        "recommendedV2", page(recommended, Gql.obj("first", 6L)), "filters", filter(s.all("productFilters"), pf -> v.get("event").equals(pf.get("event"))), "subcategories", Gql.obj("categories", cats, "totalCount", (long) cats.size())));
                return v;
            }
            case "Core_communities": {
                List<?> ids = (List<?>) path(a, "filter", "ids");
                return page(filter(s.all("communities"), e -> ids == null || ids.contains(e.get("_id"))), a);
            }
            case "Core_event": {
                Map<String, Object> event = a.get("_id") != null ? typed(s.get(a.get("_id")), "Core_Event") : null;
                for (Map<String, Object> e : s.all("events")) if (event == null && e.get("slug").equals(a.get("slug"))) event = e;
                if (event == null) throw new Gql.Error("NOT_FOUND", "No event with slug " + a.get("slug"));
                // An invite-only event opens to its attendees alone.
                if (Boolean.TRUE.equals(event.get("inviteOnly")) && (c.userId == null || !contains(me(c).get("attending"), event.get("_id"))))
                    throw new Gql.Error("NOT_ALLOWED", "Event " + event.get("_id") + " is open to its invited attendees only");
                return event;
            }
            case "Core_exhibitor": return typed(s.get(a.get("_id")), "Core_Exhibitor");
            case "Core_product": return typed(s.get(a.get("id")), "Core_Product");
            case "Core_planning": return typed(s.get(a.get("_id")), "Core_Planning");
            case "Core_meeting": return typed(s.get(a.get("id")), "Core_Meeting");
            case "Core_connection": return s.get(a.get("_id"));
            case "Core_user": return userView(a.get("_id") == null ? me(c) : s.get(a.get("_id")), c);
            case "Auth_user": return me(c);
            case "me": return Gql.obj("__typename", "Me", "account", Gql.obj("hasPassword", me(c).get("hasPassword")), "user", userView(me(c), c));
            case "Core_myBravano": return legacy(page(filter(s.all("exhibitors"), x -> bookmarked(c, x, null)), a));
            case "Core_bravano": {
                boolean onlyBookmarked = hasFilter(a.get("filters"), "isBookmarked", true);
                return legacy(page(filter(s.all("exhibitors"), x -> contains(x.get("events"), "ref:" + a.get("_eventId"))
                        && (!onlyBookmarked || bookmarked(c, x, a.get("_eventId")))), a));
            }
            case "Core_eventPeopleListView": case "Core_eventExhibitorListView": case "Core_eventPlanningListView": {
                Map<String, Object> v = new LinkedHashMap<>(s.get(a.get("viewId")));
                v.put("__search", a.get("search"));
                v.put("__filters", a.get("filters"));
                return v;
            }
            case "Core_listEventPeople": {
                Object event = "ref:" + a.get("eventId");
                List<?> userIds = (List<?>) firstFilter(a.get("filters"), "userIds");
                List<?> plannings = (List<?>) firstFilter(a.get("filters"), "shouldBeAttendeeOnPlannings");
                List<?> bravano = (List<?>) firstFilter(a.get("filters"), "shouldBeMemberOnBravano");
                boolean mine = hasFilter(a.get("filters"), "isConnectedOrSentRequest", true); // the signed-in user's connections and sent requests
                return page(filter(s.all("eventPeople"), p -> event.equals(p.get("event"))
                        && (!mine || (Boolean) userInfo(p, c).get("isConnected") || (Boolean) userInfo(p, c).get("hasSentRequest"))
                        && (userIds == null || userIds.contains(p.get("userId")))
                        && (bravano == null || bravano.stream().anyMatch(x -> contains(s.get(x).get("members"), Store.ref(p))))
                        && (plannings == null || plannings.stream().anyMatch(pl -> contains(s.get(pl).get("attendees"), Store.ref(p))))), a);
            }
            case "Core_applyEventProfile": case "Core_discardEventProfile": { // the community profile's pending changes: copied onto the user, or dropped
                Map<String, Object> p = myProfile(c, s.get(a.get("communityId")));
                if (p == null) throw new Gql.Error("NOT_FOUND", "You have no profile in community " + a.get("communityId"));
                List<Map<String, Object>> hers = new ArrayList<>(List.of(me(c))); // her account and her people at the community's events
                for (Map<String, Object> x : s.all("eventPeople"))
                    if (c.userId.equals(x.get("userId")) && s.deref(x.get("event")) instanceof Map<?, ?> e && ("ref:" + a.get("communityId")).equals(e.get("community"))) hers.add(x);
                if (f.equals("Core_applyEventProfile")) for (Map<String, Object> x : hers) for (String k : new String[]{"firstName", "lastName", "jobTitle", "organization", "photoUrl"}) x.put(k, p.get(k));
                p.put("hasPendingChanges", false);
                changed("users", me(c));
                return userView(me(c), c);
            }
            case "Core_listSpeakersByPlanning": return page(s.derefAll(s.get(a.get("planningId")).get("speakers")), a);
            case "Core_listPlanningsLinkedToPlanning": return page(s.derefAll(s.get(a.get("planningId")).get("linkedPlannings")), a);
            case "Core_plannings": case "Core_exhibitorPlannings": {
                Object event = "ref:" + (a.containsKey("_eventId") ? a.get("_eventId") : a.get("eventId"));
                Object exhibitor = a.get("_exhibitorId") == null ? null : "ref:" + a.get("_exhibitorId");
                Object filters = a.containsKey("filterList") ? a.get("filterList") : a.get("filters");
                List<?> formats = (List<?>) firstFilter(filters, "formats"), attending = (List<?>) firstFilter(filters, "shouldSelfAttendeeStatusIn"), ids = (List<?>) firstFilter(filters, "ids");
                return legacy(page(filter(s.all("plannings"), p -> event.equals(p.get("event")) && (ids == null || ids.contains(p.get("_id")))
                        && (exhibitor == null || contains(p.get("exhibitorList"), exhibitor)) && (formats == null || formats.contains(p.get("format")))
                        && (attending == null || attending.contains("ATTENDING") == bookmarked(c, p, String.valueOf(event).substring(4)))), a));
            }
            case "Core_exhibitorMeetings": {
                OffsetDateTime now = OffsetDateTime.now();
                return withExhibitor(a.get("exhibitorId"), a.get("eventId")).stream().filter(m -> !Boolean.FALSE.equals(path(a, "filter", "isPast")) || OffsetDateTime.parse((String) m.get("endsAt")).isAfter(now))
                        .map(m -> Gql.obj("__typename", "Core_ExhibitorMeeting", "id", m.get("_id"), "meeting", m)).toList();
            }
            case "Core_allExhibitorMeetings": {
                List<?> st = (List<?>) firstFilter(a.get("filters"), "shouldStatusIn");
                long n = withExhibitor(a.get("exhibitorId"), a.get("eventId")).stream().filter(m -> st == null || (st.contains("PENDING_RECEIVED") && "PENDING".equals(m.get("status")))).count();
                return Gql.obj("pageInfo", Gql.obj("totalResults", n));
            }
            case "Core_myMeetings": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> slot : filter(s.all("meetingSlots"), x -> ("ref:" + a.get("eventId")).equals(x.get("event")))) {
                    Map<String, Object> m = meetingAt(slot, myPerson(c, a.get("eventId")));
                    out.add(Gql.obj("__typename", "Core_HostMeeting", "id", slot.get("_id"), "starts", slot.get("starts"), "ends", slot.get("ends"), "isAvailable", m == null, "meeting", m));
                }
                return out;
            }
            case "Core_myExhibitor": {
                Map<String, Object> me = myPerson(c, a.get("eventId"));
                for (Map<String, Object> x : s.all("exhibitors")) if (me != null && contains(x.get("members"), Store.ref(me))) return x;
                return null;
            }
            case "Core_userMeetings": {
                Map<String, Object> mine = myPerson(c, a.get("eventId"));
                Map<String, Object> theirs = null;
                for (Map<String, Object> p : s.all("eventPeople")) if (Objects.equals(p.get("userId"), a.get("userId")) && p.get("event").equals("ref:" + a.get("eventId"))) theirs = p;
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> m : s.all("meetings"))
                    if (mine != null && theirs != null && attends(m, mine) && attends(m, theirs) && !"CANCELED".equals(m.get("status"))) {
                        Map<String, Object> slot = (Map<String, Object>) s.deref(m.get("slot"));
                        out.add(Gql.obj("__typename", "Core_UserMeeting", "id", slot.get("_id"), "starts", slot.get("starts"), "ends", slot.get("ends"), "places", slot.get("places"), "meeting", m));
                    }
                return out;
            }
            case "Core_createMeeting": {
                Map<String, Object> in = (Map<String, Object>) a.get("input");
                Map<String, Object> slot = s.get(in.get("slotId")), place = s.get(in.get("placeId")), mine = myPerson(c, in.get("eventId"));
                if (mine == null) throw new Gql.Error("NOT_ALLOWED", "You do not attend event " + in.get("eventId"));
                List<Map<String, Object>> people = new ArrayList<>(List.of(mine));
                for (Object o : (List<?>) in.get("participants")) {
                    Map<String, Object> x = s.get(((Map<String, Object>) o).get("id"));
                    people.add(x.get("__typename").equals("Core_Exhibitor") ? (Map<String, Object>) s.derefAll(x.get("members")).get(0) : x);
                }
                for (Map<String, Object> p : people)
                    if (meetingAt(slot, p) != null || Boolean.TRUE.equals(map(slot, "disabled").get(p.get("_id"))))
                        return Gql.obj("meeting", null, "errors", List.of(Gql.obj("__typename", "Core_PayloadError", "code", "SLOT_UNAVAILABLE_FOR_USER", "message", "The slot is taken for " + p.get("firstName"))));
                Map<String, Object> m = s.add("meetings", Gql.obj("__typename", "Core_Meeting", "event", slot.get("event"), "slot", Store.ref(slot), "beginsAt", slot.get("starts"),
                        "endsAt", slot.get("ends"), "place", Store.ref(place), "status", "PENDING", "channelId", null, "roundtable", null, "ratings", new LinkedHashMap<>()));
                List<Object> refs = new ArrayList<>();
                for (Map<String, Object> p : people) {
                    Map<String, Object> exhibitor = null;
                    for (Map<String, Object> x : s.all("exhibitors")) if (contains(x.get("members"), Store.ref(p))) exhibitor = x;
                    Map<String, Object> part = s.add("meetingParticipants", Gql.obj("__typename", "Core_MeetingParticipant", "meeting", Store.ref(m),
                            "status", p == mine ? "CONFIRMED" : "PENDING", "person", Store.ref(p), "exhibitor", exhibitor == null ? null : Store.ref(exhibitor)));
                    refs.add(Store.ref(part));
                    if (p != mine) s.add("requests", Gql.obj("__typename", "Core_MeetingRequestReceived", "recipient", "ref:" + p.get("userId"), "user", Store.ref(me(c)),
                            "eventPerson", Store.ref(mine), "event", slot.get("event"), "community", s.get(String.valueOf(slot.get("event")).substring(4)).get("community"),
                            "message", ((Map<String, Object>) ((List<?>) in.get("participants")).get(0)).get("message"), "sentAt", ChatApi.now(), "seen", false,
                            "status", "PENDING", "meeting", Store.ref(m), "participant", Store.ref(part)));
                }
                m.put("participants", refs);
                m.put("organizer", refs.get(0));
                changed("meetings", m);
                return Gql.obj("meeting", m, "errors", List.of());
            }
            case "Core_updateMeetingParticipation": {
                Map<String, Object> part = s.get(path(a, "input", "meetingParticipantId"));
                participate(part, (String) path(a, "input", "status"));
                return Gql.obj("meeting", s.deref(part.get("meeting")));
            }
            case "Core_markMeetingAsNotHeld": {
                Map<String, Object> m = s.get(a.get("meetingId"));
                m.put("status", "NO_SHOW");
                changed("meetings", m);
                return Gql.obj("meeting", m);
            }
            case "Core_sendFeedbackOnMeeting": {
                Map<String, Object> m = s.get(path(a, "input", "meetingId"));
                map(m, "ratings").put((String) me(c).get("_id"), path(a, "input", "rating"));
                changed("meetings", m);
                return Gql.obj("meeting", m);
            }
            case "Core_updatePersonMeetingSlotsDisabled": {
                Map<String, Object> in = (Map<String, Object>) a.get("input");
                Object person = in.get("personId") != null ? in.get("personId") : myPerson(c, in.get("eventId")).get("_id");
                List<?> ids = (List<?>) in.get("meetingSlotIds");
                List<Map<String, Object>> out = filter(s.all("meetingSlots"), x -> ("ref:" + in.get("eventId")).equals(x.get("event")) && (ids == null || ids.contains(x.get("_id"))));
                for (Map<String, Object> x : out) map(x, "disabled").put(String.valueOf(person), Boolean.TRUE.equals(in.get("isDisabled")));
                return Gql.obj("updatedMeetingSlots", out);
            }
            case "Core_eventProducts": {
                Object event = "ref:" + a.get("eventId"), exhibitor = "ref:" + path(a, "filter", "exhibitorId");
                List<Object> cats = new ArrayList<>();
                for (Map<String, Object> cat : s.all("productCategories")) {
                    List<Map<String, Object>> ps = filter(s.all("products"), p -> event.equals(p.get("event")) && Store.ref(cat).equals(p.get("category"))
                            && (path(a, "filter", "exhibitorId") == null || exhibitor.equals(p.get("exhibitor"))));
                    if (!ps.isEmpty()) cats.add(Gql.obj("category", cat, "products", ps, "productCount", (long) ps.size()));
                }
                return Gql.obj("__typename", "Core_EventProducts", "__event", event, "subcategories", Gql.obj("categories", cats));
            }
            case "Core_activities": {
                Object seen = firstFilter(a.get("filters"), "isSeen");
                List<Map<String, Object>> feed = filter(s.all("activities"), x -> mine(c, x) && (seen == null || seen.equals(x.get("seen"))));
                feed.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("sentAt")).reversed()); // newest first
                return page(feed, a);
            }
            case "Core_requests": return page(filter(s.all("requests"), r -> mine(c, r) && requestMatches(r, a.get("filters"))), a);
            case "Core_notificationCounter": {
                if (c.userId == null) return 0L; // a guest has no notifications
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
                    map(map(me(c), "connectionNotes"), (String) other.get("_id")).put("connectedAt", ChatApi.now());
                }
                if (r.get("participant") != null) participate((Map<String, Object>) s.deref(r.get("participant")), accept ? "GOING" : "NOT_GOING");
                changed("requests", r);
                return r;
            }
            case "Core_bookmarkExhibitor": return toggle(c, a, "Core_Exhibitor", "exhibitors");
            case "Core_bookmarkProduct": return toggle(c, a, "Core_Product", "products");
            case "Core_bookmarkPlanning": { // a bookmarked session holds a seat: its attendees follow the bookmark
                Map<String, Object> p = toggle(c, a, "Core_Planning", "plannings"), mine = myPerson(c, a.get("eventId"));
                if (mine != null) list(p, "attendees").remove(Store.ref(mine));
                if (mine != null && bookmarked(c, p, a.get("eventId"))) list(p, "attendees").add(Store.ref(mine));
                return p;
            }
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
            case "Core_connections": return legacy(page(s.derefAll(me(c).get("connections")).stream().map(u -> u.containsKey("primaryEmail") ? userView(u, c) : u).toList(), a));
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
            case "Core_updateUser": { // a null sent clears its field unless overrideData is false; fields not sent stay
                for (String k : new String[]{"personData", "userData"})
                    if (a.get(k) instanceof Map<?, ?> d) ((Map<String, Object>) d).forEach((key, v) -> { if (v != null || !Boolean.FALSE.equals(a.get("overrideData"))) me(c).put(key, v); });
                // a social network sent as input is kept as the schema's Core_SocialNetwork, the type its selections spread on
                me(c).computeIfPresent("socialNetworks", (k, l) -> ((List<?>) l).stream().map(n -> {
                    Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) n);
                    m.putIfAbsent("__typename", "Core_SocialNetwork");
                    return m;
                }).toList());
                changed("users", me(c));
                return userView(me(c), c);
            }
            case "Core_createUploadUrl": {
                String key = "ocr/" + s.newId("up") + "-" + ((Map<String, Object>) a.get("input")).getOrDefault("fileName", "card.jpg");
                String base = s.baseUrl + "/upload/";
                return Gql.obj("url", base + key, "fileUrl", base + key, "fields", List.of(Gql.obj("name", "key", "value", key)));
            }
            case "Core_createOCRContact": {
                String url = String.valueOf(a.get("imageUrl"));
                byte[] card = url.contains("/upload/") ? s.uploads.get(url.substring(url.indexOf("/upload/") + 8)) : null;
                if (card == null) throw new Gql.Error("NOT_FOUND", "No uploaded card at " + url);
                try { return CardOcr.contact(CardOcr.lines(card)); } catch (java.io.IOException e) { throw new Gql.Error("OCR_FAILED", e.getMessage()); }
            }
            case "Core_myEventAgendaV2": return agenda(c, a.get("eventId"));
            case "Core_exportEventAgendaAsICalendar": {
                StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stubs.server//agenda//EN\r\n");
                for (Map<String, Object> x : agenda(c, a.get("eventId")))
                    ics.append("BEGIN:VEVENT\r\nUID:").append(x.get("_id")).append("@stubs\r\nDTSTART:").append(ical(x.get("beginsAt")))
                            .append("\r\nDTEND:").append(ical(x.get("endsAt"))).append("\r\nSUMMARY:").append(x.getOrDefault("title", "Meeting")).append("\r\nEND:VEVENT\r\n");
                return export("agenda-" + a.get("eventId") + ".ics", ics.append("END:VCALENDAR\r\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            case "Core_myVisitAsPDF": {
                List<String> lines = new ArrayList<>(List.of("My visit: " + s.get(a.get("eventId")).get("title")));
                for (Map<String, Object> x : agenda(c, a.get("eventId"))) lines.add(x.get("beginsAt") + "  " + x.getOrDefault("title", "Meeting"));
                return export("my-visit-" + a.get("eventId") + ".pdf", pdf(lines));
            }
            case "Core_eventPersonDetails": return typed(s.get(a.get("id")), "Core_EventPerson");
            case "Core_commonConnections": {
                Object other = s.get(a.get("_userId")).get("connections");
                return legacy(page(s.derefAll(me(c).get("connections")).stream().filter(u -> contains(other, Store.ref(u))).map(u -> userView(u, c)).toList(), a));
            }
            case "Core_updateConnection": {
                Map<String, Object> u = s.get(a.get("_id"));
                Map<String, Object> note = map(map(me(c), "connectionNotes"), (String) u.get("_id"));
                for (String k : new String[]{"note", "tags", "rating"}) if (a.containsKey(k)) note.put(k, a.get(k));
                changed("users", me(c));
                return userView(u, c);
            }
            case "Core_deleteConnection": {
                Map<String, Object> u = s.get(a.get("_id"));
                list(me(c), "connections").remove(Store.ref(u));
                list(u, "connections").remove(Store.ref(me(c)));
                changed("users", me(c));
                return userView(u, c);
            }
            case "Core_userTags": {
                Set<String> tags = new TreeSet<>();
                for (Object n : map(me(c), "connectionNotes").values())
                    for (Object t : (List<?>) ((Map<String, Object>) n).getOrDefault("tags", List.of())) {
                        String v = (String) ((Map<String, Object>) t).get("value");
                        if (lower(v).contains(lower(a.get("search")))) tags.add(v);
                    }
                return Gql.obj("nodes", tags.stream().map(v -> Gql.obj("value", v)).toList());
            }
            case "Core_suggestedTags": {
                Set<String> out = new TreeSet<>();
                for (Map<String, Object> p : s.all("eventPeople"))
                    for (String k : new String[]{"jobTitle", "organization"})
                        if (p.get(k) != null && lower(p.get(k)).contains(lower(a.get("search")))) out.add((String) p.get(k));
                return new ArrayList<>(out);
            }
            case "Core_setUserTermsAgreement": {
                if (Boolean.TRUE.equals(path(a, "input", "hasAgreed"))) me(c).put("termsAgreedOn", ChatApi.now());
                else me(c).remove("termsAgreedOn");
                return Gql.obj("user", userView(me(c), c), "errors", List.of());
            }
            case "Core_acceptUserTerms": {
                Map<String, Object> p = typed(s.get(path(a, "input", "eventPersonId")), "Core_EventPerson");
                List<Object> responses = list(p, "braroTecResponses");
                for (Object t : (List<?>) path(a, "input", "userTerms")) {
                    Object id = ((Map<String, Object>) t).get("braroTecId");
                    responses.removeIf(r -> id.equals(path((Map<String, Object>) r, "braroTec", "id")));
                    responses.add(Gql.obj("__typename", "Core_EventPersonBraroTec", "accepted", !Boolean.FALSE.equals(((Map<String, Object>) t).get("accepted")),
                            "updatedAt", ChatApi.now(), "braroTec", Gql.obj("id", id)));
                }
                changed("eventPeople", p);
                return Gql.obj("eventPerson", p, "errors", List.of());
            }
            case "Core_switchAttendeeVisibility": {
                Map<String, Object> p = (Map<String, Object>) field("Core_Event", s.get(a.get("eventId")), "eventPerson", Map.of(), c);
                if (p == null) throw new Gql.Error("NOT_FOUND", "You do not attend event " + a.get("eventId"));
                p.put("hidden", !Boolean.TRUE.equals(a.get("isVisible")));
                changed("eventPeople", p);
                return a.get("isVisible");
            }
            case "Core_listBravanoLinkedToExhibitor": {
                String q = lower(a.get("search"));
                Map<String, Object> m = page(filter(s.derefAll(s.get(a.get("exhibitorId")).get("linkedBravano")), x -> q == null || lower(x.get("name")).contains(q)), a);
                m.put("__typename", "Core_BravanoConnection");
                return m;
            }
            case "Core_scanCode": {
                for (Map<String, Object> p : s.all("eventPeople")) {
                    if (!p.get("badgeCode").equals(a.get("code")) || (a.get("eventId") != null && !p.get("event").equals("ref:" + a.get("eventId")))) continue;
                    // An attendee without an account is answered as the event person, with no connection to make.
                    if (p.get("userId") == null) return Gql.obj("__typename", "Core_ScanCodeEventPerson", "isNewConnection", false, "person", p);
                    if (p.get("userId").equals(c.userId)) return Gql.obj("__typename", "Core_ScanCodeMe", "me", userView(me(c), c));
                    Map<String, Object> u = s.get(p.get("userId"));
                    boolean isNew = !contains(me(c).get("connections"), Store.ref(u));
                    if (isNew) { list(me(c), "connections").add(Store.ref(u)); list(u, "connections").add(Store.ref(me(c))); }
                    Map<String, Object> note = map(map(me(c), "connectionNotes"), (String) u.get("_id"));
                    if (a.get("connectionData") instanceof Map<?, ?> d) note.putAll((Map<String, Object>) d);
                    note.put("scannedAt", ChatApi.now());
                    note.putIfAbsent("connectedAt", ChatApi.now());
                    note.put("event", p.get("event"));
                    changed("users", me(c));
                    return Gql.obj("__typename", "Core_ScanCodeEventPerson", "isNewConnection", isNew, "person", p);
                }
                return Gql.obj("__typename", "Core_ScanCodeFailure", "errorCode", "CODE_NOT_FOUND", "errorRedirectUrl", null);
            }
            case "Auth_setPassword": me(c).put("hasPassword", true); me(c).put("password", a.get("newPassword")); return true;
            case "registerDeviceId": if (!list(me(c), "devices").contains(a.get("deviceId"))) list(me(c), "devices").add(a.get("deviceId")); System.out.println("stubs.server: devices of " + me(c).get("_id") + ": " + list(me(c), "devices")); return true;
            case "unRegisterDeviceId": { boolean removed = list(me(c), "devices").remove(a.get("deviceId")); System.out.println("stubs.server: devices of " + me(c).get("_id") + ": " + list(me(c), "devices")); return removed; }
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
                if (type.equals("Core_Company"))
                    return contains(o.get("admins"), c.userId) ? "ADMIN" : Store.ref(o).equals(c.userId == null ? null : me(c).get("company")) ? "MEMBER" : "NONE";
                if (!type.equals("Core_Event")) return Gql.READ;
                return c.userId == null ? null : Gql.obj("isAdmin", contains(me(c).get("adminOf"), o.get("_id")), "isAttending", contains(me(c).get("attending"), o.get("_id")));
            case "isVisibleAsAttendee": {
                if (!type.equals("Core_Event")) return Gql.READ;
                Map<String, Object> mine = (Map<String, Object>) field(type, o, "eventPerson", a, c);
                return mine == null ? o.get(f) : !Boolean.TRUE.equals(mine.get("hidden"));
            }
            case "profile": return type.equals("Core_Community") ? myProfile(c, o) : Gql.READ;
            case "eventPerson":
                if (!type.equals("Core_Event")) return Gql.READ;
                for (Map<String, Object> p : s.all("eventPeople"))
                    if (p.get("event").equals(Store.ref(o)) && Objects.equals(p.get("userId"), c.userId)) return p;
                return null;
            case "bookmarks": return type.equals("Core_EventProducts")
                    ? page(filter(s.all("products"), p -> o.get("__event").equals(p.get("event")) && bookmarked(c, p, String.valueOf(o.get("__event")).substring(4))), a) : Gql.READ;
            case "locations": {
                if (!type.equals("Core_Event")) return Gql.READ;
                List<?> ids = (List<?>) path(a, "filters", "ids");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> x : s.all("exhibitors"))
                    if (contains(x.get("events"), Store.ref(o))) for (Object b : (List<?>) x.get("booths")) {
                        Map<String, Object> booth = (Map<String, Object>) b;
                        if (ids == null || ids.contains(booth.get("id"))) l.add(Gql.obj("__typename", "Core_Location", "id", booth.get("id"), "name", booth.get("name"),
                                "boothOfBravano", List.of(x), "capacity", null, "category", null, "isVirtual", false));
                    }
                return page(l, a);
            }
            case "events": case "suggestedEvents":
                if (type.equals("Core_Exhibitor")) {
                    Map<String, Object> m = page(sortEvents(s.derefAll(o.get("events")), Gql.obj("sort", List.of(a.getOrDefault("sort", Gql.obj())))), a);
                    m.put("__typename", "Core_EventsConnection");
                    return m;
                }
                if (!type.equals("Core_Community")) return Gql.READ;
                return page(sortEvents(filter(s.all("events"), e -> Store.ref(o).equals(e.get("community"))
                        && (f.equals("events") ? timeStatus(e, path(a, "filter", "timeStatus")) : c.userId == null || !contains(me(c).get("attending"), e.get("_id")))), a), a);
            case "people": case "onlinePeople": case "recommendedPeople": {
                if (!type.equals("Core_EventPeopleListView")) return Gql.READ;
                Object event = o.get("event");
                String q = lower(o.get("__search"));
                boolean self = !Boolean.FALSE.equals(a.get("includeSelf"));
                List<Map<String, Object>> people = filter(s.all("eventPeople"), p -> event.equals(p.get("event")) && (!Boolean.TRUE.equals(p.get("hidden")) || Objects.equals(p.get("userId"), c.userId)) && (q == null || lower(p.get("firstName") + " " + p.get("lastName")).contains(q))
                        && (self || !Objects.equals(p.get("userId"), c.userId)) && (!f.equals("people") || inFilters(o, p))
                        && (f.equals("people") || (f.equals("onlinePeople") ? "ONLINE".equals(p.get("presenceStatus")) : !Objects.equals(p.get("userId"), c.userId))));
                Map<String, Object> sort = a.get("sort") instanceof Map ? (Map<String, Object>) a.get("sort") : null;
                if (sort != null && "LAST_NAME".equals(sort.get("field"))) people.sort(Comparator.comparing(p -> lower(p.get("lastName"))));
                if (sort != null && "DESC".equals(sort.get("order"))) Collections.reverse(people); // CREATED_AT: the store keeps creation order
                return page(people, a);
            }
            case "bravano": {
                if (type.equals("Core_ProductWithEvent") || type.equals("Core_Product")) return List.of(o.get("exhibitor"));
                if (type.equals("Core_Community")) { // the community's exhibitors (those bookmarked at community level when asked), by name
                    boolean onlyBookmarked = Boolean.TRUE.equals(path(a, "filter", "isBookmarked"));
                    List<Map<String, Object>> l = filter(s.all("exhibitors"), x -> Store.ref(o).equals(x.get("community")) && (!onlyBookmarked || bookmarked(c, x, null)));
                    l.sort(Comparator.comparing(x -> lower(x.get("name"))));
                    if ("DESC".equals(path(a, "sort", "order"))) Collections.reverse(l);
                    return page(l, a);
                }
                if (!type.equals("Core_EventExhibitorListView")) return Gql.READ;
                Object event = o.get("event");
                String q = lower(o.get("__search"));
                return page(filter(s.all("exhibitors"), x -> contains(x.get("events"), event) && (q == null || lower(x.get("name")).contains(q)) && chosen(o, x)), a);
            }
            case "plannings": case "recommended": {
                if (!type.equals("Core_EventPlanningListView")) return Gql.READ;
                List<?> days = (List<?>) a.get("aggregationsIds");
                Object from = path(a, "range", "start"), to = path(a, "range", "end");
                return page(filter(viewPlannings(o), p -> (days == null || days.contains(dayId(p, zone(o, a))))
                        && (from == null || OffsetDateTime.parse((String) p.get("endsAt")).isAfter(OffsetDateTime.parse(String.valueOf(from))))
                        && (to == null || OffsetDateTime.parse((String) p.get("beginsAt")).isBefore(OffsetDateTime.parse(String.valueOf(to))))), a);
            }
            case "navigation": {
                if (!type.equals("Core_EventPlanningListView")) return Gql.READ;
                // One aggregation a day of the view's sessions, in the asked (else the event's) time zone.
                Map<String, Long> days = new TreeMap<>();
                for (Map<String, Object> p : viewPlannings(o)) days.merge(dayId(p, zone(o, a)), 1L, Long::sum);
                return days.entrySet().stream().map(d -> Gql.obj("__typename", "Core_Aggregation", "aggregationId", d.getKey(), "size", d.getValue(),
                        "value", Gql.obj("__typename", "Core_AggregationDateValue", "date", java.time.LocalDate.parse(d.getKey().substring(4)).atStartOfDay(zone(o, a)).toOffsetDateTime().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)))).toList();
            }
            case "filters": return o.getOrDefault("filters", List.of());
            case "badges": {
                if (!type.equals("Core_EventBadgeView")) return Gql.READ;
                // The signed-in user's badge at the view's event.
                Map<String, Object> mine = (Map<String, Object>) field("Core_Event", s.get(String.valueOf(o.get("event")).substring(4)), "eventPerson", a, c);
                return mine == null || mine.get("badgeUrl") == null ? List.of() : List.of(Gql.obj("code", mine.get("badgeCode"), "url", mine.get("badgeUrl")));
            }
            case "forms": return type.equals("Core_Planning") ? page(filter(s.all("forms"), x -> Store.ref(o).equals(x.get("planning"))), a) : Gql.READ;
            case "formFields": return ((List<?>) o.get("fields")).stream().map(d -> Gql.obj("__typename", "Core_FormField", "fieldDefinition", d)).toList();
            case "isAllowedToManage": return type.equals("Core_Form") ? Objects.equals(o.get("creator"), "ref:" + c.userId) : Gql.READ;
            case "uniqueUserRepliesCount": return (long) map(o, "replies").size();
            case "uniqueRepliesByDefinition": {
                Map<String, Object> replies = map(o, "replies");
                List<Object> out = new ArrayList<>();
                for (Object d : (List<?>) o.get("fields")) {
                    Map<String, Object> def = (Map<String, Object>) d;
                    List<Object> perOption = new ArrayList<>();
                    for (Object opt : (List<?>) def.get("selectOptions")) {
                        Object value = ((Map<String, Object>) opt).get("value");
                        long n = replies.values().stream().filter(r -> value.equals(((Map<String, Object>) r).get(def.get("id")))).count();
                        Object own = c.userId == null ? null : ((Map<String, Object>) replies.getOrDefault(c.userId, Map.of())).get(def.get("id"));
                        perOption.add(Gql.obj("totalCount", n, "isCorrectAnswer", value.equals(def.get("correct")), "ownReply", value.equals(own),
                                "value", Gql.obj("__typename", "Core_SelectFieldValue", "text", ((Map<String, Object>) opt).get("text"))));
                    }
                    out.add(Gql.obj("definition", def, "uniqueUserReplyCount", replies.values().stream().filter(r -> ((Map<String, Object>) r).containsKey(def.get("id"))).count(), "replies", perOption));
                }
                return out;
            }
            case "availableMeetingSlots": case "availableMeetingSlotsByDay": {
                if (!type.equals("Core_Event")) return Gql.READ;
                List<Map<String, Object>> people = new ArrayList<>();
                if (myPerson(c, o.get("_id")) != null) people.add(myPerson(c, o.get("_id")));
                for (Object id : a.get("peopleIds") == null ? List.of() : (List<?>) a.get("peopleIds")) people.add(s.get(id));
                for (Object id : a.get("exhibitorIds") == null ? List.of() : (List<?>) a.get("exhibitorIds")) people.addAll(s.derefAll(s.get(id).get("members")));
                Object from = path(a, "dateRange", "start"), to = path(a, "dateRange", "end");
                List<Map<String, Object>> slots = filter(s.all("meetingSlots"), x -> Store.ref(o).equals(x.get("event"))
                        && (from == null || ((String) x.get("starts")).compareTo(String.valueOf(from)) >= 0) && (to == null || ((String) x.get("starts")).compareTo(String.valueOf(to)) < 0)
                        && people.stream().allMatch(p -> meetingAt(x, p) == null && !Boolean.TRUE.equals(map(x, "disabled").get(p.get("_id")))));
                if (f.equals("availableMeetingSlots")) return page(slots, a);
                Map<String, Long> days = new TreeMap<>();
                java.time.ZoneId zone;
                try {
                    zone = java.time.ZoneId.of(String.valueOf(a.getOrDefault("timezone", "UTC")));
                } catch (java.time.DateTimeException e) {
                    throw new Gql.Error("BAD_USER_INPUT", "Unknown timezone " + a.get("timezone"));
                }
                for (Map<String, Object> x : slots) days.merge(OffsetDateTime.parse((String) x.get("starts")).atZoneSameInstant(zone).toLocalDate().toString(), 1L, Long::sum);
                return days.entrySet().stream().map(e -> Gql.obj("day", java.time.LocalDate.parse(e.getKey()).atStartOfDay(zone).toOffsetDateTime().toString(), "slotsCount", e.getValue())).toList();
            }
            case "invitableMeetingPeople": case "invitablePeople": {
                Map<String, Object> event = type.equals("Core_Event") ? o : (Map<String, Object>) s.deref(o.get("event"));
                Map<String, Object> slot = type.equals("Core_Meeting") ? (Map<String, Object>) s.deref(o.get("slot")) : null;
                String q = lower(a.get("search"));
                List<Map<String, Object>> nodes = new ArrayList<>();
                for (Map<String, Object> p : s.all("eventPeople")) {
                    if (!p.get("event").equals(Store.ref(event)) || Objects.equals(p.get("userId"), c.userId) || (q != null && !q.isEmpty() && !lower(p.get("firstName") + " " + p.get("lastName")).contains(q))) continue;
                    if (Boolean.TRUE.equals(a.get("isConnectedOrSentRequest")) && !(Boolean) userInfo(p, c).get("isConnected") && !(Boolean) userInfo(p, c).get("hasSentRequest")) continue;
                    boolean busy = slot != null && meetingAt(slot, p) != null;
                    nodes.add(Gql.obj("isAvailable", !busy, "person", p, "reason", busy ? "ALREADY_IN_MEETING" : null));
                }
                Map<String, Object> m = page(nodes, a);
                m.put("__typename", "Core_InvitableMeetingPeopleConnection");
                return m;
            }
            case "userParticipant":
                for (Map<String, Object> p : s.derefAll(o.get("participants"))) if (Objects.equals(((Map<String, Object>) s.deref(p.get("person"))).get("userId"), c.userId)) return p;
                return null;
            case "attendeeOnPlannings": return filter(s.all("plannings"), p -> contains(p.get("attendees"), Store.ref(o)));
            case "speakerOnPlannings": return filter(s.all("plannings"), p -> contains(p.get("speakers"), Store.ref(o)));
            case "meetings":
                if (!type.equals("Core_EventPersonWithEvent")) return Gql.READ;
                OffsetDateTime now = OffsetDateTime.now();
                // The person's meetings that the signed-in user attends too (all of them when the person is that user).
                Map<String, Object> mine = myPerson(c, eventId);
                return filter(s.all("meetings"), m -> attends(m, o) && mine != null && attends(m, mine) && (a.get("status") == null || ((List<?>) a.get("status")).contains(m.get("status")))
                        && (a.get("isPast") == null || a.get("isPast").equals(OffsetDateTime.parse((String) m.get("endsAt")).isBefore(now))));
            case "connectionInfo": {
                if (!type.equals("Core_EventPerson") || c.userId == null || !contains(me(c).get("connections"), "ref:" + o.get("userId"))) return null;
                Map<String, Object> v = userView(s.get(o.get("userId")), c);
                return Gql.obj("__typename", "Core_ConnectionInfo", "vcardUrl", v.get("vcardUrl"), "connectedAt", v.get("createdAt"), "isScanned", v.get("isScanned"),
                        "note", v.get("note"), "rating", v.get("rating"), "tags", v.get("tags"), "connectedAtEvent", v.get("event"), "connectedAtCommunity", null);
            }
            case "note": case "vcardUrl": {
                if (!type.equals("Core_ConnectionContact")) return Gql.READ;
                // A contact's Core_ConnectionInterface fields, as userView gives a connection user's: the owner's note on it and a vCard.
                if (f.equals("note")) return ((Map<String, Object>) map(me(c), "connectionNotes").getOrDefault(o.get("_id"), Map.of())).getOrDefault("note", "");
                StringBuilder card = new StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\nN:" + o.get("lastName") + ";" + o.get("firstName") + "\r\nFN:" + o.get("firstName") + " " + o.get("lastName") + "\r\n");
                for (String[] k : new String[][]{{"ORG", "organization"}, {"TITLE", "jobTitle"}, {"EMAIL", "email"}, {"URL", "websiteUrl"}}) if (o.get(k[1]) != null) card.append(k[0]).append(':').append(o.get(k[1])).append("\r\n");
                if (o.get("phoneNumbers") instanceof List<?> phones) for (Object p : phones) card.append("TEL:").append(((Map<String, Object>) p).get("number")).append("\r\n");
                String key = "vcard/" + o.get("_id") + ".vcf";
                s.uploads.put(key, card.append("END:VCARD\r\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return s.baseUrl + "/upload/" + key;
            }
            case "memberOnBravano": return filter(s.all("exhibitors"), x -> contains(x.get("members"), Store.ref(o)));
            case "commonConnections":
                if (!o.containsKey("primaryEmail") || c.userId == null) return Gql.READ;
                Map<String, Object> cc = legacy(page(s.derefAll(me(c).get("connections")).stream().filter(u -> contains(o.get("connections"), Store.ref(u))).map(u -> userView(u, c)).toList(), a));
                cc.put("__typename", "Core_EdgeListConnectionUnion");
                return cc;
            case "pendingRequests":
                if (!o.containsKey("primaryEmail")) return Gql.READ;
                return filter(s.all("requests"), r -> "PENDING".equals(r.get("status")) && (Store.ref(o).equals(r.get("user")) && Objects.equals("ref:" + c.userId, r.get("recipient"))));
            case "exhibitorList":
                if (!o.containsKey("primaryEmail")) return Gql.READ;
                return filter(s.all("exhibitors"), x -> s.derefAll(x.get("members")).stream().anyMatch(p -> o.get("_id").equals(p.get("userId"))));
            case "userRating": return c.userId == null ? null : map(o, "ratings").get(c.userId);
            case "community":
                if (o.get("community") == null && o.get("event") != null) return ((Map<String, Object>) s.deref(o.get("event"))).get("community");
                return Gql.READ;
            default: return Gql.READ;
        }
    }

    // ---------------- helpers ----------------

    /** The sessions of a programme view by start time, narrowed by its search and its event filters (all filters, any of a filter's values). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> viewPlannings(Map<String, Object> view) {
        String q = lower(view.get("__search"));
        List<?> must = (List<?>) firstFilter(view.get("__filters"), "mustEventFiltersIn");
        List<Map<String, Object>> l = filter(s.all("plannings"), p -> view.get("event").equals(p.get("event")) && (q == null || lower(p.get("title")).contains(q))
                && (must == null || must.stream().allMatch(m -> ((List<?>) ((Map<String, Object>) m).get("values")).stream().anyMatch(v -> matches(view, (Map<String, Object>) m, v, p)))));
        l.sort(Comparator.comparing(p -> (String) p.get("beginsAt")));
        return l;
    }

    /** A session has a filter value when one of its categories, its type, place or format is the value's name. */
    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> view, Map<String, Object> filterIn, Object valueId, Map<String, Object> p) {
        for (Object f : (List<?>) view.getOrDefault("filters", List.of()))
            if (filterIn.get("filterId").equals(((Map<String, Object>) f).get("id")))
                for (Object v : (List<?>) ((Map<String, Object>) f).get("values"))
                    if (valueId.equals(((Map<String, Object>) v).get("_id"))) {
                        Object text = ((Map<String, Object>) v).get("name");
                        for (Object cat : (List<?>) p.getOrDefault("categories", List.of())) if (text.equals(((Map<String, Object>) cat).get("name"))) return true;
                        return text.equals(p.get("type")) || text.equals(p.get("place")) || text.equals(p.get("format"));
                    }
        return false;
    }

    private java.time.ZoneId zone(Map<String, Object> view, Map<String, Object> a) {
        Object z = a.get("timezone") != null ? a.get("timezone") : ((Map<?, ?>) s.deref(view.get("event"))).get("timezone");
        try {
            return java.time.ZoneId.of(String.valueOf(z));
        } catch (java.time.DateTimeException e) {
            throw new Gql.Error("BAD_USER_INPUT", "Unknown timezone " + z);
        }
    }

    /** The id of a session's day aggregation: "day-" and its local date. */
    private static String dayId(Map<String, Object> p, java.time.ZoneId zone) {
        return "day-" + OffsetDateTime.parse((String) p.get("beginsAt")).atZoneSameInstant(zone).toLocalDate();
    }

    /** The signed-in user's event person in an event, or null. */
    private Map<String, Object> myPerson(Gql.Ctx c, Object eventId) {
        for (Map<String, Object> p : s.all("eventPeople")) if (p.get("event").equals("ref:" + eventId) && Objects.equals(p.get("userId"), c.userId)) return p;
        return null;
    }

    @SuppressWarnings("unchecked")
    private boolean attends(Map<String, Object> meeting, Map<String, Object> person) {
        for (Map<String, Object> part : s.derefAll(meeting.get("participants")))
            if (Store.ref(person).equals(part.get("person")) && !"DECLINED".equals(part.get("status"))) return true;
        return false;
    }

    /** The live meeting a person has in a slot's time, or null. */
    private Map<String, Object> meetingAt(Map<String, Object> slot, Map<String, Object> person) {
        if (person == null) return null;
        for (Map<String, Object> m : s.all("meetings"))
            if (((String) m.get("beginsAt")).compareTo((String) slot.get("ends")) < 0 && ((String) m.get("endsAt")).compareTo((String) slot.get("starts")) > 0
                    && !List.of("CANCELED", "DECLINED", "EXPIRED").contains(m.get("status")) && attends(m, person)) return m;
        return null;
    }

    private List<Map<String, Object>> withExhibitor(Object exhibitorId, Object eventId) {
        return filter(s.all("meetings"), m -> (eventId == null || ("ref:" + eventId).equals(m.get("event")))
                && s.derefAll(m.get("participants")).stream().anyMatch(p -> ("ref:" + exhibitorId).equals(p.get("exhibitor"))));
    }

    /** A participant answers GOING/NOT_GOING; the meeting is confirmed when all go, declined when anyone declines. */
    @SuppressWarnings("unchecked")
    private void participate(Map<String, Object> part, String status) {
        part.put("status", "GOING".equals(status) ? "CONFIRMED" : "DECLINED");
        Map<String, Object> m = (Map<String, Object>) s.deref(part.get("meeting"));
        List<Map<String, Object>> all = s.derefAll(m.get("participants"));
        m.put("status", all.stream().anyMatch(p -> "DECLINED".equals(p.get("status"))) ? "DECLINED"
                : all.stream().allMatch(p -> "CONFIRMED".equals(p.get("status"))) ? "CONFIRMED" : "PENDING");
        for (Map<String, Object> r : s.all("requests")) if (Store.ref(part).equals(r.get("participant"))) r.put("status", "GOING".equals(status) ? "ACCEPTED" : "DECLINED");
        changed("meetings", m);
    }

    /** The user's agenda of an event: bookmarked sessions and meetings they take part in, by start time. */
    private List<Map<String, Object>> agenda(Gql.Ctx c, Object eventId) {
        List<Map<String, Object>> l = filter(s.all("plannings"), p -> ("ref:" + eventId).equals(p.get("event")) && bookmarked(c, p, eventId));
        Map<String, Object> mine = myPerson(c, eventId);
        for (Map<String, Object> m : s.all("meetings"))
            if (mine != null && ("ref:" + eventId).equals(m.get("event")) && attends(m, mine) && !"CANCELED".equals(m.get("status")))
                l.add(Gql.obj("__typename", "Core_UserMeetingBooked", "_id", m.get("_id"), "id", m.get("_id"), "starts", m.get("beginsAt"), "ends", m.get("endsAt"), "beginsAt", m.get("beginsAt"), "endsAt", m.get("endsAt"), "meeting", m));
        l.sort(Comparator.comparing(x -> (String) x.get("beginsAt")));
        return l;
    }

    /** Stores a generated file and answers its download URL. */
    private String export(String name, byte[] content) {
        String key = "export/" + s.newId("x") + "-" + name;
        s.uploads.put(key, content);
        return s.baseUrl + "/upload/" + key;
    }

    private static String ical(Object iso) {
        return OffsetDateTime.parse((String) iso).atZoneSameInstant(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"));
    }

    /** A one-page PDF with the lines in Helvetica (ASCII text). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private String refresh(String token) {
        String user;
        synchronized (s) {
            if (s.revokedTokens.contains(token)) throw new Gql.Error("SESSION_REVOKED", "The session was revoked");
            user = s.refreshTokens.get(token);
        }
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

    /** The signed-in user's profile in a community (seed kind communityProfiles), or null. */
    private Map<String, Object> myProfile(Gql.Ctx c, Map<String, Object> community) {
        for (Map<String, Object> p : s.all("communityProfiles"))
            if (Store.ref(community).equals(p.get("community")) && c.userId != null && c.userId.equals(p.get("userId"))) return p;
        return null;
    }

    /** The signed-in user; guests get the INVALID_CREDENTIAL error the app turns into a 401. */
    Map<String, Object> me(Gql.Ctx c) {
        Map<String, Object> u = c.userId == null ? null : s.find(c.userId);
        if (u == null) throw new Gql.Error("INVALID_CREDENTIAL", "Authentication required");
        return u;
    }

    /** A user as the caller sees it: Core_SelfUser, Core_ConnectionUser or Core_PublicUser. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> userView(Map<String, Object> u, Gql.Ctx c) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        boolean self = u.get("_id").equals(c.userId);
        boolean connected = !self && c.userId != null && contains(me(c).get("connections"), Store.ref(u));
        v.put("__typename", self ? "Core_SelfUser" : connected ? "Core_ConnectionUser" : "Core_PublicUser");
        if (self) v.putIfAbsent("lookingForTags", List.of()); // a user who never chose search criteria has none
        if (connected) { // the Core_ConnectionInterface fields: the signed-in user's note on this connection and a vCard
            Map<String, Object> note = (Map<String, Object>) map(me(c), "connectionNotes").getOrDefault(u.get("_id"), Map.of());
            v.put("note", note.getOrDefault("note", ""));
            v.put("tags", note.getOrDefault("tags", List.of()));
            v.put("rating", note.get("rating"));
            v.put("isScanned", note.containsKey("scannedAt"));
            // the date of the connection: the caller's note's, else the other side's (who accepted or scanned), else the servers' start
            Map<String, Object> theirs = u.get("connectionNotes") instanceof Map<?, ?> n ? (Map<String, Object>) n.get(c.userId) : null;
            v.put("createdAt", note.getOrDefault("connectedAt", theirs != null && theirs.get("connectedAt") != null ? theirs.get("connectedAt") : started));
            v.put("event", note.get("event"));
            String key = "vcard/" + u.get("_id") + ".vcf";
            s.uploads.put(key, ("BEGIN:VCARD\r\nVERSION:3.0\r\nN:" + u.get("lastName") + ";" + u.get("firstName") + "\r\nFN:" + u.get("firstName") + " " + u.get("lastName")
                    + "\r\nORG:" + u.get("organization") + "\r\nTITLE:" + u.get("jobTitle") + "\r\nEMAIL:" + u.get("primaryEmail") + "\r\nEND:VCARD\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            v.put("vcardUrl", s.baseUrl + "/upload/" + key);
        }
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
        m.put("isUser", u != null && u.containsKey("primaryEmail"));
        boolean signedIn = c.userId != null && s.find(c.userId) != null;
        m.put("isConnected", signedIn && u != null && contains(me(c).get("connections"), Store.ref(u)));
        m.put("hasSentRequest", signedIn && u != null && pending(u, me(c)));
        m.put("hasReceivedRequest", signedIn && u != null && pending(me(c), u));
        m.put("presenceStatus", u == null ? "OFFLINE" : u.getOrDefault("presenceStatus", "OFFLINE"));
        m.put("pendingRequests", !signedIn || u == null ? List.of() : filter(s.all("requests"), r -> "PENDING".equals(r.get("status"))
                && Store.ref(u).equals(r.get("user")) && Store.ref(me(c)).equals(r.get("recipient"))));
        return m;
    }

    /** A pending connection request from one user to another. */
    private boolean pending(Map<String, Object> to, Map<String, Object> from) {
        for (Map<String, Object> r : s.all("requests"))
            if (Store.ref(to).equals(r.get("recipient")) && Store.ref(from).equals(r.get("user")) && "PENDING".equals(r.get("status"))
                    && r.get("__typename").equals("Core_ConnectionRequestReceived")) return true;
        return false;
    }

    /**
     * Whether an event person passes a people list view's chosen filters (mustEventFiltersIn): for each
     * filter, one of the chosen values is the person's type or one of their tags.
     */
    @SuppressWarnings("unchecked")
    private static boolean inFilters(Map<String, Object> view, Map<String, Object> p) {
        if (!(firstFilter(view.get("__filters"), "mustEventFiltersIn") instanceof List<?> chosen)) return true;
        for (Object x : chosen) {
            Map<String, Object> in = (Map<String, Object>) x;
            Set<Object> values = new HashSet<>();
            for (Object fl : (List<?>) view.getOrDefault("filters", List.of()))
                if (in.get("filterId").equals(((Map<String, Object>) fl).get("id")))
                    for (Object v : (List<?>) ((Map<String, Object>) fl).get("values"))
                        if (((List<?>) in.get("values")).contains(((Map<String, Object>) v).get("_id"))) values.add(((Map<String, Object>) v).get("value"));
            if (!values.contains(path(p, "type", "value")) && ((List<?>) p.getOrDefault("tags", List.of())).stream().noneMatch(values::contains)) return false;
        }
        return true;
    }

    private boolean requestMatches(Map<String, Object> r, Object filters) {
        List<?> status = (List<?>) firstFilter(filters, "shouldRequestStatusIn");
        List<?> types = (List<?>) firstFilter(filters, "shouldRequestTypeIn");
        Object seen = firstFilter(filters, "isSeen");
        String kind = r.get("__typename").equals("Core_MeetingRequestReceived") ? "MEETING_REQUEST" : "CONNECTION_REQUEST";
        return (status == null || status.contains(r.get("status"))) && (types == null || types.contains(kind))
                && (seen == null || seen.equals(r.get("seen")));
    }

    /** A roundtable one can join now: open to joining and between its availableAt and availableUntil. */
    private static boolean open(Map<String, Object> roundtable) {
        if (roundtable == null || !Boolean.TRUE.equals(roundtable.get("canJoin"))) return false;
        OffsetDateTime now = OffsetDateTime.now();
        return !OffsetDateTime.parse((String) roundtable.get("availableAt")).isAfter(now) && OffsetDateTime.parse((String) roundtable.get("availableUntil")).isAfter(now);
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
        int from;
        try {
            from = cur.get("after") == null ? 0 : Integer.parseInt((String) cur.get("after")) + 1;
        } catch (NumberFormatException e) {
            throw new Gql.Error("BAD_USER_INPUT", "Invalid cursor " + cur.get("after"));
        }
        Object n = cur.get("first") != null ? cur.get("first") : cur.get("limit");
        int to = n == null ? all.size() : Math.min(all.size(), from + ((Number) n).intValue());
        if (cur.get("before") != null) { // the page that ends before a cursor, "last" long
            try {
                to = Math.min(all.size(), Integer.parseInt((String) cur.get("before")));
            } catch (NumberFormatException e) {
                throw new Gql.Error("BAD_USER_INPUT", "Invalid cursor " + cur.get("before"));
            }
            from = cur.get("last") == null ? 0 : Math.max(0, to - ((Number) cur.get("last")).intValue());
        }
        from = Math.min(from, to);
        List<Map<String, Object>> nodes = new ArrayList<>(all.subList(from, to));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) edges.add(Gql.obj("cursor", String.valueOf(from + i), "node", nodes.get(i)));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("__typename", "Core_PageInfo");
        info.put("totalEdges", (long) all.size());
        info.put("nextCursor", to < all.size() ? String.valueOf(to - 1) : null);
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

    /** The fields paged with after/first arguments answer the older Core_PageInfoType. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> legacy(Map<String, Object> page) {
        ((Map<String, Object>) page.get("pageInfo")).put("__typename", "Core_PageInfoType");
        return page;
    }

    private static Map<String, Object> typed(Map<String, Object> e, String type) {
        if (!type.equals(e.get("__typename"))) throw new Gql.Error("NOT_FOUND", "No " + type + " with id " + e.get("_id"));
        return e;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) if (p.test(x)) out.add(x);
        return out;
    }

    /**
     * Whether an exhibitor passes the filters chosen on its list view: each chosen filter keeps the exhibitors whose
     * field of the filter's name (in lower case) holds one of the chosen values (the view's filter values, by id).
     */
    @SuppressWarnings("unchecked")
    static boolean chosen(Map<String, Object> view, Map<String, Object> x) {
        if (!(view.get("__filters") instanceof List<?> inputs)) return true;
        for (Object input : inputs) {
            if (!(((Map<String, Object>) input).get("mustEventFiltersIn") instanceof List<?> musts)) continue;
            for (Object must : musts) {
                Map<String, Object> m = (Map<String, Object>) must;
                for (Object f : (List<?>) view.getOrDefault("filters", List.of())) {
                    Map<String, Object> filter = (Map<String, Object>) f;
                    if (!filter.get("id").equals(m.get("filterId"))) continue;
                    List<Object> values = new ArrayList<>();
                    for (Object v : (List<?>) filter.get("values"))
                        if (((List<?>) m.get("values")).contains(((Map<String, Object>) v).get("_id"))) values.add(((Map<String, Object>) v).get("value"));
                    if (!values.contains(x.get(lower(filter.get("name"))))) return false;
                }
            }
        }
        return true;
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
