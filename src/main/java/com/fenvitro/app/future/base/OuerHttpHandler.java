package com.fenvitro.app.future.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.torbeno.android.agm.lib.base.bean.BaseRequest;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.http.HttpEvent;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * The app's wire format. Sent: every field of the request (its superclasses' too) that is
 * neither static nor transient nor null, as a form field named like the field, a collection or
 * array as the name repeated. Answered: {"code": 0, "msg": "...", "data": ...}; code 0 decodes data to the Type of
 * the OuerFutureData, any other code fails with OuerException(msg, code), and an answer that is
 * not HTTP 200 with that envelope fails with OuerException("server error " + status, status).
 */
public abstract class OuerHttpHandler extends AgnettyHandler<HttpEvent> {

    private static final Gson GSON = new Gson();

    private Type mType;

    public OuerHttpHandler(Context context) {
        super(context);
    }

    @Override
    public void onEncode(HttpEvent event) throws Exception {
        OuerFutureData data = (OuerFutureData) event.getData();
        mType = data.getType();
        event.setData(encode(data.getRequest()));
    }

    @Override
    public void onDecode(HttpEvent event) throws Exception {
        int status = event.getStatus();
        JsonObject answer = null;
        if (status == HttpURLConnection.HTTP_OK) {
            try {
                JsonElement json = JsonParser.parseString(new String((byte[]) event.getData(), StandardCharsets.UTF_8));
                if (json.isJsonObject() && json.getAsJsonObject().has("code")
                        && json.getAsJsonObject().get("code").isJsonPrimitive()
                        && json.getAsJsonObject().getAsJsonPrimitive("code").isNumber()) {
                    answer = json.getAsJsonObject();
                }
            } catch (JsonParseException e) {
                answer = null;
            }
        }
        if (answer == null) {
            throw new OuerException("server error " + status, status);
        }
        int code = answer.get("code").getAsInt();
        if (code != 0) {
            JsonElement msg = answer.get("msg");
            throw new OuerException(msg == null || msg.isJsonNull() ? null : msg.getAsString(), code);
        }
        event.setData(GSON.fromJson(answer.get("data"), mType));
    }

    /**
     * The request's fields, application/x-www-form-urlencoded in UTF-8; null for a null request.
     */
    private static String encode(BaseRequest request) throws Exception {
        if (request == null) {
            return null;
        }
        StringBuilder params = new StringBuilder();
        for (Class<?> cls = request.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(request);
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        append(params, field.getName(), item);
                    }
                } else if (value != null && value.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(value); i++) {
                        append(params, field.getName(), Array.get(value, i));
                    }
                } else if (value != null) {
                    append(params, field.getName(), value);
                }
            }
        }
        return params.toString();
    }

    private static void append(StringBuilder params, String name, Object value) throws Exception {
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }
}
