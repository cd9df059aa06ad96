/*
 * Binds FeedbackActivity's top bar and text field, and gives the submit button a click listener
 * that forwards to onViewClick. The button is kept in a field so unbind can detach that listener
 * later.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewBtnSubmit;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    View view;
    // The submit button is looked up only as a click target, not stored on the activity, so the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    viewBtnSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    this.target = null;

    target.topBar = null;
    target.etContent = null;

    // Removing the listener cuts the link from the button back to the activity, which the
    // anonymous listener captured as target.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
