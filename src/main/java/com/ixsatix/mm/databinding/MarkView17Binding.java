/*
 * Gives typed access to the mark_view_17 layout. inflate creates the view tree and then delegates
 * to bind. bind resolves seven children by ID in a fixed order and passes them, with the root, to
 * the private constructor. The binding fails as a whole with an exception if any child is absent,
 * so callers can use every public field without null checks.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView17Binding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftAddress;

  @NonNull
  public final FontTextView ftHour;

  @NonNull
  public final FontTextView ftMinute;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final ImageView ivMaohao;

  @NonNull
  public final ImageView ivVip;

  /**
   * A ConstraintLayout inside the root, found by ID like the other children. findViewById also
   * searches descendants, so it need not be a direct child of the root.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  private MarkView17Binding(@NonNull ConstraintLayout rootView, @NonNull FontTextView ftAddress,
      @NonNull FontTextView ftHour, @NonNull FontTextView ftMinute, @NonNull FontTextView ftTime,
      @NonNull ImageView ivMaohao, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.ftAddress = ftAddress;
    this.ftHour = ftHour;
    this.ftMinute = ftMinute;
    this.ftTime = ftTime;
    this.ivMaohao = ivMaohao;
    this.ivVip = ivVip;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView17Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container. It neither supplies a parent for layout
    // params nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching happens on the next lines,
    // so the inflater must not attach as well or the view would be added twice.
    View root = inflater.inflate(R.layout.mark_view_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView17Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById is generic, so each assignment casts the result to the declared type. A view
    // with the right ID but an unrelated class fails with a ClassCastException, not a null break.
    missingId: {
      id = R.id.ft_address;
      FontTextView ftAddress = rootView.findViewById(id);
      if (ftAddress == null) {
        break missingId;
      }

      id = R.id.ft_hour;
      FontTextView ftHour = rootView.findViewById(id);
      if (ftHour == null) {
        break missingId;
      }

      id = R.id.ft_minute;
      FontTextView ftMinute = rootView.findViewById(id);
      if (ftMinute == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FontTextView ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.iv_maohao;
      ImageView ivMaohao = rootView.findViewById(id);
      if (ivMaohao == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new MarkView17Binding((ConstraintLayout) rootView, ftAddress, ftHour, ftMinute, ftTime,
          ivMaohao, ivVip, topContainer);
    }
    // The break leaves id holding the ID that failed, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
