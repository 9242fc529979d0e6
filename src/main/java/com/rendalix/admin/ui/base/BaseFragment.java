package com.rendalix.admin.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;

/**
 * Fragment of a BaseActivity screen: inflates getLayoutId(), hands the view to initViews and then
 * runs init(). The host activity's presenter is offered through setPresenter on attach; messages
 * go through the host activity.
 */
public abstract class BaseFragment<P> extends Fragment implements MvpView<P> {

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public void setPresenter(P presenter) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (host() != null) {
            setPresenter((P) host().getPresenter());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        init();
    }

    /**
     * The host screen, or null while detached or when the host is not a BaseActivity; messages are
     * then dropped.
     */
    @Nullable
    private BaseActivity<?> host() {
        return getActivity() instanceof BaseActivity ? (BaseActivity<?>) getActivity() : null;
    }

    public boolean hasNetworkConnection() {
        return host() != null && host().hasNetworkConnection();
    }

    public void hideKeyboard() {
        if (host() != null) host().hideKeyboard();
    }

    @Override
    public void showErrorMessageRes(@StringRes int messageResId) {
        if (host() != null) host().showErrorMessageRes(messageResId);
    }

    public void showErrorText(@Nullable String message) {
        if (host() != null) host().showErrorText(message);
    }

    public void showNoInternetMessage() {
        showErrorMessageRes(R.string.snackbar_internet_unavailable);
    }

    public void showToastRes(@StringRes int messageResId) {
        if (getContext() != null) Toast.makeText(getContext(), messageResId, Toast.LENGTH_SHORT).show();
    }
}
