// Stands in for the app's backend HTTP API: the ongoing expert consultation (专家咨询) and its chat.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.UUID;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * CONSULT_GOING gives the user's ongoing consultation: the expert (the one the user chose, zj_uid,
 * else the first of data/vip.json's experts), the address of the IM relay (ConsultRelay) on the
 * host the client used, and a token, key and upload token issued for the user. The chat's history
 * is the relay's; pictures and voice are uploaded here into the server's image store and served
 * with the other pictures under /img/consult/FID (WebArea). A
 * message is recalled by its sender within two minutes; a voice message is marked read by its
 * receiver; sent messages are reported and the consultation's state kept in the user's attrs.
 */
public class ConsultArea implements Area {
    private static final long RECALL_WINDOW = 2 * 60 * 1000;
    private static final int PAGE = 20;
    /** Where the uploads go in the server's image store. */
    private static final String FILES = "consult/";

    private final ServerContext context;
    private final ConsultRelay relay = ConsultRelay.get();

    public ConsultArea(ServerContext context) {
        this.context = context;
        relay.reset();
    }

    @Override
    public void register(Router router) {
        router.on("CONSULT_GOING", this::going);
        router.on("CONSULT_HISTORY", this::history);
        router.on("CONSULT_UPLOAD_IMAGE", this::uploadImage);
        router.on("CONSULT_UPLOAD_AUDIO", this::uploadAudio);
        router.on("CONSULT_FILE_URL", this::fileUrl);
        router.on("CONSULT_RECALL", this::recall);
        router.on("CONSULT_AUDIO_READ", this::audioRead);
        router.on("CONSULT_REPORT", this::report);
        router.on("CONSULT_STATE", this::state);
    }

    private Reply going(Request request) {
        User user = request.requireUser();
        String expert = user.attr("zj_uid");
        if (expert.isEmpty()) {
            expert = context.data.object("vip", request.baseUrl()).getAsJsonArray("experts").get(0).getAsJsonObject().get("uid").getAsString();
        }
        String token = relay.issue(user.uid);
        String uploadToken = UUID.randomUUID().toString();
        user.attrs.addProperty("consult_upload_token", uploadToken);
        String host = request.baseUrl().substring("http://".length()).replaceAll(":\\d+$", "");
        JsonObject going = new JsonObject();
        going.addProperty("toId", expert);
        going.addProperty("ip", host + ":" + relay.port());
        going.addProperty("socket_dk", relay.keyOf(token));
        going.addProperty("token", token);
        going.addProperty("upload_token", uploadToken);
        return Reply.ok(going);
    }

    private Reply history(Request request) {
        User user = request.requireUser();
        String beforeId = request.param("before_id");
        List<JsonObject> page = relay.history(user.uid, request.require("to_id"), beforeId.isEmpty() ? 0 : Long.parseLong(beforeId), PAGE);
        JsonArray array = new JsonArray();
        page.forEach(array::add);
        return Reply.ok(array);
    }

    private Reply uploadImage(Request request) {
        request.requireUser();
        byte[] bytes = Base64.getMimeDecoder().decode(request.require("base64"));
        JsonObject uri = new JsonObject();
        uri.addProperty("uri", fileUrl(request, store(bytes)));
        return Reply.ok(uri);
    }

    private Reply uploadAudio(Request request) {
        User user = request.requireUser();
        if (!request.require("upload_token").equals(user.attr("consult_upload_token"))) {
            throw new ApiException(ApiException.BAD_PARAM, "上传凭证无效");
        }
        byte[] bytes = request.files.get("file");
        if (bytes == null) {
            throw ApiException.missing("file");
        }
        JsonObject fid = new JsonObject();
        fid.addProperty("fid", store(bytes));
        JsonArray array = new JsonArray();
        array.add(fid);
        return Reply.ok(array);
    }

    private Reply fileUrl(Request request) {
        String fid = request.require("fid");
        if (context.store.image(FILES + fid) == null) {
            throw new ApiException(ApiException.BAD_PARAM, "文件不存在");
        }
        JsonObject url = new JsonObject();
        url.addProperty("full_url", fileUrl(request, fid));
        JsonArray array = new JsonArray();
        array.add(url);
        return Reply.ok(array);
    }

    private Reply recall(Request request) {
        User user = request.requireUser();
        JsonObject message = relay.message(request.require("id"));
        if (message == null || !user.uid.equals(message.get("fromId").getAsString())) {
            throw new ApiException(ApiException.BAD_PARAM, "只能撤回自己的消息");
        }
        if (context.now() - Long.parseLong(message.get("insTime").getAsString()) >= RECALL_WINDOW) {
            throw new ApiException(ApiException.BAD_PARAM, "发送超过2分钟的消息不能撤回");
        }
        synchronized (relay) {
            message.addProperty("recalled", 1);
        }
        return Reply.ok(null);
    }

    private Reply audioRead(Request request) {
        User user = request.requireUser();
        JsonObject message = relay.message(request.require("id"));
        if (message != null && user.uid.equals(message.get("toId").getAsString())) {
            synchronized (relay) {
                message.addProperty("read", 1);
            }
        }
        return Reply.ok(null);
    }

    private Reply report(Request request) {
        User user = request.requireUser();
        JsonObject report = new JsonObject();
        report.addProperty("id", request.require("id"));
        report.addProperty("to_id", request.param("to_id"));
        report.addProperty("msg_type", request.param("msg_type"));
        user.list("consult_reports").add(report);
        return Reply.ok(null);
    }

    private Reply state(Request request) {
        User user = request.requireUser();
        user.attrs.addProperty("consult_state", "ongoing");
        user.attrs.addProperty("consult_expert", request.require("to_id"));
        user.attrs.addProperty("consult_time", String.valueOf(context.now()));
        return Reply.ok(null);
    }

    private String store(byte[] bytes) {
        String fid = UUID.randomUUID().toString().replace("-", "");
        context.store.putImage(FILES + fid, bytes);
        return fid;
    }

    private static String fileUrl(Request request, String fid) {
        return request.baseUrl() + "/img/" + FILES + fid;
    }
}
