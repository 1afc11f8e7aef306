// Stand-in for Material Components Chip: a CheckBox on a rounded ChipDrawable whose check changes go through ChipOrSettingsCheckListener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ui.chat.ChipOrSettingsCheckListener;
import app.ui.chat.ChipOutlineProvider;

public class Chip extends CheckBox {
    public ChipDrawable chipDrawable;
    /** The app's listener; ChipOrSettingsCheckListener forwards to it. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context c, AttributeSet a) {
        super(c, a);
        chipDrawable = new ChipDrawable();
        setBackground(chipDrawable);
        setOutlineProvider(new ChipOutlineProvider(this));
        super.setOnCheckedChangeListener(new ChipOrSettingsCheckListener(this, 0));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        onCheckedChangeListenerInternal = l;
    }
}
