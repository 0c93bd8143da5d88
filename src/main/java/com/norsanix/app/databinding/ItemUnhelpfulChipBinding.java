/*
 * Wraps the unhelpful-chip item layout, whose root view is itself a Chip, so getRoot and
 * unhelpfulChip return the same object. Both inflate overloads create the view unattached, add it
 * to the parent only on request, and finish in bind, which null-checks and casts the root.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.norsanix.app.R;

public final class ItemUnhelpfulChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip unhelpfulChip;

  private ItemUnhelpfulChipBinding(@NonNull Chip rootView,
      @NonNull Chip unhelpfulChip) {
    this.rootView = rootView;
    this.unhelpfulChip = unhelpfulChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnhelpfulChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnhelpfulChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below attaches at most once; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_unhelpful_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnhelpfulChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the chip, and a non-Chip view throws ClassCastException.
    Chip unhelpfulChip = (Chip) rootView;

    return new ItemUnhelpfulChipBinding((Chip) rootView, unhelpfulChip);
  }
}
