// Replacement-server part (stubs/server): resolvers of the loopback chat GraphQL API, written from the
// operation documents in com.dravono.apps.android.chatapi. Channels, channel users, messages, files and
// video-call rooms live in the shared Store; chat users are the Store's users. Posting, editing and
// deleting messages reach the WebSocket subscribers (newMessage, messageUpdated, messageDeleted). A Vonage
// call room hands its members tokens of the video stand-in's call service (stubs/lib/com/opentok/android).
package stubs.server;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.*;

import static stubs.server.CoreApi.*;

public final class ChatApi implements Gql.Resolver {
    /** The emoji of the reaction names the server knows. */
    private static final Map<String, String> EMOJI = Map.of("+1", "👍", "-1", "👎", "green_heart", "💚", "clap", "👏");
    private final Store s;
    private final StubServers servers;

    ChatApi(Store store, StubServers servers) { this.s = store; this.servers = servers; }

    @Override
    @SuppressWarnings("unchecked")
    public Object root(String op, String f, Map<String, Object> a, Gql.Ctx c) {
        if (op.equals("subscription")) return f.equals("userActivity") ? owned(c.userId) : c.event;
        String as = (String) (a.containsKey("asUserId") ? a.get("asUserId") : a.get("userId"));
        if (as != null && c.userId != null && !owns(c.userId, as)) throw new Gql.Error("NOT_ALLOWED", "asUserId is not the signed-in user or one of their exhibitors");
        switch (f) {
            case "viewer": return Gql.obj("__typename", "Viewer");
            case "ownedChannels": {
                List<Object> out = new ArrayList<>();
                for (Object id : (List<?>) a.get("ids")) {
                    Map<String, Object> ch = channel(id);
                    if (members(ch).stream().noneMatch(cu -> owns(c.userId, cu.get("userId")))) throw new Gql.Error("NOT_ALLOWED", "Not a member of channel " + id);
                    out.add(ch);
                }
                return out;
            }
            case "publicChannels": {
                List<?> ids = a.get("ids") != null ? (List<?>) a.get("ids") : (List<?>) firstFilter(a.get("filters"), "ids");
                Map<String, Object> link = (Map<String, Object>) firstFilter(a.get("filters"), "externalLink");
                List<?> links = (List<?>) firstFilter(a.get("filters"), "externalLinks"); // each one on the channel
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> ch : s.all("channels")) {
                    if (!Boolean.TRUE.equals(ch.get("isPublic")) || (ids != null && !ids.contains(ch.get("_id")))) continue;
                    if (link != null && !contains(ch.get("externalLinks"), Gql.obj("id", link.get("id"), "type", link.get("type")))) continue;
                    if (links != null && !links.stream().allMatch(l -> contains(ch.get("externalLinks"), Gql.obj("id", ((Map<?, ?>) l).get("id"), "type", ((Map<?, ?>) l).get("type"))))) continue;
                    Map<String, Object> cu = member(ch, as);
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("__typename", "PublicChannelWrapper");
                    w.put("channel", ch);
                    w.put("channelUser", cu);
                    w.put("joined", cu != null);
                    out.add(w);
                }
                if (ids != null && out.isEmpty()) throw new Gql.Error("NOT_FOUND", "No public channel " + ids);
                return out;
            }
            case "postMessage": {
                Map<String, Object> in = (Map<String, Object>) a.get("message");
                Map<String, Object> ch = channel(in.get("channelId"));
                Map<String, Object> cu = member(ch, as);
                if (cu == null) throw new Gql.Error("NOT_ALLOWED", "Join the channel first");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("__typename", "Message");
                m.put("_id", s.newId("m"));
                m.put("channelId", ch.get("_id"));
                m.put("content", in.get("textContent"));
                m.put("type", String.valueOf(in.get("type") == null ? "REGULAR" : in.get("type")).toLowerCase(Locale.ROOT));
                m.put("userId", as);
                m.put("channelUser", Store.ref(cu));
                m.put("createdAt", now());
                m.put("updatedAt", m.get("createdAt"));
                m.put("deleted", false);
                List<Object> files = new ArrayList<>();
                for (Object fi : (List<?>) in.getOrDefault("files", List.of()))
                    files.add(Gql.obj("comment", String.valueOf(((Map<String, Object>) fi).getOrDefault("comment", "")), "file", "ref:" + ((Map<String, Object>) fi).get("fileId")));
                m.put("files", files);
                List<Object> mentions = new ArrayList<>();
                for (Object mi : (List<?>) in.getOrDefault("mentions", List.of()))
                    mentions.add(Gql.obj("user", chatUser(((Map<String, Object>) mi).get("userId")), "position", ((Map<String, Object>) mi).get("position")));
                m.put("mentions", mentions);
                List<Object> att = new ArrayList<>();
                for (Object at : (List<?>) in.getOrDefault("attachments", List.of())) {
                    Map<String, Object> x = new LinkedHashMap<>((Map<String, Object>) at);
                    x.put("__typename", "ExternalMessageAttachment");
                    att.add(x);
                }
                m.put("attachments", att);
                s.add("messages", m);
                ch.put("updatedAt", m.get("createdAt"));
                cu.put("latestActivityAt", m.get("createdAt"));
                cu.put("latestMessageSeen", Store.ref(m));
                event("newMessage", m);
                return m;
            }
            case "deleteMessages": {
                List<Object> out = new ArrayList<>();
                for (Object id : (List<?>) a.get("messagesIds")) {
                    Map<String, Object> m = s.get(id);
                    if (!Objects.equals(m.get("userId"), as)) throw new Gql.Error("NOT_ALLOWED", "Only the author deletes a message");
                    m.put("deleted", true);
                    m.put("updatedAt", now());
                    event("messageDeleted", m);
                    out.add(m);
                }
                return out;
            }
            case "addReactionOnMessage": case "removeReactionOnMessage": {
                Map<String, Object> m = s.get(a.get("messageId"));
                Map<String, Object> byName = map(m, "reactionUsers");
                List<Object> users = (List<Object>) byName.computeIfAbsent((String) a.get("reaction"), k -> new ArrayList<>());
                users.remove(as);
                if (f.startsWith("add")) users.add(as);
                if (users.isEmpty()) byName.remove(a.get("reaction"));
                event("messageUpdated", m);
                return m;
            }
            case "voteOnMessage": {
                Map<String, Object> m = s.get(a.get("messageId"));
                map(m, "votes").put(as, a.get("vote"));
                event("messageUpdated", m);
                return m;
            }
            case "createChannel": {
                Set<Object> wanted = new HashSet<>((List<?>) a.get("usersIds"));
                wanted.add(as);
                for (Map<String, Object> old : s.all("channels")) {
                    Set<Object> users = new HashSet<>();
                    for (Map<String, Object> cu : members(old)) users.add(cu.get("userId"));
                    if (!Boolean.TRUE.equals(old.get("isPublic")) && users.equals(wanted)
                            && Objects.equals(old.getOrDefault("externalLinks", List.of()), a.get("externalLinks") == null ? List.of() : a.get("externalLinks"))) return member(old, as);
                }
                Map<String, Object> ch = s.add("channels", Gql.obj("__typename", "Channel", "type", "MESSAGING", "isClosed", false, "isPublic", false, "createdAt", now(), "updatedAt", now(),
                        "externalLinks", a.get("externalLinks") == null ? List.of() : a.get("externalLinks"), "name", null, "description", null, "imageUrl", null));
                Map<String, Object> mine = null;
                Set<Object> users = new LinkedHashSet<>(List.of(as));
                users.addAll((List<?>) a.get("usersIds"));
                for (Object u : users) {
                    Map<String, Object> cu = s.add("channelUsers", Gql.obj("__typename", "ChannelUser", "channelId", ch.get("_id"), "userId", u, "createdAt", now(), "updatedAt", now(),
                            "hasLeaved", false, "isChannelAdmin", u.equals(as), "isTyping", false, "latestMessageSeen", null, "latestActivityAt", now()));
                    if (u.equals(as)) mine = cu;
                }
                return mine;
            }
            case "joinChannel": {
                Map<String, Object> ch = channel(a.get("channelId"));
                Map<String, Object> cu = member(ch, as);
                if (cu == null) {
                    for (Map<String, Object> x : s.all("channelUsers"))
                        if (x.get("channelId").equals(ch.get("_id")) && x.get("userId").equals(as)) cu = x;
                    if (cu == null) cu = s.add("channelUsers", new LinkedHashMap<>(Gql.obj("__typename", "ChannelUser", "channelId", ch.get("_id"),
                            "userId", as, "createdAt", now(), "isChannelAdmin", false, "isTyping", false)));
                }
                cu.put("hasLeaved", false);
                cu.put("updatedAt", now());
                return cu;
            }
            case "leaveChannel": {
                Map<String, Object> cu = s.get(a.get("channelUserId"));
                cu.put("hasLeaved", true);
                cu.put("updatedAt", now());
                // The leaver's lists (and the members') learn that the channel is no longer theirs.
                servers.publish("userActivity", cu, sub -> owns(s.verify(sub.token()), cu.get("userId")) || member(s.find(cu.get("channelId")), s.verify(sub.token())) != null);
                return cu;
            }
            case "declareLatestMessageSeen": {
                Map<String, Object> cu = s.get(a.get("channelUserId"));
                cu.put("latestMessageSeen", Store.ref(s.get(a.get("messageId"))));
                // The reader's lists learn that the room's messages are seen.
                servers.publish("userActivity", cu, sub -> owns(s.verify(sub.token()), cu.get("userId")));
                return cu;
            }
            case "requestFileUpload": {
                List<Object> out = new ArrayList<>();
                for (Object o : (List<?>) a.get("files")) {
                    Map<String, Object> in = (Map<String, Object>) o;
                    String id = s.newId("f");
                    String key = "chat/" + id;
                    Map<String, Object> file = new LinkedHashMap<>(in);
                    file.put("__typename", "File");
                    file.put("_id", id);
                    file.put("downloadUrl", servers.httpUrl + "/upload/" + key);
                    file.put("postUploadUrl", Gql.obj("url", servers.httpUrl + "/upload/" + key, "maxSizeInBytes", 10L << 20,
                            "fields", List.of(Gql.obj("name", "key", "value", key), Gql.obj("name", "Content-Type", "value", in.get("contentType")))));
                    out.add(s.add("files", file));
                }
                return out;
            }
            case "createVideoCallRoom": {
                Map<String, Object> ch = channel(a.get("channelId"));
                Map<String, Object> cu = member(ch, as);
                if (cu == null) throw new Gql.Error("NOT_ALLOWED", "Join the channel first");
                Map<String, Object> room = new LinkedHashMap<>(Gql.obj("__typename", "VideoCallRoom", "channelId", ch.get("_id"),
                        "createdAt", now(), "hasEnded", false, "createdBy", Gql.obj("userId", as), "provider", a.getOrDefault("provider", "WHEREBY")));
                s.add("videoCallRooms", room);
                list(room, "participants").add(as);
                Map<String, Object> m = s.add("messages", new LinkedHashMap<>(Gql.obj("__typename", "Message", "channelId", ch.get("_id"), "userId", as,
                        "channelUser", Store.ref(cu), "content", null, "type", "video_call_room", "deleted", false, "createdAt", now(), "updatedAt", now(), "videoCallRoom", Store.ref(room))));
                ch.put("updatedAt", m.get("createdAt"));
                event("videoCallRoomCreated", room);
                event("newMessage", m);
                return room;
            }
            case "joinVideoCallRoom": case "leaveVideoCallRoom": {
                Map<String, Object> room = s.get(a.get("videoCallRoomId"));
                List<Object> p = list(room, "participants");
                p.remove(as);
                if (f.startsWith("join")) p.add(as);
                else if (p.isEmpty()) {
                    room.put("hasEnded", true);
                    // The room's message carries the call: its channel's watchers learn that it ended.
                    for (Map<String, Object> m : s.all("messages")) if (Store.ref(room).equals(m.get("videoCallRoom"))) event("messageUpdated", m);
                }
                return room;
            }
            default: throw new Gql.Error("NOT_IMPLEMENTED", "The stub chat API has no field " + f);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object field(String type, Map<String, Object> o, String f, Map<String, Object> a, Gql.Ctx c) {
        switch (type + "." + f) {
            case "Viewer.ownedUsers": {
                List<Object> out = new ArrayList<>();
                List<?> ids = (List<?>) a.get("ids");
                List<Object> own = new ArrayList<>(List.of(String.valueOf(c.userId)));
                for (Map<String, Object> x : s.all("exhibitors")) if (owns(c.userId, x.get("_id"))) own.add(x.get("_id"));
                for (Object id : ids == null || ids.isEmpty() ? own : ids) {
                    if (c.userId != null && !owns(c.userId, id)) throw new Gql.Error("NOT_ALLOWED", "Not your user " + id);
                    out.add(owned(id));
                }
                return out;
            }
            case "OwnedUser.unreadMessageCount": return field("User", o, "unreadMessageCount", a, c);
            case "OwnedUser.channelsWithUnreadMessageCount":
                return memberships(o.get("userId"), null).stream().filter(cu -> (Long) field("ChannelUser", cu, "notSeenMessageCount", Gql.obj(), c) > 0).count();
            case "OwnedUser.channelUserCount": return (long) memberships(o.get("userId"), null).size();
            case "OwnedUser.channelsUsers": {
                // Newest activity first, as the chat list orders its rows: the channel's last message, else the membership's latest activity, else its update.
                Map<Object, String> last = new HashMap<>();
                for (Map<String, Object> m : s.all("messages")) last.merge(m.get("channelId"), (String) m.get("createdAt"), (x, y) -> x.compareTo(y) >= 0 ? x : y);
                List<Map<String, Object>> l = memberships(o.get("userId"), (List<?>) a.get("channels_ids"));
                l.sort(Comparator.comparing((Map<String, Object> cu) -> last.getOrDefault(cu.get("channelId"), (String) Objects.requireNonNullElse(cu.get("latestActivityAt"), cu.get("updatedAt")))).reversed());
                return window(l, a.get("pagination"));
            }
            case "Channel.messages": {
                List<?> types = (List<?>) firstFilter(a.get("filters"), "types");
                List<Map<String, Object>> l = filter(s.all("messages"), m -> m.get("channelId").equals(o.get("_id")) && (types == null || types.contains(upper(m.get("type")))));
                boolean byScore = a.get("sort") instanceof List<?> sl && !sl.isEmpty() && "SCORE".equals(((Map<String, Object>) sl.get(0)).get("field"));
                if (!byScore) Collections.reverse(l); // of messages of the same second, the one posted later comes first
                l.sort(Comparator.comparing((Map<String, Object> m) -> byScore ? String.format("%09d", score(m) + 100000000) : (String) m.get("createdAt")).reversed());
                Map<String, Object> p = (Map<String, Object>) a.getOrDefault("pagination", Gql.obj());
                if (p.get("before") != null) {
                    int i = l.indexOf(s.find(p.get("before")));
                    if (i >= 0) l = l.subList(i + 1, l.size());
                }
                return window(l, p);
            }
            case "Channel.messageCount": {
                List<?> types = (List<?>) a.get("types");
                return (long) filter(s.all("messages"), m -> m.get("channelId").equals(o.get("_id")) && !Boolean.TRUE.equals(m.get("deleted"))
                        && (types == null || types.contains(upper(m.get("type"))))).size();
            }
            case "Channel.externalLinks": return ((List<?>) o.getOrDefault("externalLinks", List.of())).stream().map(l -> {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) l);
                m.put("__typename", "ExternalLink");
                return m;
            }).toList();
            case "Channel.channelUserCount": return (long) members(o).size();
            case "Channel.channelUsers": return window(members(o), a.get("pagination"));
            case "Channel.users": { List<Object> u = new ArrayList<>(); for (Map<String, Object> cu : members(o)) u.add(chatUser(cu.get("userId"))); return u; }
            case "ChannelUser.channel": return s.find(o.get("channelId"));
            case "ChannelUser.user": return chatUser(o.get("userId"));
            case "ChannelUser.channelDisplayName": {
                Map<String, Object> ch = s.find(o.get("channelId"));
                if (ch == null || ch.get("name") != null) return ch == null ? null : ch.get("name");
                return String.join(", ", members(ch).stream().filter(cu -> !cu.get("userId").equals(o.get("userId")))
                        .map(cu -> (String) ((Map<String, Object>) chatUser(cu.get("userId")).get("externalRessource")).get("displayName")).toList());
            }
            case "ChannelUser.notSeenMessageCount": {
                Map<String, Object> seen = (Map<String, Object>) s.deref(o.get("latestMessageSeen"));
                String after = seen == null ? "" : (String) seen.get("createdAt");
                return (long) filter(s.all("messages"), m -> m.get("channelId").equals(o.get("channelId")) && !Boolean.TRUE.equals(m.get("deleted"))
                        && ((String) m.get("createdAt")).compareTo(after) > 0).size();
            }
            case "Message.user": return chatUser(o.get("userId"));
            case "Message.score": return (long) score(o);
            case "Message.ownVote": return ((Map<String, Object>) o.getOrDefault("votes", Gql.obj())).getOrDefault(c.userId, "NONE");
            case "Message.reactions": {
                List<Object> out = new ArrayList<>();
                ((Map<String, Object>) o.getOrDefault("reactionUsers", Gql.obj())).forEach((name, users) -> {
                    List<Object> cus = new ArrayList<>();
                    for (Object u : (List<?>) users) cus.add(Gql.obj("userId", u));
                    out.add(Gql.obj("name", name, "char", EMOJI.getOrDefault(name, name), "count", (long) ((List<?>) users).size(), "channelUsers", cus));
                });
                return out;
            }
            case "Message.links": case "Message.files": case "Message.mentions": case "Message.attachments": return o.getOrDefault(f, List.of());
            case "User.unreadMessageCount": {
                long n = 0;
                for (Map<String, Object> cu : memberships(o.get("id"), null)) n += (Long) field("ChannelUser", cu, "notSeenMessageCount", Gql.obj(), c);
                return n;
            }
            case "VideoCallRoom.participants": { List<Object> p = new ArrayList<>(); for (Object u : (List<?>) o.get("participants")) p.add(Gql.obj("user", chatUser(u))); return p; }
            case "VideoCallRoom.createdBy": {
                Object by = ((Map<String, Object>) o.get("createdBy")).get("userId");
                return Gql.obj("userId", by, "user", chatUser(by));
            }
            case "VideoCallRoom.isParticipant": return contains(o.get("participants"), c.userId);
            case "VideoCallRoom.joinVideoCall": {
                if (!"VONAGE".equals(o.get("provider")))
                    return Gql.obj("__typename", "VideoCallJoinDataWhereBy", "url", servers.httpUrl + "/videocall/" + o.get("_id"));
                Map<String, Object> cu = member(s.find(o.get("channelId")), c.userId);
                Map<String, Object> data = Gql.obj("channelUser", Gql.obj("channelUserId", cu == null ? null : cu.get("_id"), "externalRessource", Gql.obj(
                        "displayName", path(chatUser(c.userId), "externalRessource", "displayName"), "pictureUrl", path(chatUser(c.userId), "externalRessource", "pictureUrl"), "user", Gql.obj("id", c.userId))));
                return Gql.obj("__typename", "VideoCallJoinDataVonage", "apiKey", "stub-video", "sessionId", "session-" + o.get("_id"), "token", videoToken("session-" + o.get("_id"), data));
            }
            default: return Gql.READ;
        }
    }

    /** Whether a signed-in user may act as that id: their own, or an exhibitor whose members include them. */
    private boolean owns(Object userId, Object id) {
        if (Objects.equals(userId, id)) return true;
        Map<String, Object> x = s.find(id);
        return x != null && "Core_Exhibitor".equals(x.get("__typename")) && s.derefAll(x.get("members")).stream().anyMatch(p -> Objects.equals(p.get("userId"), userId));
    }

    /** A token of the video stand-in's call service (stubs/lib/com/opentok/android/Session): its session and the connection's data. */
    static String videoToken(String sessionId, Object connectionData) {
        String claims = "session_id=" + StubServers.enc(sessionId) + "&create_time=" + System.currentTimeMillis() / 1000 + "&role=publisher&connection_data="
                + StubServers.enc(StubServers.GSON.toJson(connectionData));
        return "T1==" + Base64.getEncoder().encodeToString(claims.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String upper(Object type) {
        return String.valueOf(type).toUpperCase(Locale.ROOT);
    }

    /** The chat's "owned user" of a Store user: its User view with counters. */
    private Map<String, Object> owned(Object id) {
        Map<String, Object> u = chatUser(id);
        if (u == null) throw new Gql.Error("NOT_FOUND", "No user " + id);
        u.put("__typename", "OwnedUser");
        u.put("userId", id);
        return u;
    }

    private void event(String field, Map<String, Object> m) {
        s.changed(field.startsWith("video") ? "videoCallRooms" : "messages", m);
        Object channel = m.get("channelId");
        servers.publish(field, m, sub -> field.startsWith("video")
                ? member(s.find(channel), s.verify(sub.token())) != null
                : channel.equals(sub.args().get("channelId")) || contains(sub.args().get("channelsIds"), channel));
        if (channel != null) servers.publish("userActivity", m, sub -> member(s.find(channel), s.verify(sub.token())) != null);
    }

    private Map<String, Object> channel(Object id) {
        Map<String, Object> ch = s.get(id);
        if (!"Channel".equals(ch.get("__typename"))) throw new Gql.Error("NOT_FOUND", "No channel " + id);
        return ch;
    }

    /** The user's active channel user of a channel, or null. */
    private Map<String, Object> member(Map<String, Object> ch, Object userId) {
        if (ch == null) return null;
        for (Map<String, Object> cu : members(ch)) if (cu.get("userId").equals(userId)) return cu;
        return null;
    }

    private List<Map<String, Object>> members(Map<String, Object> ch) {
        return filter(s.all("channelUsers"), cu -> cu.get("channelId").equals(ch.get("_id")) && !Boolean.TRUE.equals(cu.get("hasLeaved")));
    }

    private List<Map<String, Object>> memberships(Object userId, List<?> channelIds) {
        return filter(s.all("channelUsers"), cu -> cu.get("userId").equals(userId) && !Boolean.TRUE.equals(cu.get("hasLeaved"))
                && (channelIds == null || channelIds.contains(cu.get("channelId"))));
    }

    /** The chat's view of a Store user (or bot/event/exhibitor entity): User with its externalRessource. */
    private Map<String, Object> chatUser(Object id) {
        Map<String, Object> e = s.find(id);
        if (e == null) return null;
        Map<String, Object> ext = new LinkedHashMap<>();
        boolean person = e.containsKey("firstName");
        ext.put("__typename", person ? "ExternalUser" : e.get("__typename").equals("Core_Exhibitor") ? "Exhibitor" : e.get("__typename").equals("Core_Event") ? "Event" : "Bot");
        ext.put("id", id);
        ext.put("firstName", e.get("firstName"));
        ext.put("lastName", e.get("lastName"));
        ext.put("jobTitle", e.get("jobTitle"));
        ext.put("organization", e.get("organization"));
        ext.put("pictureUrl", person ? e.get("photoUrl") : e.getOrDefault("logoUrl", e.get("bannerUrl")));
        ext.put("displayName", person ? e.get("firstName") + " " + e.get("lastName") : e.getOrDefault("name", e.get("title")));
        return new LinkedHashMap<>(Gql.obj("__typename", "User", "id", id, "externalRessource", ext));
    }

    private static int score(Map<String, Object> m) {
        int n = 0;
        for (Object v : ((Map<?, ?>) m.getOrDefault("votes", Gql.obj())).values()) n += "UP".equals(v) ? 1 : "DOWN".equals(v) ? -1 : 0;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> window(List<Map<String, Object>> l, Object pagination) {
        Map<String, Object> p = pagination instanceof Map ? (Map<String, Object>) pagination : Gql.obj();
        int from = Math.min(l.size(), ((Number) p.getOrDefault("offset", 0L)).intValue());
        int to = p.get("limit") == null ? l.size() : Math.min(l.size(), from + ((Number) p.get("limit")).intValue());
        return new ArrayList<>(l.subList(from, to));
    }

    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(OffsetDateTime.now(ZoneOffset.UTC));
    }
}
