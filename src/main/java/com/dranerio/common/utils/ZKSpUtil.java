/*
 * Reads and writes strings, booleans and a JSON-serialised User in one private preferences file,
 * through a single shared accessor.
 */
package com.dranerio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranerio.common.base.application.ZKBaseApplication;
import com.dranerio.common.bean.User;
import com.dranerio.common.constant.ZKConstant;
import com.google.gson.Gson;

/**
 * SharedPreferences 工具类，所有数据存在同一个文件 SP_NAME 中
 *
 * The preferences are fetched from the running application on every call, never cached, so the
 * values always belong to the current ZKBaseApplication.mInstance.
 */
public class ZKSpUtil {

    private static final String SP_NAME = "zk_sp";

    private static final ZKSpUtil instance = new ZKSpUtil();

    private ZKSpUtil() {
    }

    public static ZKSpUtil getInstance() {
        return instance;
    }

    private SharedPreferences getSp() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return ZKBaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 不存在时返回 ""
     */
    public String getStringValue(String key) {
        return getSp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after it sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 不存在时返回 false
     */
    public boolean getBooleanValue(String key) {
        return getSp().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public void removeValue(String key) {
        // After removal the getters fall back to their defaults, "" or false.
        getSp().edit().remove(key).apply();
    }

    /**
     * 缓存的用户信息（JSON 存在 USER 下），没有时返回 null
     */
    public User getUserBean() {
        String json = getStringValue(ZKConstant.SP.USER);
        // isEmpty covers a missing key, which reads back as "", and an empty stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson maps the JSON back onto User by field name; a new Gson is built on each call.
        return new Gson().fromJson(json, User.class);
    }

    public void setUserBean(User user) {
        setStringValue(ZKConstant.SP.USER, new Gson().toJson(user));
    }
}
