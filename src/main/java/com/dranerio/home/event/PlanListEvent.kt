/*
 * LiveEventBus event carrying four mutable plan-list fields, each defaulting to zero or empty.
 */
package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class PlanListEvent(var levelId: Int=0,
                         var levelName: String="",
                         var newContent: Int = 0,
                         var typeId: Int = 0
) : LiveEvent
