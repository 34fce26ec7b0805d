/*
 * Stand-in for the app's backend (the API at http://api.mobile.example and the upload host
 * http://api.system.example/upload, which can't be had): a small working server on the JDK's
 * com.sun.net.httpserver, with its state in memory and Gson for JSON. It serves what the app's
 * Retrofit services call (shared/spec/api.md) and the uploaded images, all from one base URL.
 * Start by hand: java com.dravelor.server.ApiServer [port] (127.0.0.1, default 8089), or in-process
 * with ApiServer.start(port). The app is pointed at it with -Ddravelor.api.url=<base> and
 * -Ddravelor.upload.url=<base>/upload.
 */
package com.dravelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    private static final int DEFAULT_PORT = 8089;
    private static final String JSON = "application/json; charset=UTF-8";

    private final HttpServer mServer;
    private final ExecutorService mExecutor;

    // All state below is guarded by this.
    private final Map<Long, User> mUsers = new LinkedHashMap<>();
    private final Map<String, Long> mTokens = new HashMap<>();
    private final Map<Long, Item> mItems = new LinkedHashMap<>();
    private final Map<String, Tag> mTags = new LinkedHashMap<>();
    private final Map<Long, Message> mMessages = new LinkedHashMap<>();
    private final List<Review> mReviews = new ArrayList<>();
    private final Map<String, Upload> mUploads = new HashMap<>();
    private long mNextUserId = 1;
    private long mNextItemId = 1;
    private long mNextTagId = 1;
    private long mNextMessageId = 1;
    private long mNextReviewId = 1;
    private long mNextUploadId = 1;

    private ApiServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mExecutor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
    }

    /**
     * Starts a server on 127.0.0.1; port 0 picks any free port.
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.mServer.start();
        return server;
    }

    /**
     * E.g. http://127.0.0.1:8089 (no trailing slash); uploads go to baseUrl() + "/upload".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Reply reply;
            try {
                synchronized (this) {
                    reply = route(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders());
                }
            } catch (HttpError e) {
                reply = new Reply(e.mCode, null, null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(500, null, null);
            }
            if (reply.mBody == null) {
                exchange.sendResponseHeaders(reply.mCode, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.mType);
                exchange.sendResponseHeaders(reply.mCode, reply.mBody.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.mBody);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] body, Headers h) {
        switch (method + " " + path) {
            case "POST user/profile":
                return logIn(json(body));
            case "GET user/profile":
                return data(profile(caller(h)));
            case "DELETE user/delete":
                return deleteUser(caller(h));
            case "DELETE user/logout":
                caller(h);
                mTokens.remove(token(h));
                return ok();
            case "GET user/reviews":
                return reviews(h, q);
            case "POST user/review":
                return addReview(caller(h), json(body));
            case "GET user/requests":
                return requests(caller(h), q);
            case "GET swapp/swapps":
                return swapps(h, q);
            case "GET swapp/myswapps":
                return page(items(caller(h), caller(h), q.get("state")), q);
            case "GET swapp/myswappssimple":
                return simpleItems(caller(h));
            case "POST swapp/swapp":
                return saveItem(caller(h), null, json(body));
            case "PUT swapp/swapp":
                return saveItem(caller(h), ownItem(caller(h), q.get("id")), json(body));
            case "DELETE swapp/remove":
                ownItem(caller(h), q.get("id")).mDeleted = true;
                return ok();
            case "POST swapp/like":
                return like(caller(h), json(body));
            case "POST swapp/request":
                return swapRequest(caller(h), json(body));
            case "PUT swapp/acceptance":
                return acceptance(caller(h), json(body));
            case "GET message/messages":
                return inbox(caller(h), q);
            case "GET message/transaction":
                return transaction(caller(h), q);
            case "POST message/message":
                return sendMessage(caller(h), json(body));
            case "PUT message/message":
                return markRead(caller(h), q.get("id"));
            case "GET message/allrequests":
                return allRequests(caller(h), q.get("user_id"));
            case "GET message/state":
                return unreadState(caller(h));
            case "GET tags/suggest":
                return suggestTags(q);
            case "POST upload":
                return upload(h, body);
            default:
                if ("GET".equals(method) && path.startsWith("uploads/")) {
                    Upload upload = mUploads.get(path.substring("uploads/".length()));
                    if (upload == null) {
                        throw new HttpError(404);
                    }
                    return new Reply(200, upload.mBytes, upload.mType);
                }
                throw new HttpError(404);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Users

    private Reply logIn(JsonObject b) {
        String type = str(b, "type");
        User user;
        if ("ANONYM".equals(type)) {
            user = newUser(type, "");
        } else if ("FACEBOOK".equals(type) || "GOOGLE".equals(type)) {
            String name = str(b, "name");
            String surname = str(b, "surname");
            String email = str(b, "email");
            String image = str(b, "image");
            String socialId = str(b, "social_id");
            if (socialId.isEmpty()) {
                throw new HttpError(400);
            }
            user = null;
            for (User u : mUsers.values()) {
                if (!u.mDeleted && type.equals(u.mType) && socialId.equals(u.mSocialId)) {
                    user = u;
                }
            }
            if (user == null) {
                user = newUser(type, socialId);
            }
            user.mName = name;
            user.mSurname = surname;
            user.mEmail = email;
            user.mImage = image;
        } else {
            throw new HttpError(400);
        }
        user.mLocation = str(b, "location");
        user.mFcm = str(b, "fcm");
        String token = UUID.randomUUID().toString();
        mTokens.put(token, user.mId);
        JsonObject profile = profile(user);
        profile.addProperty("token", token);
        return data(profile);
    }

    private User newUser(String type, String socialId) {
        User user = new User();
        user.mId = mNextUserId++;
        user.mType = type;
        user.mSocialId = socialId;
        user.mRegistered = System.currentTimeMillis();
        mUsers.put(user.mId, user);
        return user;
    }

    private Reply deleteUser(User user) {
        user.mDeleted = true;
        mTokens.values().removeIf(id -> id == user.mId);
        for (Item item : mItems.values()) {
            if (item.mOwnerId == user.mId) {
                item.mDeleted = true;
            }
        }
        return ok();
    }

    private static String token(Headers h) {
        String auth = h.getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()).trim() : null;
    }

    private User callerOrNull(Headers h) {
        Long id = mTokens.get(token(h));
        return id == null ? null : mUsers.get(id);
    }

    private User caller(Headers h) {
        User user = callerOrNull(h);
        if (user == null) {
            throw new HttpError(401);
        }
        return user;
    }

    /**
     * A user_id query value: empty means the caller (anonymous users don't know their own id).
     */
    private User userParam(Headers h, String userId) {
        if (userId == null || userId.isEmpty()) {
            return caller(h);
        }
        User user = mUsers.get(parseLong(userId));
        if (user == null || user.mDeleted) {
            throw new HttpError(404);
        }
        return user;
    }

    private JsonObject profile(User u) {
        int reviews = 0;
        int stars = 0;
        for (Review r : mReviews) {
            if (r.mReviewedId == u.mId) {
                reviews++;
                stars += r.mStars;
            }
        }
        int swaps = 0;
        for (Message m : mMessages.values()) {
            if (m.mRequest != null && "ACCEPTED".equals(m.mRequest.mState)
                    && (m.mFromId == u.mId || m.mToId == u.mId)) {
                swaps++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.mId));
        o.addProperty("name", u.mName);
        o.addProperty("surname", u.mSurname);
        o.addProperty("email", u.mEmail);
        o.addProperty("image", u.mImage);
        o.addProperty("location", u.mLocation);
        o.addProperty("badge", swaps >= 25 ? "KING" : swaps >= 10 ? "MASTER" : swaps >= 3 ? "PRO"
                : swaps >= 1 ? "BEGINNER" : "NEWBIE");
        if (reviews > 0) {
            o.addProperty("rating", (double) stars / reviews);
        }
        o.addProperty("ratings_count", reviews);
        o.addProperty("registered", date(u.mRegistered));
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Reviews

    private Reply reviews(Headers h, Map<String, String> q) {
        User user = userParam(h, q.get("user_id"));
        JsonArray list = new JsonArray();
        for (int i = mReviews.size() - 1; i >= 0; i--) {
            Review r = mReviews.get(i);
            if (r.mReviewedId == user.mId) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(r.mId));
                o.add("reviewer_user_id", profile(mUsers.get(r.mReviewerId)));
                o.addProperty("stars", r.mStars);
                o.addProperty("review", r.mText);
                o.addProperty("review_date", date(r.mDate));
                o.addProperty("for_swap", r.mForSwap);
                o.addProperty("to_swap", r.mToSwap);
                list.add(o);
            }
        }
        return data(list);
    }

    private Reply addReview(User caller, JsonObject b) {
        if (str(b, "message_id").isEmpty()) {
            return addProfileReview(caller, b);
        }
        Message m = mMessages.get(parseLong(str(b, "message_id")));
        if (m == null) {
            throw new HttpError(404);
        }
        if (m.mRequest == null || !"ACCEPTED".equals(m.mRequest.mState)
                || (m.mFromId != caller.mId && m.mToId != caller.mId)) {
            throw new HttpError(400);
        }
        long other = m.mFromId == caller.mId ? m.mToId : m.mFromId;
        String reviewed = str(b, "reviewed_user");
        int stars = b.has("stars") ? b.get("stars").getAsInt() : 0;
        if ((!reviewed.isEmpty() && parseLong(reviewed) != other) || stars < 1 || stars > 5) {
            throw new HttpError(400);
        }
        if (reviewed(caller.mId, m.mId)) {
            throw new HttpError(409);
        }
        boolean sender = m.mFromId == caller.mId;
        Review r = new Review();
        r.mId = mNextReviewId++;
        r.mReviewerId = caller.mId;
        r.mReviewedId = other;
        r.mMessageId = m.mId;
        r.mStars = stars;
        r.mText = str(b, "review");
        r.mDate = System.currentTimeMillis();
        r.mForSwap = mItems.get(sender ? m.mRequest.mFromItemId : m.mRequest.mToItemId).mTitle;
        r.mToSwap = mItems.get(sender ? m.mRequest.mToItemId : m.mRequest.mFromItemId).mTitle;
        mReviews.add(r);
        return ok();
    }

    /**
     * A review written on another user's profile (CreateReviewDialog) names no message: it rates
     * reviewed_user with no swap behind it.
     */
    private Reply addProfileReview(User caller, JsonObject b) {
        User reviewed = mUsers.get(parseLong(str(b, "reviewed_user")));
        int stars = b.has("stars") ? b.get("stars").getAsInt() : 0;
        if (reviewed == null || reviewed.mDeleted) {
            throw new HttpError(404);
        }
        if (reviewed.mId == caller.mId || stars < 1 || stars > 5) {
            throw new HttpError(400);
        }
        Review r = new Review();
        r.mId = mNextReviewId++;
        r.mReviewerId = caller.mId;
        r.mReviewedId = reviewed.mId;
        r.mStars = stars;
        r.mText = str(b, "review");
        r.mDate = System.currentTimeMillis();
        r.mForSwap = "";
        r.mToSwap = "";
        mReviews.add(r);
        return ok();
    }

    private boolean reviewed(long reviewerId, long messageId) {
        for (Review r : mReviews) {
            if (r.mReviewerId == reviewerId && r.mMessageId == messageId) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------------
    // Items

    private Reply swapps(Headers h, Map<String, String> q) {
        User viewer = callerOrNull(h);
        if (q.containsKey("user_id")) {
            return page(items(viewer, userParam(h, q.get("user_id")), q.get("state")), q);
        }
        // The global feed: active items, newest first, narrowed by the comma-joined tags.
        List<String> tags = new ArrayList<>();
        for (String tag : q.getOrDefault("tags", "").split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim().toLowerCase(Locale.ROOT));
            }
        }
        JsonArray list = new JsonArray();
        for (Item item : newestFirst()) {
            if (!item.mDeleted && !item.mSwapped && matches(item, tags)) {
                list.add(item(item, viewer));
            }
        }
        return page(list, q);
    }

    private static boolean matches(Item item, List<String> tags) {
        for (String tag : tags) {
            boolean found = item.mTitle.toLowerCase(Locale.ROOT).contains(tag);
            for (String name : item.mTags) {
                found |= name.equalsIgnoreCase(tag);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * A profile's list: its items (no state), its swapped items, or the items it liked.
     */
    private JsonArray items(User viewer, User owner, String state) {
        JsonArray list = new JsonArray();
        if ("liked".equals(state)) {
            List<Long> liked = new ArrayList<>(owner.mLikes);
            Collections.reverse(liked);
            for (long id : liked) {
                Item item = mItems.get(id);
                if (!item.mDeleted) {
                    list.add(item(item, viewer));
                }
            }
        } else if (state == null || state.isEmpty() || "swapped".equals(state)) {
            for (Item item : newestFirst()) {
                if (item.mOwnerId == owner.mId && !item.mDeleted && (state == null || state.isEmpty() || item.mSwapped)) {
                    list.add(item(item, viewer));
                }
            }
        } else {
            throw new HttpError(400);
        }
        return list;
    }

    private List<Item> newestFirst() {
        List<Item> items = new ArrayList<>(mItems.values());
        Collections.reverse(items);
        return items;
    }

    private Reply simpleItems(User caller) {
        JsonArray list = new JsonArray();
        for (Item item : newestFirst()) {
            if (item.mOwnerId == caller.mId && !item.mDeleted && !item.mSwapped) {
                JsonObject o = new JsonObject();
                o.addProperty("id", item.mId);
                o.addProperty("title", item.mTitle);
                list.add(o);
            }
        }
        return data(list);
    }

    private Item ownItem(User caller, String id) {
        Item item = mItems.get(parseLong(id));
        if (item == null || item.mDeleted) {
            throw new HttpError(404);
        }
        if (item.mOwnerId != caller.mId) {
            throw new HttpError(403);
        }
        return item;
    }

    private Item liveItem(JsonObject b, String key) {
        Item item = b.has(key) ? mItems.get(b.get(key).getAsLong()) : null;
        if (item == null || item.mDeleted) {
            throw new HttpError(404);
        }
        return item;
    }

    /**
     * Creates an item (item null) or replaces an existing one's fields, keeping owner, date, state.
     */
    private Reply saveItem(User caller, Item item, JsonObject b) {
        String title = str(b, "name");
        if (title.isEmpty()) {
            throw new HttpError(400);
        }
        if (item == null) {
            item = new Item();
            item.mId = mNextItemId++;
            item.mOwnerId = caller.mId;
            item.mDate = System.currentTimeMillis();
            mItems.put(item.mId, item);
        }
        item.mTitle = title;
        item.mDescription = str(b, "description");
        item.mTags = strings(b, "tags");
        item.mSwappingFor = strings(b, "swapping_for");
        item.mImages = new ArrayList<>();
        if (b.has("images") && b.get("images").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("images")) {
                JsonObject o = e.getAsJsonObject();
                Image image = new Image();
                image.mPath = str(o, "path");
                image.mHeight = parseInt(str(o, "height"));
                image.mWidth = parseInt(str(o, "width"));
                item.mImages.add(image);
            }
        }
        for (String name : item.mTags) {
            tag(name);
        }
        for (String name : item.mSwappingFor) {
            tag(name);
        }
        return ok();
    }

    private Reply like(User caller, JsonObject b) {
        Item item = liveItem(b, "id");
        if (!caller.mLikes.remove(item.mId)) {
            caller.mLikes.add(item.mId);
        }
        return ok();
    }

    private JsonObject item(Item item, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", item.mId);
        o.addProperty("title", item.mTitle);
        o.addProperty("description", item.mDescription);
        JsonArray images = new JsonArray();
        for (Image image : item.mImages) {
            JsonObject i = new JsonObject();
            i.addProperty("path", image.mPath);
            i.addProperty("height", image.mHeight);
            i.addProperty("width", image.mWidth);
            images.add(i);
        }
        o.add("images", images);
        o.add("tags", tags(item.mTags));
        o.add("swapping_for", tags(item.mSwappingFor));
        o.add("user", profile(mUsers.get(item.mOwnerId)));
        o.addProperty("date", date(item.mDate));
        o.addProperty("liked", viewer != null && viewer.mLikes.contains(item.mId) ? "LIKED" : "NOT_LIKED");
        o.addProperty("state", item.mSwapped ? "SWAPPED" : "ACTIVE");
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Tags

    private Tag tag(String name) {
        String key = name.toLowerCase(Locale.ROOT);
        Tag tag = mTags.get(key);
        if (tag == null) {
            tag = new Tag();
            tag.mId = mNextTagId++;
            tag.mName = name;
            mTags.put(key, tag);
        }
        return tag;
    }

    private JsonArray tags(List<String> names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            list.add(tagJson(tag(name)));
        }
        return list;
    }

    /**
     * count = active items carrying the tag; image = the first image of the newest of them.
     */
    private JsonObject tagJson(Tag tag) {
        int count = 0;
        String image = null;
        for (Item item : newestFirst()) {
            if (!item.mDeleted && !item.mSwapped && containsIgnoreCase(item.mTags, tag.mName)) {
                count++;
                if (image == null && !item.mImages.isEmpty()) {
                    image = item.mImages.get(0).mPath;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", tag.mId);
        o.addProperty("name", tag.mName);
        o.addProperty("image", image);
        o.addProperty("count", count);
        return o;
    }

    private static boolean containsIgnoreCase(List<String> names, String name) {
        for (String n : names) {
            if (n.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * limit=N: the N most used tags (always 200). like=text: used tags containing the text (204 if
     * none).
     */
    private Reply suggestTags(Map<String, String> q) {
        String like = q.get("like");
        List<JsonObject> found = new ArrayList<>();
        for (Tag tag : mTags.values()) {
            JsonObject o = tagJson(tag);
            if (o.get("count").getAsInt() > 0 && (like == null
                    || tag.mName.toLowerCase(Locale.ROOT).contains(like.toLowerCase(Locale.ROOT)))) {
                found.add(o);
            }
        }
        found.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        int limit = like == null ? intParam(q, "limit", 10) : found.size();
        JsonArray list = new JsonArray();
        for (JsonObject o : found.subList(0, Math.min(limit, found.size()))) {
            list.add(o);
        }
        return like == null ? data(list) : page(list);
    }

    // ---------------------------------------------------------------------------------------------
    // Swap requests and messages

    private Reply swapRequest(User caller, JsonObject b) {
        Item from = liveItem(b, "from_swapp_id");
        Item to = liveItem(b, "to_swapp_id");
        if (from.mOwnerId != caller.mId || to.mOwnerId == caller.mId) {
            throw new HttpError(403);
        }
        if (from.mSwapped || to.mSwapped) {
            throw new HttpError(409);
        }
        Message m = newMessage(caller.mId, to.mOwnerId, "Swap request");
        m.mRequest = new Request();
        m.mRequest.mFromItemId = from.mId;
        m.mRequest.mToItemId = to.mId;
        m.mRequest.mState = "PENDING";
        return ok();
    }

    private Reply acceptance(User caller, JsonObject b) {
        Message m = mMessages.get(parseLong(str(b, "message_id")));
        String state = str(b, "request_state");
        if (m == null || m.mRequest == null) {
            throw new HttpError(404);
        }
        if (m.mToId != caller.mId) {
            throw new HttpError(403);
        }
        if (!"ACCEPTED".equals(state) && !"DECLINED".equals(state)) {
            throw new HttpError(400);
        }
        Item from = mItems.get(m.mRequest.mFromItemId);
        Item to = mItems.get(m.mRequest.mToItemId);
        if (!"PENDING".equals(m.mRequest.mState)
                || ("ACCEPTED".equals(state) && (from.mSwapped || to.mSwapped || from.mDeleted || to.mDeleted))) {
            throw new HttpError(409);
        }
        m.mRequest.mState = state;
        if ("ACCEPTED".equals(state)) {
            from.mSwapped = true;
            to.mSwapped = true;
        }
        return ok();
    }

    private Message newMessage(long fromId, long toId, String text) {
        Message m = new Message();
        m.mId = mNextMessageId++;
        m.mFromId = fromId;
        m.mToId = toId;
        m.mText = text;
        m.mDate = System.currentTimeMillis();
        mMessages.put(m.mId, m);
        return m;
    }

    private Reply sendMessage(User caller, JsonObject b) {
        User to = mUsers.get(parseLong(str(b, "to_user_id")));
        if (to == null || to.mDeleted) {
            throw new HttpError(404);
        }
        if (to.mId == caller.mId || !b.has("message") || b.get("message").isJsonNull()) {
            throw new HttpError(400);
        }
        return data(message(newMessage(caller.mId, to.mId, b.get("message").getAsString()), caller));
    }

    /**
     * Marks the message and the older ones of that conversation read, if addressed to the caller.
     */
    private Reply markRead(User caller, String id) {
        Message m = mMessages.get(parseLong(id));
        if (m == null) {
            throw new HttpError(404);
        }
        if (m.mToId == caller.mId) {
            for (Message other : mMessages.values()) {
                if (other.mToId == caller.mId && other.mFromId == m.mFromId && other.mId <= m.mId) {
                    other.mRead = true;
                }
            }
        }
        return ok();
    }

    private Reply unreadState(User caller) {
        boolean unread = false;
        for (Message m : mMessages.values()) {
            unread |= m.mToId == caller.mId && !m.mRead;
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_messages", String.valueOf(unread));
        return data(o);
    }

    private List<Message> newestMessagesFirst() {
        List<Message> messages = new ArrayList<>(mMessages.values());
        Collections.reverse(messages);
        return messages;
    }

    /**
     * Swap requests sent or received by the caller, newest first, each with the other party as
     * "user"; from = a message id cursor.
     */
    private Reply requests(User caller, Map<String, String> q) {
        long from = q.containsKey("from") ? parseLong(q.get("from")) : Long.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (Message m : newestMessagesFirst()) {
            if (m.mRequest != null && m.mId < from && (m.mFromId == caller.mId || m.mToId == caller.mId)
                    && list.size() < intParam(q, "limit", 10)) {
                // The logs page opens the chat with "user": the other party, also for a sent request.
                JsonObject o = message(m, caller);
                o.add("user", profile(mUsers.get(m.mFromId == caller.mId ? m.mToId : m.mFromId)));
                list.add(o);
            }
        }
        return page(list);
    }

    /**
     * One row per partner, keyed by the id of the conversation's last message, newest first; from
     * = a row id cursor.
     */
    private Reply inbox(User caller, Map<String, String> q) {
        Map<Long, Message> last = new LinkedHashMap<>();
        for (Message m : newestMessagesFirst()) {
            if (m.mFromId == caller.mId || m.mToId == caller.mId) {
                last.putIfAbsent(m.mFromId == caller.mId ? m.mToId : m.mFromId, m);
            }
        }
        long from = q.containsKey("from") ? parseLong(q.get("from")) : Long.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Message> row : last.entrySet()) {
            Message m = row.getValue();
            if (m.mId < from && list.size() < intParam(q, "limit", 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(m.mId));
                o.add("user", profile(mUsers.get(row.getKey())));
                o.addProperty("last_message", m.mText);
                o.addProperty("date", date(m.mDate));
                o.addProperty("state", m.mFromId == caller.mId || m.mRead ? "RED" : "SENT");
                list.add(o);
            }
        }
        return page(list);
    }

    /**
     * The conversation with user_id, newest first: the newest page, or with from=id the older
     * ones, or with last=id the newer ones closest to it.
     */
    private Reply transaction(User caller, Map<String, String> q) {
        long partner = parseLong(q.get("user_id"));
        int limit = intParam(q, "limit", 10);
        List<Message> conversation = new ArrayList<>();
        for (Message m : mMessages.values()) {
            if ((m.mFromId == caller.mId && m.mToId == partner) || (m.mFromId == partner && m.mToId == caller.mId)) {
                conversation.add(m);
            }
        }
        List<Message> picked = new ArrayList<>();
        if (q.containsKey("last")) {
            long last = parseLong(q.get("last"));
            for (Message m : conversation) {
                if (m.mId > last && picked.size() < limit) {
                    picked.add(m);
                }
            }
            Collections.reverse(picked);
        } else {
            long from = q.containsKey("from") ? parseLong(q.get("from")) : Long.MAX_VALUE;
            Collections.reverse(conversation);
            for (Message m : conversation) {
                if (m.mId < from && picked.size() < limit) {
                    picked.add(m);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Message m : picked) {
            list.add(message(m, caller));
        }
        return page(list);
    }

    /**
     * Accepted requests with user_id (any partner if empty) that the caller has not reviewed yet.
     */
    private Reply allRequests(User caller, String userId) {
        long partner = userId == null || userId.isEmpty() ? -1 : parseLong(userId);
        JsonArray list = new JsonArray();
        for (Message m : newestMessagesFirst()) {
            boolean mine = m.mFromId == caller.mId || m.mToId == caller.mId;
            boolean theirs = partner == -1 || m.mFromId == partner || m.mToId == partner;
            if (m.mRequest != null && "ACCEPTED".equals(m.mRequest.mState) && mine && theirs
                    && !reviewed(caller.mId, m.mId)) {
                list.add(message(m, caller));
            }
        }
        return data(list);
    }

    private JsonObject message(Message m, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(m.mId));
        o.add("user", profile(mUsers.get(m.mFromId)));
        o.addProperty("message", m.mText);
        o.addProperty("date", date(m.mDate));
        o.addProperty("state", m.mRead ? "RED" : "SENT");
        if (m.mRequest != null) {
            JsonObject r = new JsonObject();
            r.add("swap_this", item(mItems.get(m.mRequest.mFromItemId), viewer));
            r.add("swap_for", item(mItems.get(m.mRequest.mToItemId), viewer));
            r.addProperty("request_state", m.mRequest.mState);
            o.add("request_swapp", r);
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Uploads

    /**
     * Stores the first file part of a multipart body and answers {"path","height","width"}, not
     * enveloped; the path is a full URL on this server.
     */
    private Reply upload(Headers h, byte[] body) {
        String contentType = h.getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new HttpError(400);
        }
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n" + new String(delimiter, StandardCharsets.ISO_8859_1))
                    .getBytes(StandardCharsets.ISO_8859_1), start + delimiter.length);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (file == null || partHeaders.contains("filename=")) {
                file = Arrays.copyOfRange(body, headersEnd + 4, next);
                if (partHeaders.contains("filename=")) {
                    break;
                }
            }
            start = next + 2;
        }
        if (file == null) {
            throw new HttpError(400);
        }
        Upload upload = new Upload();
        upload.mBytes = file;
        int[] size = imageSize(file);
        boolean png = size[2] == 1;
        upload.mType = png ? "image/png" : size[2] == 2 ? "image/jpeg" : "application/octet-stream";
        String name = (mNextUploadId++) + (png ? ".png" : ".jpg");
        mUploads.put(name, upload);
        String host = h.getFirst("Host") != null ? h.getFirst("Host") : baseUrl().substring("http://".length());
        JsonObject o = new JsonObject();
        o.addProperty("path", "http://" + host + "/uploads/" + name);
        o.addProperty("height", String.valueOf(size[1]));
        o.addProperty("width", String.valueOf(size[0]));
        return new Reply(200, o.toString().getBytes(StandardCharsets.UTF_8), JSON);
    }

    /**
     * {width, height, kind} read from a PNG IHDR (kind 1) or a JPEG SOF (kind 2); zeros if unknown.
     */
    private static int[] imageSize(byte[] b) {
        if (b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{u32(b, 16), u32(b, 20), 1};
        }
        if (b.length >= 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xff) {
                    i++;
                    continue;
                }
                int marker = b[i + 1] & 0xff;
                if (marker == 0xff) {
                    i++;
                    continue;
                }
                if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                    return new int[]{u16(b, i + 7), u16(b, i + 5), 2};
                }
                if (marker == 0xd8 || marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7)) {
                    i += 2;
                } else {
                    i += 2 + u16(b, i + 2);
                }
            }
            return new int[]{0, 0, 2};
        }
        return new int[]{0, 0, 0};
    }

    private static int u16(byte[] b, int i) {
        return ((b[i] & 0xff) << 8) | (b[i + 1] & 0xff);
    }

    private static int u32(byte[] b, int i) {
        return (u16(b, i) << 16) | u16(b, i + 2);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private static Reply ok() {
        return new Reply(200, null, null);
    }

    private static Reply data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return new Reply(200, o.toString().getBytes(StandardCharsets.UTF_8), JSON);
    }

    /**
     * A paged list: 204 without a body when nothing is left.
     */
    private static Reply page(JsonArray list) {
        return list.size() == 0 ? new Reply(204, null, null) : data(list);
    }

    /**
     * Offset paging: from = items already loaded, limit = page size.
     */
    private static Reply page(JsonArray all, Map<String, String> q) {
        long from = q.containsKey("from") ? parseLong(q.get("from")) : 0;
        int limit = intParam(q, "limit", 10);
        JsonArray list = new JsonArray();
        for (long i = Math.max(from, 0); i < all.size() && list.size() < limit; i++) {
            list.add(all.get((int) i));
        }
        return page(list);
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) {
                    list.add(e.getAsString().trim());
                }
            }
        }
        return list;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            throw new HttpError(400);
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        int value = q.containsKey(key) ? (int) parseLong(q.get(key)) : fallback;
        if (value <= 0) {
            throw new HttpError(400);
        }
        return value;
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    // ---------------------------------------------------------------------------------------------
    // State records

    private static class User {
        long mId;
        String mName = "";
        String mSurname = "";
        String mEmail = "";
        String mImage = "";
        String mLocation = "";
        String mType;
        String mSocialId;
        String mFcm;
        long mRegistered;
        boolean mDeleted;
        final Set<Long> mLikes = new LinkedHashSet<>();
    }

    private static class Item {
        long mId;
        long mOwnerId;
        String mTitle;
        String mDescription;
        List<Image> mImages;
        List<String> mTags;
        List<String> mSwappingFor;
        long mDate;
        boolean mSwapped;
        boolean mDeleted;
    }

    private static class Image {
        String mPath;
        int mHeight;
        int mWidth;
    }

    private static class Tag {
        long mId;
        String mName;
    }

    private static class Message {
        long mId;
        long mFromId;
        long mToId;
        String mText;
        long mDate;
        boolean mRead;
        Request mRequest;
    }

    private static class Request {
        long mFromItemId;
        long mToItemId;
        String mState;
    }

    private static class Review {
        long mId;
        long mReviewerId;
        long mReviewedId;
        long mMessageId;
        int mStars;
        String mText;
        long mDate;
        String mForSwap;
        String mToSwap;
    }

    private static class Upload {
        byte[] mBytes;
        String mType;
    }

    private static class Reply {
        final int mCode;
        final byte[] mBody;
        final String mType;

        Reply(int code, byte[] body, String type) {
            mCode = code;
            mBody = body;
            mType = type;
        }
    }

    private static class HttpError extends RuntimeException {
        final int mCode;

        HttpError(int code) {
            super(null, null, false, false);
            mCode = code;
        }
    }
}
