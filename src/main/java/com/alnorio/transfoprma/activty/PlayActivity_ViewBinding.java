/*
 * Binds PlayActivity's top bar, seek bar, lyric view, play button and banner container. It routes
 * clicks on the play, previous and next buttons to onViewClick through debouncing listeners.
 * unbind nulls every bound field and detaches the three listeners.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import me.wcy.lrcview.LrcView;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * Kept only so unbind can remove each listener; the previous and next buttons are not fields of
   * the activity.
   */
  private View viewBtnPlay, viewBtnPre, viewBtnNext;

  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'lrcView'", LrcView.class);
    View view;
    // btnPlay is both a field and a click target, so it is found once, then cast, and the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClick'");
    viewBtnPlay = view;
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    // The same local is reused for each button; its value is copied to that button's own field
    // before it moves on.
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'onViewClick'");
    viewBtnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    this.target = null;

    target.topBar = null;
    target.seekBar = null;
    target.lrcView = null;
    target.btnPlay = null;
    target.bannerView = null;

    // Removing each listener drops that anonymous listener's captured reference to the activity.
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnPre.setOnClickListener(null);
    viewBtnPre = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
