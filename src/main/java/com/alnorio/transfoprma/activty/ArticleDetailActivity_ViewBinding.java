package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.iv = c.c(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = c.c(source, R.id.title, "field 'title'", TextView.class);
    target.desc = c.c(source, R.id.desc, "field 'desc'", TextView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
