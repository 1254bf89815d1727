// Stands in for the app's backend HTTP API: 高考圈 (posts, likes, follows, reports, topics and
// subjects).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The posts of data/find.json (by its authors) and the ones users publish, newest first, ten a
 * page. Each post is answered as the app's Update, seen by the asking user: isdz (liked), isgz
 * (follows its author), issc (collected: a collect of type "2" kept by CollectArea), and dtzan
 * counting the shipped likes and every user's, and pl counting its comments. A like (LIKE_ADD/
 * LIKE_CANCEL, type "1" posts, other types comments: "2" on a post's detail), a follow (FOLLOW_ADD/FOLLOW_CANCEL, uids) and a report (FIND_INFORM) are kept
 * on the user. A post needs its text; its pictures (imgarr, Base64 by key) are kept as
 * /img/find/&lt;post&gt;_&lt;n&gt;.jpg, its topics (ht_id) and the users it names (gz_id) with it.
 * Only its author deletes a post. Topics and subjects (专题) carry issc from collects of type "3"
 * and "1" (the types of majors and universities too: a collect is a topic or subject when its id
 * names one, see isFindCollect).
 */
public class FindArea implements Area {
    static final String LIKES = "find_like";
    static final String FOLLOWS = "find_follow";
    static final String REPORTS = "find_report";
    static final String POST_TYPE = "2";
    static final String TOPIC_TYPE = "3";
    static final String SUBJECT_TYPE = "1";
    static final String COMMENT_TYPE = "2";
    private static final int PAGE_SIZE = 10;

    private final ServerContext context;
    /** Posts published while the server runs, newest first. */
    private final List<JsonObject> published = new ArrayList<>();
    /** Shipped posts their authors deleted. */
    private final List<String> deleted = new ArrayList<>();
    /** Comments on posts in the order written: a reply names its comment (pid) and that writer (ruid). */
    private final List<JsonObject> comments = new ArrayList<>();
    private int nextId = 1000;

    public FindArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("FIND_RECOMMEND_UPDATE_LIST", this::recommendList);
        router.on("FIND_UPDATE_LIST", this::userPosts);
        router.on("FIND_UPDATE_DETAIL", this::detail);
        router.on("FIND_PUBLISH", this::publish);
        router.on("FIND_UPDATE_DELETE", this::delete);
        router.on("FIND_COMMENT_LIST", this::commentList);
        router.on("FIND_COMMENT_ADD", this::comment);
        router.on("LIKE_ADD", request -> like(request, true));
        router.on("LIKE_CANCEL", request -> like(request, false));
        router.on("FOLLOW_ADD", request -> follow(request, true));
        router.on("FOLLOW_CANCEL", request -> follow(request, false));
        router.on("FIND_FF_LIST", this::ffList);
        router.on("FIND_USER_HP", this::userHp);
        router.on("FIND_INFORM", this::inform);
        router.on("FIND_TOPIC_LIST", request -> Reply.ok(find(request).getAsJsonArray("topics")));
        router.on("FIND_TOPIC_DETAIL", this::topicDetail);
        router.on("FIND_TOPIC_UPDATE_LIST", this::topicPosts);
        router.on("FIND_SUBJECT_LIST", this::subjectList);
        router.on("FIND_SUBJECT_DETAIL", this::subjectDetail);
        router.on("FIND_COLLECT_LIST", this::collectList);
    }

    // 动态

    private Reply recommendList(Request request) {
        return page(request, posts(request));
    }

    private Reply userPosts(Request request) {
        String uid = request.require("uid");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject post : posts(request)) {
            if (uid.equals(text(post, "uid"))) {
                own.add(post);
            }
        }
        return page(request, own);
    }

    private Reply topicPosts(Request request) {
        String topic = request.require("id");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject post : posts(request)) {
            for (JsonElement ht : post.getAsJsonArray("ht")) {
                if (topic.equals(text(ht.getAsJsonObject(), "id"))) {
                    matches.add(post);
                    break;
                }
            }
        }
        return page(request, matches);
    }

    private Reply detail(Request request) {
        return Reply.ok(post(request, request.require("id")));
    }

    private Reply publish(Request request) {
        User user = request.requireUser();
        String title = request.param("title").trim();
        if (title.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请输入动态内容");
        }
        String id = String.valueOf(nextId++);
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("uid", user.uid);
        post.addProperty("title", title);
        post.addProperty("time", String.valueOf(context.now() / 1000));
        post.addProperty("city", user.string("city"));
        JsonArray img = new JsonArray();
        String images = request.param("imgarr");
        if (!images.isEmpty()) {
            JsonObject byKey;
            try {
                byKey = JsonParser.parseString(images).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiException(ApiException.BAD_PARAM, "图片格式不正确");
            }
            List<String> keys = new ArrayList<>(byKey.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                String path = "find/" + id + "_" + key + ".jpg";
                context.store.putImage(path, Base64.getMimeDecoder().decode(byKey.get(key).getAsString()));
                img.add(path);
            }
        }
        post.add("img", img);
        post.add("ht", ids(request.param("ht_id")));
        post.add("at", ids(request.param("gz_id")));
        post.addProperty("dtzan", "0");
        post.addProperty("fx", "0");
        published.add(0, post);
        return Reply.ok("发布成功", id);
    }

    private Reply delete(Request request) {
        User user = request.requireUser();
        String id = request.require("id");
        JsonObject post = raw(request, id);
        if (!user.uid.equals(text(post, "uid"))) {
            throw new ApiException(ApiException.OTHER, "只能删除自己的动态");
        }
        if (!published.remove(post)) {
            deleted.add(id);
        }
        return Reply.ok("删除成功", null);
    }

    // 评论

    /**
     * A post's comments in the order written, each as the app's OneComment: twoComment holds the
     * comment itself, then its replies.
     */
    private Reply commentList(Request request) {
        String post = text(raw(request, request.require("id")), "id");
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments) {
            if (post.equals(text(comment, "post")) && text(comment, "pid").isEmpty()) {
                JsonArray two = new JsonArray();
                for (JsonObject each : comments) {
                    if (each == comment || text(comment, "id").equals(text(each, "pid"))) {
                        two.add(commentSeen(request, each));
                    }
                }
                JsonObject one = new JsonObject();
                one.add("twoComment", two);
                list.add(one);
            }
        }
        return Reply.ok(list);
    }

    /**
     * A comment on the post (id), or with pid a reply to one of its comments, to that comment's
     * writer.
     */
    private Reply comment(Request request) {
        User user = request.requireUser();
        String post = text(raw(request, request.require("id")), "id");
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请输入评论内容");
        }
        String pid = request.param("pid");
        String receiver = null;
        for (JsonObject each : comments) {
            if (pid.equals(text(each, "id")) && post.equals(text(each, "post")) && text(each, "pid").isEmpty()) {
                receiver = text(each, "uid");
            }
        }
        if (!pid.isEmpty() && receiver == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "评论不存在或已删除");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(nextId++));
        comment.addProperty("post", post);
        comment.addProperty("pid", pid);
        comment.addProperty("uid", user.uid);
        comment.addProperty("ruid", receiver);
        comment.addProperty("content", content);
        comment.addProperty("time", String.valueOf(context.now() / 1000));
        comments.add(comment);
        return Reply.ok("评论成功", text(comment, "id"));
    }

    // 点赞、关注、举报

    private Reply like(Request request, boolean add) {
        User user = request.requireUser();
        String id = request.require("id");
        String type = request.param("type", "1");
        JsonObject record = null;
        for (JsonObject each : user.list(LIKES)) {
            if (id.equals(text(each, "id")) && type.equals(text(each, "type"))) {
                record = each;
            }
        }
        if (add) {
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", id);
                record.addProperty("type", type);
                record.addProperty("day", MineArea.today(context).toString());
                user.list(LIKES).add(record);
                MineArea.liked(context, user);
            }
            return Reply.ok("点赞成功", null);
        }
        if (record == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "未点赞");
        }
        user.list(LIKES).remove(record);
        return Reply.ok("已取消点赞", null);
    }

    private Reply follow(Request request, boolean add) {
        User user = request.requireUser();
        for (String uid : request.require("uids").split(",")) {
            uid = uid.trim();
            if (uid.isEmpty()) {
                continue;
            }
            if (uid.equals(user.uid)) {
                throw new ApiException(ApiException.BAD_PARAM, "不能关注自己");
            }
            person(request, uid);
            JsonObject record = followRecord(user, uid);
            if (add && record == null) {
                record = new JsonObject();
                record.addProperty("uid", uid);
                user.list(FOLLOWS).add(0, record);
            } else if (!add && record != null) {
                user.list(FOLLOWS).remove(record);
            }
        }
        return Reply.ok(add ? "关注成功" : "已取消关注", null);
    }

    /**
     * The people a user follows (type 1) or who follow the user (type 2), narrowed by a part of
     * the nickname.
     */
    private Reply ffList(Request request) {
        User asking = request.user();
        String uid = request.param("uid");
        if (uid.isEmpty() && asking != null) {
            uid = asking.uid;
        }
        String keyword = request.param("keyword").trim();
        List<String> uids = new ArrayList<>();
        if ("2".equals(request.param("type"))) {
            for (User user : context.store.users()) {
                if (followRecord(user, uid) != null) {
                    uids.add(user.uid);
                }
            }
        } else {
            User user = context.store.userByUid(uid);
            if (user != null) {
                for (JsonObject record : user.list(FOLLOWS)) {
                    uids.add(text(record, "uid"));
                }
            }
        }
        List<JsonObject> people = new ArrayList<>();
        for (String each : uids) {
            JsonObject person = person(request, each);
            if (keyword.isEmpty() || text(person, "nickname").contains(keyword)) {
                person.addProperty("isgz", asking != null && followRecord(asking, each) != null ? "1" : "0");
                people.add(person);
            }
        }
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray info = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(people.size(), page * PAGE_SIZE); i++) {
            info.add(people.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return Reply.ok(bean);
    }

    private Reply userHp(Request request) {
        String uid = request.require("uid");
        User asking = request.user();
        JsonObject bean = person(request, uid);
        int follows = 0;
        User user = context.store.userByUid(uid);
        if (user != null) {
            follows = user.list(FOLLOWS).size();
        }
        int fans = 0;
        for (User each : context.store.users()) {
            if (followRecord(each, uid) != null) {
                fans++;
            }
        }
        int posts = 0;
        for (JsonObject post : posts(request)) {
            if (uid.equals(text(post, "uid"))) {
                posts++;
            }
        }
        bean.addProperty("gz_num", String.valueOf(follows));
        bean.addProperty("fs_num", String.valueOf(fans));
        bean.addProperty("dt_num", String.valueOf(posts));
        bean.addProperty("isgz", asking != null && followRecord(asking, uid) != null ? "1" : "0");
        return Reply.ok(bean);
    }

    private Reply inform(Request request) {
        User user = request.requireUser();
        String reason = request.param("reason").trim();
        if (reason.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请选择举报原因");
        }
        JsonObject report = new JsonObject();
        report.addProperty("uid", request.param("uid"));
        report.addProperty("id", request.param("id"));
        report.addProperty("type", request.param("type"));
        report.addProperty("reason", reason);
        report.addProperty("time", context.now() / 1000);
        user.list(REPORTS).add(report);
        return Reply.ok("举报成功，我们会尽快处理", null);
    }

    // 话题、专题

    private Reply topicDetail(Request request) {
        JsonObject topic = entry(request, "topics", request.require("id")).deepCopy();
        topic.addProperty("issc", collected(request.user(), TOPIC_TYPE, text(topic, "id")) ? "1" : "0");
        return Reply.ok(topic);
    }

    private Reply subjectList(Request request) {
        JsonArray subjects = new JsonArray();
        for (JsonElement element : find(request).getAsJsonArray("subjects")) {
            JsonObject subject = element.getAsJsonObject().deepCopy();
            subject.remove("content");
            subjects.add(subject);
        }
        return Reply.ok(subjects);
    }

    private Reply subjectDetail(Request request) {
        JsonObject subject = entry(request, "subjects", request.require("id")).deepCopy();
        subject.addProperty("issc", collected(request.user(), SUBJECT_TYPE, text(subject, "id")) ? "1" : "0");
        return Reply.ok(subject);
    }

    /**
     * My collected posts ("3"), topics ("4") or subjects ("5"): the collects of type "2", "3" or
     * "1" that name one of them, newest first.
     */
    private Reply collectList(Request request) {
        User user = request.requireUser();
        String list = request.require("type");
        String type = list.equals("3") ? POST_TYPE : list.equals("4") ? TOPIC_TYPE : list.equals("5") ? SUBJECT_TYPE : null;
        if (type == null) {
            throw new ApiException(ApiException.OTHER, "type 无效");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : user.list(CollectArea.COLLECTS)) {
            if (!type.equals(text(record, "type"))) {
                continue;
            }
            try {
                String id = text(record, "id");
                JsonObject item = type.equals(POST_TYPE) ? post(request, id)
                        : entry(request, type.equals(TOPIC_TYPE) ? "topics" : "subjects", id).deepCopy();
                item.addProperty("issc", "1");
                items.add(item);
            } catch (ApiException notFindItem) {
                // a university or major collected under the same type
            }
        }
        return page(request, items);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private Reply page(Request request, List<JsonObject> posts) {
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray info = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(posts.size(), page * PAGE_SIZE); i++) {
            info.add(posts.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return Reply.ok(bean);
    }

    /**
     * Every post as the asking user sees it, newest first.
     */
    private List<JsonObject> posts(Request request) {
        List<JsonObject> raw = new ArrayList<>(published);
        for (JsonElement element : find(request).getAsJsonArray("posts")) {
            if (!deleted.contains(text(element.getAsJsonObject(), "id"))) {
                raw.add(element.getAsJsonObject());
            }
        }
        raw.sort((a, b) -> Long.compare(Long.parseLong(text(b, "time")), Long.parseLong(text(a, "time"))));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : raw) {
            posts.add(seen(request, post));
        }
        return posts;
    }

    private JsonObject post(Request request, String id) {
        return seen(request, raw(request, id));
    }

    private JsonObject raw(Request request, String id) {
        for (JsonObject post : published) {
            if (id.equals(text(post, "id"))) {
                return post;
            }
        }
        if (!deleted.contains(id)) {
            for (JsonElement element : find(request).getAsJsonArray("posts")) {
                if (id.equals(text(element.getAsJsonObject(), "id"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "动态不存在或已删除");
    }

    /**
     * A post as the app's Update for the asking user: its author, topics and named users filled
     * in, with the likes, follow and collect marks.
     */
    private JsonObject seen(Request request, JsonObject post) {
        User asking = request.user();
        JsonObject update = post.deepCopy();
        String id = text(post, "id");
        String author = text(post, "uid");
        JsonObject person = person(request, author);
        update.addProperty("nickname", text(person, "nickname"));
        update.addProperty("head", text(person, "head"));
        update.addProperty("role", text(person, "role"));
        JsonArray topics = new JsonArray();
        for (JsonElement topic : post.getAsJsonArray("ht")) {
            for (JsonElement each : find(request).getAsJsonArray("topics")) {
                if (topic.getAsString().equals(text(each.getAsJsonObject(), "id"))) {
                    topics.add(each);
                }
            }
        }
        update.add("ht", topics);
        JsonArray at = new JsonArray();
        for (JsonElement uid : post.getAsJsonArray("at")) {
            JsonObject named = new JsonObject();
            named.addProperty("uid", uid.getAsString());
            named.addProperty("nickname", text(person(request, uid.getAsString()), "nickname"));
            at.add(named);
        }
        update.add("at", at);
        update.addProperty("dtzan", String.valueOf((int) MatchArea.parse(text(post, "dtzan")) + likes("1", id)));
        update.addProperty("isdz", asking != null && liked(asking, "1", id) ? "1" : "0");
        int count = 0;
        for (JsonObject comment : comments) {
            if (id.equals(text(comment, "post"))) {
                count++;
            }
        }
        update.addProperty("pl", String.valueOf(count));
        update.addProperty("isgz", asking != null && followRecord(asking, author) != null ? "1" : "0");
        update.addProperty("issc", collected(asking, POST_TYPE, id) ? "1" : "0");
        return update;
    }

    /**
     * A comment as the app's DetailComment for the asking user: its writer (mCommentator), the one
     * it replies to (mReceiver), and its likes (zan, isdz).
     */
    private JsonObject commentSeen(Request request, JsonObject comment) {
        User asking = request.user();
        String id = text(comment, "id");
        JsonObject person = person(request, text(comment, "uid"));
        JsonObject seen = new JsonObject();
        seen.addProperty("id", id);
        seen.addProperty("uid", text(person, "uid"));
        seen.addProperty("nickname", text(person, "nickname"));
        seen.addProperty("head", text(person, "head"));
        seen.addProperty("time", text(comment, "time"));
        seen.addProperty("content", text(comment, "content"));
        seen.addProperty("zan", String.valueOf(likes(COMMENT_TYPE, id)));
        seen.addProperty("isdz", asking != null && liked(asking, COMMENT_TYPE, id) ? "1" : "0");
        seen.add("mCommentator", named(person));
        if (!text(comment, "ruid").isEmpty()) {
            seen.add("mReceiver", named(person(request, text(comment, "ruid"))));
        }
        return seen;
    }

    /** A person as the app's DetailComment.User. */
    private static JsonObject named(JsonObject person) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", text(person, "uid"));
        user.addProperty("mName", text(person, "nickname"));
        return user;
    }

    /**
     * A shipped author or a user of the store as the app's Ff (uid, nickname, head, signature,
     * role).
     */
    private JsonObject person(Request request, String uid) {
        for (JsonElement element : find(request).getAsJsonArray("authors")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        User user = context.store.userByUid(uid);
        if (user == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "用户不存在");
        }
        JsonObject person = new JsonObject();
        person.addProperty("uid", user.uid);
        person.addProperty("nickname", user.string("nickname").isEmpty() ? "用户" + user.uid : user.string("nickname"));
        person.addProperty("head", user.string("head"));
        person.addProperty("signature", user.string("signature"));
        person.addProperty("role", user.string("role").isEmpty() ? "0" : user.string("role"));
        return person;
    }

    /** How many users like the post ("1") or comment of the type. */
    private int likes(String type, String id) {
        int likes = 0;
        for (User user : context.store.users()) {
            if (liked(user, type, id)) {
                likes++;
            }
        }
        return likes;
    }

    private static boolean liked(User user, String type, String id) {
        for (JsonObject record : user.list(LIKES)) {
            if (id.equals(text(record, "id")) && type.equals(text(record, "type"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject followRecord(User user, String uid) {
        for (JsonObject record : user.list(FOLLOWS)) {
            if (uid.equals(text(record, "uid"))) {
                return record;
            }
        }
        return null;
    }

    private static boolean collected(User user, String type, String id) {
        if (user == null) {
            return false;
        }
        for (JsonObject record : user.list(CollectArea.COLLECTS)) {
            if (type.equals(text(record, "type")) && id.equals(text(record, "id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a collect of this type and id is one of 高考圈's subjects (type "1", as universities
     * are) or topics (type "3", as majors are): those are listed here, not in CollectArea's list.
     */
    static boolean isFindCollect(ServerContext context, String type, String id) {
        String kind = type.equals(SUBJECT_TYPE) ? "subjects" : type.equals(TOPIC_TYPE) ? "topics" : null;
        if (kind != null) {
            for (JsonElement element : context.data.object("find", "").getAsJsonArray(kind)) {
                if (id.equals(text(element.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject entry(Request request, String kind, String id) {
        for (JsonElement element : find(request).getAsJsonArray(kind)) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "内容不存在");
    }

    private static JsonArray ids(String value) {
        JsonArray ids = new JsonArray();
        for (String id : value.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private JsonObject find(Request request) {
        return context.data.object("find", request.baseUrl());
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }
}
