/*
 * init must be called before showCityPicker, which builds the dialog from that context. The
 * provinces are read on the first showCityPicker and kept for later calls. Each level replaces
 * both the adapter and the click listener of the one list, so a tap always acts on the level shown
 * last.
 */
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.utils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved citypicker library (com.lljjcoder): a bottom dialog listing the
 * provinces, then the chosen province's cities, then (for PRO_CITY_DIS) the city's districts, from
 * the asset city_picker_data.json. The last tap reports the choice (with an empty DistrictBean for
 * PRO_CITY or a city without districts); 取消, back or a tap outside report onCancel. A tap on the
 * path line starts again from the provinces.
 */
public class JDCityPicker {
    private static final String DATA_ASSET = "city_picker_data.json";

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** The provinces offered, with their cities and districts. */
    private List<ProvinceBean> loadProvinces(Context context) {
        List<ProvinceBean> list = new Gson().fromJson(utils.getJson(context, DATA_ASSET),
                new TypeToken<ArrayList<ProvinceBean>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void showCityPicker() {
        if (provinces == null) {
            provinces = loadProvinces(context);
        }
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView path = new TextView(context);
        path.setPadding(32, 0, 32, 0);
        Button cancel = new Button(context);
        cancel.setText("取消");
        header.addView(path, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(cancel);
        ListView list = new ListView(context);
        layout.addView(header);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        path.setOnClickListener(v -> showProvinces(dialog, path, list));
        showProvinces(dialog, path, list);
        dialog.show();
    }

    private void showProvinces(Dialog dialog, TextView path, ListView list) {
        path.setText("请选择");
        List<String> names = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            names.add(province.getName());
        }
        show(list, names);
        list.setOnItemClickListener((parent, view, position, id) ->
                showCities(dialog, path, list, provinces.get(position)));
    }

    private void showCities(Dialog dialog, TextView path, ListView list, ProvinceBean province) {
        path.setText(province.getName());
        List<CityBean> cities = orEmpty(province.getCityList());
        List<String> names = new ArrayList<>();
        for (CityBean city : cities) {
            names.add(city.getName());
        }
        show(list, names);
        list.setOnItemClickListener((parent, view, position, id) -> {
            CityBean city = cities.get(position);
            List<DistrictBean> districts = orEmpty(city.getDistrictList());
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY || districts.isEmpty()) {
                select(dialog, province, city, new DistrictBean());
            } else {
                showDistricts(dialog, path, list, province, city, districts);
            }
        });
    }

    private void showDistricts(Dialog dialog, TextView path, ListView list, ProvinceBean province,
                               CityBean city, List<DistrictBean> districts) {
        path.setText(province.getName() + " " + city.getName());
        List<String> names = new ArrayList<>();
        for (DistrictBean district : districts) {
            names.add(district.getName());
        }
        show(list, names);
        list.setOnItemClickListener((parent, view, position, id) ->
                select(dialog, province, city, districts.get(position)));
    }

    private void select(Dialog dialog, ProvinceBean province, CityBean city, DistrictBean district) {
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private void show(ListView list, List<String> names) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
