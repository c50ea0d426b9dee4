/*
 * Wraps the views of the video_player_custom layout in typed final fields so callers reach the
 * player's controls without doing their own lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up each of the fifteen child views by ID and stops at the
 * first one that is absent; otherwise it passes all of them, with the root, to the private
 * constructor. The fields never change after construction, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.StatusBarLayout;

public final class VideoPlayerCustomBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the bound
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView current;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * StatusBarLayout is an app class, so the view with ID statusBar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusBarLayout statusBar;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VideoPlayerCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView current,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull StatusBarLayout statusBar,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSeekProgress = bottomSeekProgress;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.statusBar = statusBar;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller places getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type,
    // while the adding is left to the step below so that it happens at most once.
    View root = inflater.inflate(R.layout.video_player_custom, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the root has already been added, so a failed lookup throws while the view
    // stays in parent.
    return bind(root);
  }

  @NonNull
  public static VideoPlayerCustomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break jumps past the return to the throw below. The checks run in field order, so only the
    // first missing view is reported: if both loading and poster are absent, the message names
    // loading.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new VideoPlayerCustomBinding((RelativeLayout) rootView, back, bottomSeekProgress,
          current, layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout,
          start, startLayout, statusBar, surfaceContainer, total);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the binding is built, surfaces a layout that lacks a required view
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
