package com.rendalix.admin.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base for activities that work without a presenter.
 */
public abstract class ActvBase extends AppCompatActivity {
}
