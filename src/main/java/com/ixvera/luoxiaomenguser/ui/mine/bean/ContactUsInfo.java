package com.ixvera.luoxiaomenguser.ui.mine.bean;

/**
 * The customer-service chat of a store: its name and the chat page's address.
 */
public class ContactUsInfo {
    private String store_name;
    private String chat_url;

    public String getStore_name() {
        return store_name;
    }

    public String getChat_url() {
        return chat_url;
    }
}
