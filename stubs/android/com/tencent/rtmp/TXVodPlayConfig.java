package com.tencent.rtmp;

/**
 * Stand-in for Tencent LiteAV's video player settings.
 */
public class TXVodPlayConfig {
}
