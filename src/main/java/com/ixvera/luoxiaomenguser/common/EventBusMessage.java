/*
 * A plain mutable holder for one of three payload shapes: a msg text, an id and name pair, or that
 * pair plus an int type. Fields a constructor does not set stay null, or 0 for type.
 */
package com.ixvera.luoxiaomenguser.common;

public class EventBusMessage {
    public String msg;
    public String id;
    public String name;

    public int type;

    public EventBusMessage(String msg) {
        this.msg = msg;
    }

    public EventBusMessage(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public EventBusMessage(int type, String id, String name) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
