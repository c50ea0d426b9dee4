/*
 * Inflates activity_log_in, or takes an already inflated root, and looks up its seven views by id.
 * Both inflate overloads end in bind, which checks each id in turn and stops at the first one
 * absent. That id's resource name is thrown in a NullPointerException, so a binding is built only
 * when every view is found. The root must be a ConstraintLayout, since bind casts it.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

/**
 * Holds the views of activity_log_in, found by id under the ConstraintLayout root.
 */
public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSendConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivityLogInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btComplete,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvCountdown, @NonNull TextView tvSendConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvSendConfirm = tvSendConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the root added afterwards, so bind always gets the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_send_confirm;
      TextView tvSendConfirm = rootView.findViewById(id);
      if (tvSendConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLogInBinding((ConstraintLayout) rootView, btComplete, etCode, etPhone,
          ivClose, tvCountdown, tvSendConfirm, tvTitle);
    }
    // For example, if et_phone is absent, id still holds R.id.et_phone and the message ends in its
    // full name, in the form package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
