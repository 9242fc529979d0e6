package com.rendalix.admin.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The fragment_spraying_container binding under the name the spraying container screen uses.
 */
public abstract class SprayingContainerBinding extends TabsViewPagerBaseBinding {
  protected SprayingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount, tabs, viewPager);
  }
}
