/*
 * Looks up the five views ArticleDetailActivity declares with @BindView and assigns them to its
 * fields. unbind gives up the activity reference and nulls each field, so the binding no longer
 * holds the views.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    // Each lookup fails with the quoted field name in its message if the layout lacks that id. The
    // inflated layout must therefore contain all five ids.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is kept in a local so its fields can be nulled after the binder's own reference
    // is dropped.
    ArticleDetailActivity target = this.target;
    this.target = null;

    target.topBar = null;
    target.iv = null;
    target.title = null;
    target.desc = null;
    target.bannerView = null;
  }
}
