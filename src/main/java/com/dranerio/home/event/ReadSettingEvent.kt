/*
 * LiveEventBus event with a required type and index, both mutable Ints.
 */
package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ReadSettingEvent(var type: Int,
                       var index: Int
) : LiveEvent
