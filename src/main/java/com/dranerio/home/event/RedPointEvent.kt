/*
 * LiveEventBus event whose only payload is a required, mutable Int aid.
 */
package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RedPointEvent // 展示红点

(
    var aid: Int
) : LiveEvent
