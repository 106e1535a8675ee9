/*
 * First guide page: it only inflates a fixed layout and holds no state.
 */
package com.cyralio.news.ui.activity.guide;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sport.hy.R;

public class FragmentGuideOne extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the view comes back unattached for the fragment manager to add.
        return inflater.inflate(R.layout.fragment_guide_one, null);
    }
}
