/*
 * Binds the fragment_edit_lower_right_text layout. bind resolves two EditTexts (et_title,
 * et_userName) and three TextViews (tv_no_tips, tv_title_num, tv_userName_num) under a
 * ConstraintLayout root and keeps them in final fields. Both inflate overloads build the tree and
 * pass it to bind, so every instance holds all five views. A missing one stops binding with a
 * NullPointerException naming its ID.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class FragmentEditLowerRightTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order matches the call in bind; because two EditTexts and three TextViews sit next
     * to each other, swapping arguments of the same type would still compile.
     */
    private FragmentEditLowerRightTextBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull EditText etTitle,
                                              @NonNull EditText etUserName,
                                              @NonNull TextView tvNoTips,
                                              @NonNull TextView tvTitleNum,
                                              @NonNull TextView tvUserNameNum) {
        this.rootView = rootView;
        this.etTitle = etTitle;
        this.etUserName = etUserName;
        this.tvNoTips = tvNoTips;
        this.tvTitleNum = tvTitleNum;
        this.tvUserNameNum = tvUserNameNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEditLowerRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent resolves layout params while attachToRoot stays false; addView then attaches the
     * root if asked, which requires a non-null parent.
     */
    @NonNull
    public static FragmentEditLowerRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_lower_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLowerRightTextBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so a break leaves the ID that returned null. For
        // example, with et_title and et_userName present but tv_no_tips absent, the message names
        // tv_no_tips, and the two count TextViews are never looked up.
        int id;
        missingId:
        {
            id = R.id.et_title;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            // The resource IDs here use mixed case (et_userName, tv_userName_num); R.id names must
            // match the layout exactly.
            id = R.id.et_userName;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.tv_no_tips;
            TextView tvNoTips = rootView.findViewById(id);
            if (tvNoTips == null) {
                break missingId;
            }

            id = R.id.tv_title_num;
            TextView tvTitleNum = rootView.findViewById(id);
            if (tvTitleNum == null) {
                break missingId;
            }

            id = R.id.tv_userName_num;
            TextView tvUserNameNum = rootView.findViewById(id);
            if (tvUserNameNum == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root, or it throws ClassCastException.
            return new FragmentEditLowerRightTextBinding((ConstraintLayout) rootView, etTitle,
                    etUserName, tvNoTips, tvTitleNum, tvUserNameNum);
        }
        // Reached only through a break; the failing int ID becomes a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final EditText etTitle;

    public final EditText etUserName;

    public final TextView tvNoTips;

    public final TextView tvTitleNum;

    public final TextView tvUserNameNum;
}
