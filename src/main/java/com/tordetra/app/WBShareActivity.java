/*
 * Activity that takes all its behaviour from Umeng's Weibo share callback activity.
 */
package com.tordetra.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
