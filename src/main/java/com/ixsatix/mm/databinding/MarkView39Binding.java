/*
 * Holds the views of the mark_view_39 layout: a ConstraintLayout root with three text views, one
 * of which is a BlackboardTextView. inflate builds the tree and passes it to bind. bind resolves
 * the three ids in order and returns a binding only when all of them are found.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.BlackboardTextView;

public final class MarkView39Binding implements ViewBinding {
  /**
   * Reached through getRoot; the three text fields lie inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final BlackboardTextView tvDay;

  @NonNull
  public final TextView tvTitle;

  private MarkView39Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
      @NonNull BlackboardTextView tvDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView39Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView39Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's root is what bind receives. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mark_view_39, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView39Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_day;
      BlackboardTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MarkView39Binding((ConstraintLayout) rootView, tvData, tvDay, tvTitle);
    }
    // For example, if tv_data is found but tv_day is not, id still equals R.id.tv_day here, so the
    // message names tv_day and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
