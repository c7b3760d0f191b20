package com.tencent.liteav.demo.videoediter.common.utils;

import java.io.File;

/**
 * Stand-in for the file helpers of Tencent's UGC demo module (source, not served).
 */
public class FileUtils {

    /** The size of the file in bytes, 0 when it isn't there. */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
