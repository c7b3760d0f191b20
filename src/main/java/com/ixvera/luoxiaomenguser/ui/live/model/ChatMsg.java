package com.ixvera.luoxiaomenguser.ui.live.model;

/**
 * A line of the live room's chat: who said it (empty for the room's own notices) and what.
 */
public class ChatMsg {
    private String name;
    private String content;

    public ChatMsg(String name, String content, String type) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
