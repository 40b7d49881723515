/*
 * Implements LiveEvent with no members, so an instance carries nothing but its type.
 */
package com.dranerio.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class RefreshHomeEvent : LiveEvent {
}
