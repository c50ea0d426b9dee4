/*
 * Binds the fragment_water_mark_list layout, whose ConstraintLayout root must contain a
 * RecyclerView with ID rl. inflate builds the tree and passes the root to bind, which looks up rl
 * and stores it with the root. Without rl, creation fails with a NullPointerException naming the
 * ID.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class FragmentWaterMarkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentWaterMarkListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView rl) {
        this.rootView = rootView;
        this.rl = rl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from its layout_ attributes until it is added
     * elsewhere.
     */
    @NonNull
    public static FragmentWaterMarkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflated root is the one bound; addView attaches it when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentWaterMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_water_mark_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterMarkListBinding bind(@NonNull View rootView) {
        // There is one lookup, so a break always leaves R.id.rl in id.
        int id;
        missingId:
        {
            id = R.id.rl;
            RecyclerView rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentWaterMarkListBinding((ConstraintLayout) rootView, rl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final RecyclerView rl;
}
