package com.prinetra.university.common_work.okGo.httpOkGo.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests as Rx: the reply comes as an Observable of the given type, or fails with the
 * BaseException of a code other than "200". Also the JSON conversion that the callbacks share.
 */
public class ApiBase {

    private static final Gson GSON = new GsonBuilder()
            // BaseBean<Void>: the caller does not read extraData, whatever the server put there
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    in.skipValue();
                    return null;
                }
            })
            .create();

    /**
     * Sends the request on subscription (on the subscriber's thread) through OkGo's client, with
     * OkGo's common headers and params.
     */
    public static <T> Observable<T> request(final HttpMethod method, final String url, final Type type, final HttpParams params) {
        return Observable.fromCallable(() -> {
            Request request = build(method, url, params);
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                return ApiBase.<T>convert(response.body().string(), type);
            }
        });
    }

    private static Request build(HttpMethod method, String url, HttpParams params) {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        Request.Builder builder = new Request.Builder();
        if (method == HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : all.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : all.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(urlBuilder.build()).get();
        }
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The reply as type. A String type gets the body as it came, unchecked; any other type is
     * read with Gson after the code check: a code other than "200" throws BaseException(code,
     * message).
     */
    static <T> T convert(String json, Type type) throws BaseException {
        return convert(json, type, true);
    }

    /**
     * As convert(json, type), with the code check only when checkCode.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(String json, Type type, boolean checkCode) throws BaseException {
        if (type == String.class) {
            return (T) json;
        }
        JsonElement element = JsonParser.parseString(json);
        if (checkCode && element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            String code = text(object.get("code"));
            if (!"200".equals(code)) {
                throw new BaseException(code, text(object.get("message")));
            }
        }
        return GSON.fromJson(element, type);
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
