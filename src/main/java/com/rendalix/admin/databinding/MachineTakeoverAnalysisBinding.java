/*
 * Gives typed access to the views of the machine takeover screen,
 * activity_machine_takeover_analysis: three lists, a comment input, image and signature cards, two
 * checkbox toggles, a nested toolbar binding and the labels around them. A caller gets an instance
 * from bindView or inflateView, which all pass that same layout id to the base class, then works
 * on the public fields directly, since the class declares no variables or update logic of its own.
 * The fields are final and set only by the protected constructor, so they point at the same views
 * for the binding's lifetime.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class MachineTakeoverAnalysisBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout imageUploadLayout;

  @NonNull public final CardView commentCard;

  @NonNull public final CardView signatureCard;

  @NonNull public final CardView uploadImageCard;

  @NonNull public final EditText commentInput;

  @NonNull public final ImageView takeoverCameraImage;

  @NonNull public final ImageView recipientSignatureImage;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager here; the owner must
   * supply both before any rows appear.
   */
  @NonNull public final RecyclerView handoverImagesList;

  @NonNull public final RecyclerView handoverInspectionChecklist;

  @NonNull public final RecyclerView takeoverInspectionChecklist;

  /**
   * The two checkboxes are separate widgets and nothing in this class links them, so any rule that
   * only one may be checked belongs to the caller.
   */
  @NonNull public final AppCompatCheckBox checkpointNotWorkingSwitch;

  @NonNull public final AppCompatCheckBox checkpointWorkingSwitch;

  /**
   * A binding of an included toolbar layout rather than a plain view; its own fields reach the
   * toolbar's children.
   */
  @NonNull public final ToolbarBinding toolbar;

  @NonNull public final AppCompatTextView labelCommentsText;

  @NonNull public final AppCompatTextView labelRecipientSignatureText;

  @NonNull public final AppCompatTextView handoverChecklistText;

  @NonNull public final AppCompatTextView handoverImagesText;

  @NonNull public final AppCompatTextView handoverTitleText;

  @NonNull public final AppCompatTextView machineTakeoverText;

  @NonNull public final AppCompatTextView transportChecklistText;

  /**
   * Typed as a LinearLayout container, so text or visibility changes go through it or its
   * children, not through setText.
   */
  @NonNull public final LinearLayout messageLayout;

  @NonNull public final TextView recipientSignatureText;

  @NonNull public final TextView uploadImageText;

  @NonNull public final AppCompatTextView uploadMediaText;

  /**
   * Stores each view argument in its matching field one to one; the subclass that maps the
   * inflated layout decides which view goes where, and _localFieldCount is handed to the base
   * class unchanged.
   */
  protected MachineTakeoverAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageUpload, CardView cvComment,
      CardView cvSignature, CardView cvUploadImage, EditText etComment,
      ImageView ivMachineTakeoverCamera, ImageView ivRecipientSignature,
      RecyclerView recyclerViewMachineHandoverImages,
      RecyclerView recyclerViewMachineHandoverInspectionCheckList,
      RecyclerView recyclerViewMachineTakeoverInspectionCheckList,
      AppCompatCheckBox switchCheckpointNotWorking,
      AppCompatCheckBox switchCheckpointWorking, ToolbarBinding toolbar,
      AppCompatTextView tvLabelComments, AppCompatTextView tvLabelRecipientSignature,
      AppCompatTextView tvMachineHandoverChecklist,
      AppCompatTextView tvMachineHandoverImages,
      AppCompatTextView tvMachineHandoverTitle, AppCompatTextView tvMachineTakeover,
      AppCompatTextView tvMachineTransportChecklist, LinearLayout tvMessage,
      TextView tvRecipientSignature, TextView tvUploadImage,
      AppCompatTextView tvUploadMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUploadLayout = clImageUpload;
    this.commentCard = cvComment;
    this.signatureCard = cvSignature;
    this.uploadImageCard = cvUploadImage;
    this.commentInput = etComment;
    this.takeoverCameraImage = ivMachineTakeoverCamera;
    this.recipientSignatureImage = ivRecipientSignature;
    this.handoverImagesList = recyclerViewMachineHandoverImages;
    this.handoverInspectionChecklist = recyclerViewMachineHandoverInspectionCheckList;
    this.takeoverInspectionChecklist = recyclerViewMachineTakeoverInspectionCheckList;
    this.checkpointNotWorkingSwitch = switchCheckpointNotWorking;
    this.checkpointWorkingSwitch = switchCheckpointWorking;
    this.toolbar = toolbar;
    this.labelCommentsText = tvLabelComments;
    this.labelRecipientSignatureText = tvLabelRecipientSignature;
    this.handoverChecklistText = tvMachineHandoverChecklist;
    this.handoverImagesText = tvMachineHandoverImages;
    this.handoverTitleText = tvMachineHandoverTitle;
    this.machineTakeoverText = tvMachineTakeover;
    this.transportChecklistText = tvMachineTransportChecklist;
    this.messageLayout = tvMessage;
    this.recipientSignatureText = tvRecipientSignature;
    this.uploadImageText = tvUploadImage;
    this.uploadMediaText = tvUploadMedia;
  }

  public static MachineTakeoverAnalysisBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component so callers need not pass one; the view must be the
    // root of activity_machine_takeover_analysis.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static MachineTakeoverAnalysisBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding registered for this layout id, and the cast narrows it to this
    // type.
    return (MachineTakeoverAnalysisBinding)bind(component, view, R.layout.activity_machine_takeover_analysis);
  }

  @NonNull
  public static MachineTakeoverAnalysisBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MachineTakeoverAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MachineTakeoverAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MachineTakeoverAnalysisBinding)inflateInternal(inflater, R.layout.activity_machine_takeover_analysis, root, attachToRoot, component);
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MachineTakeoverAnalysisBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and false, so the result is detached and has
    // no parent layout params.
    return (MachineTakeoverAnalysisBinding)inflateInternal(inflater, R.layout.activity_machine_takeover_analysis, null, false, component);
  }
}
