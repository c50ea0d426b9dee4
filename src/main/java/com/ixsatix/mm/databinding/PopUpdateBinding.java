/*
 * Binds the pop_update layout, whose RelativeLayout root holds a TextView used as a button, a
 * close image, a background image, a title, and content text inside a ScrollView. Both inflate
 * paths hand the inflated root to bind. bind resolves all six children by id and throws on the
 * first missing one, so a returned binding has no null fields.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView updateBg;

  private PopUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ImageView closeImg, @NonNull ScrollView scrollContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ImageView updateBg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.closeImg = closeImg;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.updateBg = updateBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Assigning id before each findViewById means a break carries the id of the first missing view
    // to the message below. For instance, a missing scroll_content leaves id equal to
    // R.id.scroll_content.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_bg;
      ImageView updateBg = rootView.findViewById(id);
      if (updateBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any type other than RelativeLayout
      // throws ClassCastException here.
      return new PopUpdateBinding((RelativeLayout) rootView, btnUpdate, closeImg, scrollContent,
          tvContent, tvTitle, updateBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
