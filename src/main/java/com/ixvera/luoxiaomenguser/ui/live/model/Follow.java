package com.ixvera.luoxiaomenguser.ui.live.model;

/**
 * Whether the user follows the host now (0 for no).
 */
public class Follow {
    private int follow;

    public int getFollow() {
        return follow;
    }
}
