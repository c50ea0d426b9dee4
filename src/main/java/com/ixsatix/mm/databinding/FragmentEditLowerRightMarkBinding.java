/*
 * Binds the fragment_edit_lower_right_mark layout, whose ConstraintLayout root holds one required
 * DispatchParentScrollRecyclerView with ID rv. inflate builds the tree and passes the root to
 * bind, which checks for rv and stores it with the root. Without rv, construction fails with a
 * NullPointerException naming the ID.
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
import com.ixsatix.mm.widget.DispatchParentScrollRecyclerView;

public final class FragmentEditLowerRightMarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller, and only after rv was found.
     */
    private FragmentEditLowerRightMarkBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull DispatchParentScrollRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEditLowerRightMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false in the inflater call so the inflated root is what gets bound; addView
     * attaches it afterwards and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentEditLowerRightMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_lower_right_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLowerRightMarkBinding bind(@NonNull View rootView) {
        // There is one lookup, so after a break id can only be R.id.rv.
        int id;
        missingId:
        {
            id = R.id.rv;
            // The cast to DispatchParentScrollRecyclerView happens at this assignment; a view of
            // another type with this ID throws ClassCastException.
            DispatchParentScrollRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws.
            return new FragmentEditLowerRightMarkBinding((ConstraintLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final DispatchParentScrollRecyclerView rv;
}
