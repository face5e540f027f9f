/*
 * Gives typed access to the act_read_in_turn layout, whose included top bar is wrapped by
 * IncludeTop3Binding rather than the IncludeTop2Binding used by the project screens. inflate
 * builds the tree and calls bind, which finds six required children in a fixed order and builds a
 * holder of final fields. The first child that is not found ends bind with a NullPointerException
 * naming its ID.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * Holds the views of R.layout.act_read_in_turn: the top bar, the person row, the message field and its counter.
 */
public final class ActReadInTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edTitle is an EditText, so its text is read with getText, which returns an Editable rather
   * than a String.
   */
  @NonNull
  public final EditText edTitle;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  private ActReadInTurnBinding(@NonNull LinearLayout rootView, @NonNull EditText edTitle,
      @NonNull LinearLayout linSel, @NonNull IncludeTop3Binding top, @NonNull TextView tvNames,
      @NonNull TextView tvSize, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.linSel = linSel;
    this.top = top;
    this.tvNames = tvNames;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReadInTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReadInTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced next, so a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_read_in_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReadInTurnBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the failure message names the view that stopped the
    // search. For a tree lacking only tv_size, it names tv_size after ed_title, lin_sel, top and
    // tv_names were found.
    missingId: {
      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, and the cast then requires a
      // LinearLayout root.
      return new ActReadInTurnBinding((LinearLayout) rootView, edTitle, linSel, binding_top,
          tvNames, tvSize, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
