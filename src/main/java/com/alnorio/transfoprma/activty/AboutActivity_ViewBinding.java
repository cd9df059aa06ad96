/*
 * Assigns AboutActivity's two view fields from views found in a source view tree; unbind releases
 * them.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType looks the view up by id and casts it. If the id is missing, its error
    // message uses the quoted field name.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the binder drops its own reference, so the fields
    // below can still be cleared.
    AboutActivity target = this.target;
    this.target = null;

    target.topBar = null;
    target.version = null;
  }
}
