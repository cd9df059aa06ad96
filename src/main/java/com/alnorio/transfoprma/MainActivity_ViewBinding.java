/*
 * Wires MainActivity's fields and click handling to its layout, and ButterKnife.bind in
 * BaseActivity builds it with the activity's decor view. The constructor looks up three views by
 * id and hooks four buttons to onViewClick. unbind drops the listeners and nulls the fields again.
 */
package com.alnorio.transfoprma;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] clickViews;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.lessonList = Utils.findRequiredViewAsType(source, R.id.lessonList, "field 'lessonList'", ListView.class);
    target.articleList = Utils.findRequiredViewAsType(source, R.id.articleList, "field 'articleList'", ListView.class);
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.btnAbout, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.btnFeedback, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.btnPrivacy, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.btnAgreement, "method 'onViewClick'")
    };
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks on any button until a task it posts to
      // the main looper has run.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    this.target = null;

    target.topBar = null;
    target.lessonList = null;
    target.articleList = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
