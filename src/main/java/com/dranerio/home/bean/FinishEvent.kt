/*
 * Carries no data, so only its type distinguishes this LiveEventBus event.
 */
package com.dranerio.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class FinishEvent : LiveEvent
