package com.example.framwork.utils;

/** A timer holder; no member of it is used yet. */
public class TimerUtil {
}
