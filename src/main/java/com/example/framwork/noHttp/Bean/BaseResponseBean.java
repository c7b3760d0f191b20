package com.example.framwork.noHttp.Bean;

import com.example.framwork.utils.JSONUtils;
import com.google.gson.JsonElement;

/**
 * The server's answer: {"code": 1 on success, "message": text, "data": any JSON}.
 */
public class BaseResponseBean {
    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The data's JSON text; a string value comes back without quotes. */
    public String getData() {
        return JSONUtils.text(data);
    }
}
