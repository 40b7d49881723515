// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/** Collects the options of a date picker; {@link #build()} makes the picker. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private int itemVisibleCount;
    private int cancelColor;
    private int submitColor;
    private String titleText;
    private int titleBgColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** How many entries of each wheel the picker has room for. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    /** Text colour of the cancel button. */
    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Text colour of the confirm button. */
    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** Title shown between the two buttons. */
    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /** Background colour of the bar holding the title and the buttons. */
    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, itemVisibleCount, cancelColor, submitColor,
                titleText, titleBgColor);
    }
}
