/*
 * Typed handle for the cell_chapter_selection layout, exposing the chapter name text, the root
 * container and a radio button. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding calls keyed by R.layout.cell_chapter_selection. The concrete subclass
 * supplies the mapped views to this constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class CellChapterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterNameTextView;

  @NonNull
  public final ConstraintLayout chapterRoot;

  @NonNull
  public final RadioButton rbChapter;

  public CellChapterSelectionBinding(Object _bindingComponent, View _root,
      TextView chapterNameTextView, ConstraintLayout chapterRoot, RadioButton rbChapter) {
    // Zero observable local fields: this binding tracks no observables and holds no included
    // bindings.
    super(_bindingComponent, _root, 0);
    this.chapterNameTextView = chapterNameTextView;
    this.chapterRoot = chapterRoot;
    this.rbChapter = rbChapter;
  }

  @NonNull
  public static CellChapterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellChapterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChapterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellChapterSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_chapter_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellChapterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stays detached until the caller adds it.
    return (CellChapterSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_chapter_selection, null, false, component);
  }

  public static CellChapterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChapterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (CellChapterSelectionBinding)bind(component, view, R.layout.cell_chapter_selection);
  }
}
