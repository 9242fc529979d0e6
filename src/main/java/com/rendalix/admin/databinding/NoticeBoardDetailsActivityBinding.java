/*
 * Holds the public views of the notice board details screen as final fields, which a subclass
 * fills once through the protected constructor. Three of them, performerLayout, targetLayout and
 * toolbar, are child bindings rather than views, so callers reach those views one level down
 * through the child's own fields.
 */
package com.rendalix.admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_notice_board_details: the post card with the target and performer
 * layouts included in it, the chart card, the comments and the toolbar.
 */
public abstract class NoticeBoardDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChart;

  @NonNull
  public final CardView postCard;

  @NonNull
  public final AppCompatEditText edtComment;

  /**
   * A binding, not a view: read its fields to reach the performer row's views.
   */
  @NonNull
  public final ItemNoticeBoardPerformerBinding performerLayout;

  @NonNull
  public final NoticeBoardTargetBinding targetLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmployeeNoRecord;

  /**
   * Each argument is stored as given, with no null check.
   */
  protected NoticeBoardDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvChart, CardView postCard, AppCompatEditText edtComment,
      ItemNoticeBoardPerformerBinding performerLayout, NoticeBoardTargetBinding targetLayout,
      RecyclerView rvComment, ToolbarBinding toolbar, TextView tvEmployeeNoRecord) {
    // The base class receives only the component, root and local field count; the eight views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChart = cvChart;
    this.postCard = postCard;
    this.edtComment = edtComment;
    this.performerLayout = performerLayout;
    this.targetLayout = targetLayout;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvEmployeeNoRecord = tvEmployeeNoRecord;
  }
}
