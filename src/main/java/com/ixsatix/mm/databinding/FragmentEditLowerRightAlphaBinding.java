/*
 * Binds the fragment_edit_lower_right_alpha layout. bind resolves a SeekBar sb_x and two
 * TextViews, tv_big and tv_small, under a ConstraintLayout root and keeps them in final fields.
 * Both inflate overloads funnel into bind, so every instance has passed the same three checks; the
 * first missing view aborts creation with a NullPointerException carrying its resource name.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class FragmentEditLowerRightAlphaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reached only from bind once all three views are non-null.
     */
    private FragmentEditLowerRightAlphaBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar sbX,
                                               @NonNull TextView tvBig, @NonNull TextView tvSmall) {
        this.rootView = rootView;
        this.sbX = sbX;
        this.tvBig = tvBig;
        this.tvSmall = tvSmall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEditLowerRightAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params while attachToRoot stays false; the root is added with
     * addView only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentEditLowerRightAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_lower_right_alpha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLowerRightAlphaBinding bind(@NonNull View rootView) {
        // Lookups run in the order sb_x, tv_big, tv_small, and id is set before each one. For
        // example, with sb_x found and tv_big missing, the break leaves tv_big's ID for the
        // message, and tv_small is never searched.
        int id;
        missingId:
        {
            id = R.id.sb_x;
            // The generic findViewById casts at this assignment, so a non-SeekBar view with this
            // ID throws ClassCastException.
            SeekBar sbX = rootView.findViewById(id);
            if (sbX == null) {
                break missingId;
            }

            id = R.id.tv_big;
            TextView tvBig = rootView.findViewById(id);
            if (tvBig == null) {
                break missingId;
            }

            id = R.id.tv_small;
            TextView tvSmall = rootView.findViewById(id);
            if (tvSmall == null) {
                break missingId;
            }

            return new FragmentEditLowerRightAlphaBinding((ConstraintLayout) rootView, sbX, tvBig,
                    tvSmall);
        }
        // Only reachable by break; the ID is converted to its resource name so the failure message
        // names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final SeekBar sbX;
    public final TextView tvBig;
    public final TextView tvSmall;
}
