/*
 * Builds a support request form: a complaint-type spinner, message and bill id fields and a submit
 * button, all bound through ButterKnife in onCreateView. The same method creates the Utility and
 * ElbeTecCore instances. A submit tap is routed to setSubmit, and onDestroyView releases the
 * bindings.
 */
package com.elbetec.merchant.fragments.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.model.ElbeTecModel;

public class SupportFragment extends Fragment {
    @BindView(R.id.complaint_type)
    AppCompatSpinner spinner;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.bill_id)
    EditText bill_id;
    @BindView(R.id.submit)
    Button submit;
    Utility utility;
    ElbeTecCore elbeTecCore;
    ElbeTecModel elbeTecModel;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // Binds before the view is returned, so the annotated fields are set by the time the
        // fragment uses them.
        unbinder = ButterKnife.bind(this, view);
        utility = new Utility(getActivity());
        elbeTecCore = new ElbeTecCore();
        return view;
    }

    @OnClick(R.id.submit)
    public void setSubmit() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset ensure unbind runs only once, because the binding throws on a
        // second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
