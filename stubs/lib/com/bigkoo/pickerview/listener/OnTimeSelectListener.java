// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date picked when the user confirms; {@code v} is the confirm button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
