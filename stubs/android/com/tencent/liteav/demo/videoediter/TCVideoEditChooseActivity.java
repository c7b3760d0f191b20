package com.tencent.liteav.demo.videoediter;

import android.app.Activity;

/**
 * Stand-in for the video picking screen of Tencent's UGC demo module (source, not served), whose
 * editor is the SDK's native code: an empty screen.
 */
public class TCVideoEditChooseActivity extends Activity {
}
