/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.dranerio.home.event

class EventImag
