/*
 * Binds the splash container FrameLayout into LauncherActivity and nulls it on unbind. The
 * activity checks mSplashContainer for null before using it, which covers the state after unbind.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  /**
   * The layout must contain R.id.splash_container, or the lookup fails with the quoted field name.
   */
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    this.target = null;

    target.mSplashContainer = null;
  }
}
