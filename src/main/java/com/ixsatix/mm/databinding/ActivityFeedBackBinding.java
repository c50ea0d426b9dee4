/*
 * Gives typed access to the views of the activity_feed_back layout, whose root is a
 * ConstraintLayout. The inflate overloads build that layout and pass the tree to bind. bind
 * resolves eight ids in a fixed order and either returns a binding holding all of them or throws,
 * naming the first missing one. The two EditText fields and the other views are then reached
 * through the public final fields, and the whole tree through getRoot.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.StatusBarLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarLayout statusbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all eight lookups are non-null, so each field holds a view of the
   * same inflated tree.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btComplete, @NonNull RelativeLayout container, @NonNull EditText etInput,
      @NonNull EditText etNum, @NonNull TextView inputCount, @NonNull ImageView ivBack,
      @NonNull StatusBarLayout statusbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.container = container;
    this.etInput = etInput;
    this.etNum = etNum;
    this.inputCount = inputCount;
    this.ivBack = ivBack;
    this.statusbar = statusbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent for layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root itself. Any attaching is
    // done by the next step, which calls addView on parent and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On success the return inside the block exits the method; only a break reaches the code after
    // it, with id set to the view that was missing.
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      // et_input and et_num must both resolve to EditText views; a view under either id of another
      // type fails at the assignment.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarLayout statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as a missing view.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, btComplete, container, etInput,
          etNum, inputCount, ivBack, statusbar, tvTitle);
    }
    // Reports the failing id by resource name. For example, if container and tv_title are both
    // absent, the message names container, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown exception instead of null means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
