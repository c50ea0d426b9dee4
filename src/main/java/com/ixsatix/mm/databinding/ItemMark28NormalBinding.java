/*
 * Wraps the views of the item_mark_28_normal layout so callers reach six child views through typed
 * fields instead of repeated lookups. The inflate overloads build the view tree from the layout
 * and then hand its root to bind. bind resolves every child by ID, checks each one, and constructs
 * the object through the private constructor only after all six are found. Every field is final
 * and set once, so a binding stays tied to the tree it was made from.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark28NormalBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so binding a view tree with
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clTaker;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final AlignmentTextView tvTaker;

  @NonNull
  public final FontTextView tvTakerValue;

  @NonNull
  public final FontTextView tvValue;

  private ItemMark28NormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clTaker,
      @NonNull AlignmentTextView tvKey, @NonNull AlignmentTextView tvTaker,
      @NonNull FontTextView tvTakerValue, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.clTaker = clTaker;
    this.tvKey = tvKey;
    this.tvTaker = tvTaker;
    this.tvTakerValue = tvTakerValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark28NormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters have no parent to be resolved against and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark28NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the root's layout parameters be built
    // for that parent, while attachment waits for the explicit step below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mark_28_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark28NormalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a check breaks out of the block the ID still
    // names the first view that was not found; lookups run in field order, and a missing cl_normal
    // stops the search before cl_taker is tried.
    int id;
    missingId: {
      id = R.id.cl_normal;
      ConstraintLayout clNormal = rootView.findViewById(id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_taker;
      ConstraintLayout clTaker = rootView.findViewById(id);
      if (clTaker == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_taker;
      AlignmentTextView tvTaker = rootView.findViewById(id);
      if (tvTaker == null) {
        break missingId;
      }

      id = R.id.tv_taker_value;
      FontTextView tvTakerValue = rootView.findViewById(id);
      if (tvTakerValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark28NormalBinding((ConstraintLayout) rootView, clNormal, clTaker, tvKey,
          tvTaker, tvTakerValue, tvValue);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tv_value yields
    // text ending in "id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
