package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for cell_answer_answerer: an answer written by a user: profile, name, time, the answer image and its votes.
 */
public abstract class CellAnswerAnswererBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvTimeAgo;

  @NonNull
  public final ImageView ivSolution;

  @NonNull
  public final MaterialTextView tvFoundHelpful;

  @NonNull
  public final MaterialTextView tvUpvote;

  @NonNull
  public final MaterialTextView tvDownvote;

  @NonNull
  public final MaterialTextView tvRetake;

  public CellAnswerAnswererBinding(Object _bindingComponent, View _root,
      CircleImageView civProfile,
      MaterialTextView tvUserName,
      MaterialTextView tvTimeAgo,
      ImageView ivSolution,
      MaterialTextView tvFoundHelpful,
      MaterialTextView tvUpvote,
      MaterialTextView tvDownvote,
      MaterialTextView tvRetake) {
    super(_bindingComponent, _root, 0);
    this.civProfile = civProfile;
    this.tvUserName = tvUserName;
    this.tvTimeAgo = tvTimeAgo;
    this.ivSolution = ivSolution;
    this.tvFoundHelpful = tvFoundHelpful;
    this.tvUpvote = tvUpvote;
    this.tvDownvote = tvDownvote;
    this.tvRetake = tvRetake;
  }

  @NonNull
  public static CellAnswerAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAnswerAnswererBinding>inflateInternal(inflater, R.layout.cell_answer_answerer, root, attachToRoot, component);
  }

  @NonNull
  public static CellAnswerAnswererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAnswerAnswererBinding>inflateInternal(inflater, R.layout.cell_answer_answerer, null, false, component);
  }

  public static CellAnswerAnswererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAnswerAnswererBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAnswerAnswererBinding)bind(component, view, R.layout.cell_answer_answerer);
  }
}
