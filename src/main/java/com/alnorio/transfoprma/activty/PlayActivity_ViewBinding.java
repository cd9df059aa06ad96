package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import me.wcy.lrcview.LrcView;

public class PlayActivity_ViewBinding implements Unbinder {
  /**
   * btnPlay is both a bound field and a click source. btnPre and btnNext are click sources only.
   * All three forward to onViewClick, which switches on the view id, so each id here needs a case
   * there.
   */
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.seekBar = c.c(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.lrcView = c.c(source, R.id.lrc_view, "field 'lrcView'", LrcView.class);
    View view;
    view = c.b(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClick'");
    target.btnPlay = c.a(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = c.b(source, R.id.btnPre, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    view = c.b(source, R.id.btnNext, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }
}
