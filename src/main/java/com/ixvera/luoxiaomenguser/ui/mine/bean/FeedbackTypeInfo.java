package com.ixvera.luoxiaomenguser.ui.mine.bean;

import java.io.Serializable;

/**
 * A kind of feedback, handed to the feedback screen.
 */
public class FeedbackTypeInfo implements Serializable {
}
