/*
 * Subclasses JPush's JCommonService with no additions, so all of its behaviour comes from the SDK
 * base class.
 */
package com.dorvino.push.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
