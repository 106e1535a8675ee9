// Small working replacement of CityPicker's picker dialog, written from this app's callers: a full
// screen list with a "定位" row, the located city and a few built-in cities. Tapping a city picks it
// and closes; "取消" or back cancels.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.Arrays;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    static final List<City> CITIES = Arrays.asList(
            new City("北京", "北京", "beijing", "110000"),
            new City("上海", "上海", "shanghai", "310000"),
            new City("广州", "广东", "guangzhou", "440100"),
            new City("深圳", "广东", "shenzhen", "440300"),
            new City("杭州", "浙江", "hangzhou", "330100"),
            new City("成都", "四川", "chengdu", "510100"),
            new City("武汉", "湖北", "wuhan", "420100"),
            new City("南京", "江苏", "nanjing", "320100"));

    LocatedCity locatedCity;
    OnPickListener onPickListener;
    int animationStyle;
    private TextView locateRow;
    private TextView locatedRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        TextView cancel = addRow(list, "取消");
        cancel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        cancel.setOnClickListener(v -> getDialog().cancel());
        locateRow = addRow(list, "定位");
        locateRow.setOnClickListener(v -> {
            locateRow.setText("正在定位…");
            onPickListener.onLocate();
        });
        locatedRow = addRow(list, locatedCity.getName());
        locatedRow.setOnClickListener(v -> pick(0, locatedCity));
        for (int i = 0; i < CITIES.size(); i++) {
            final int position = i + 1;
            final City city = CITIES.get(i);
            addRow(list, city.getName()).setOnClickListener(v -> pick(position, city));
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(list);
        return scrollView;
    }

    private void pick(int position, City city) {
        dismiss();
        onPickListener.onPick(position, city);
    }

    private TextView addRow(LinearLayout list, String text) {
        TextView row = new TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(16);
        row.setText(text);
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onPickListener.onCancel();
    }

    /** Shows a finished location: on success it becomes the located row's city. */
    void locationChanged(LocatedCity location, int state) {
        if (state == LocateState.SUCCESS) {
            locatedCity = location;
            locatedRow.setText(location.getName());
            locateRow.setText("定位");
        } else {
            locateRow.setText("定位失败");
        }
    }
}
