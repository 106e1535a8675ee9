/*
 * Last guide page, whose button ends the guide. A click stores is_first as false in the private
 * appSetting preferences, then starts MainActivity and finishes the hosting activity. commit()
 * writes synchronously, so the flag is saved before navigation begins.
 */
package com.cyralio.news.ui.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sport.hy.R;
import com.cyralio.news.ui.activity.MainActivity;

public class FragmentGuideThree extends Fragment {

    private AppCompatButton startButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_guide_three, null);
        startButton = fragment.findViewById(R.id.id_fragment_three_guide_btn);
        // The listener is set on every onCreateView, since each call inflates a fresh button.
        startButton.setOnClickListener(this::onStartClicked);
        return fragment;
    }

    private void navigateToMain() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);

        // Finishing the host means Back from MainActivity does not return to the guide.
        getActivity().finish();
    }

    private void onStartClicked(View view) {
        SharedPreferences sharedPreferences =
                getActivity().getSharedPreferences("appSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_first", false);
        editor.commit();
        navigateToMain();
    }
}
