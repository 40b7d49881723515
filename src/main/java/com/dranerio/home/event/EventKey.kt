package com.dranerio.home.event

/**
 * Posted on EventBus when a key is added to or removed from the keypad being edited.
 */
class EventKey(val key: String)
