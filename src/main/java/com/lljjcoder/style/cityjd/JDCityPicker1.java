/*
 * A two-step picker built from plain AlertDialog lists. init loads the parsed provinces, and
 * showCityPicker lists their names. A tap opens a second list with that province's cities, and a
 * tap there passes the province, the city and a new DistrictBean to the listener. init must run
 * before showCityPicker, since the dialogs use the stored context and the parsed data.
 */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityParseHelper1;

import java.util.ArrayList;

/**
 * Province and city picker over the asset adapay_city.json (read by CityParseHelper1). It asks for
 * a province, then one of its cities, and reports both with an empty district, since the file has
 * no districts.
 */
public class JDCityPicker1 {
    private Context context;
    private OnCityItemClickListener listener;
    /**
     * Holds the parsed data between init and the dialogs.
     */
    private final CityParseHelper1 parseHelper = new CityParseHelper1();

    public void init(Context context) {
        this.context = context;
        parseHelper.initDatapay(context);
    }

    /** The file holds provinces and cities only, so every show type shows those two. */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // names[i] and provinces.get(i) share the same index, so the which of a tap picks the
        // matching province.
        final ArrayList<ProvinceBean> provinces = parseHelper.getProvinceBeanArrayList();
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        new AlertDialog.Builder(context).setTitle("选择省份")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping an item dismisses the list dialog rather than cancelling it, so
                        // onCancel does not fire on the way to the city list.
                        showCities(provinces.get(which));
                    }
                })
                .setOnCancelListener(cancelListener())
                .show();
    }

    private void showCities(final ProvinceBean province) {
        final ArrayList<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        new AlertDialog.Builder(context).setTitle(province.getName())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The DistrictBean is newly built, with nothing set on it.
                            listener.onSelected(province, cities.get(which), new DistrictBean());
                        }
                    }
                })
                .setOnCancelListener(cancelListener())
                .show();
    }

    /**
     * Cancelling either dialog, for example with back, reaches the listener's onCancel. Nothing is
     * called when no listener is set.
     */
    private DialogInterface.OnCancelListener cancelListener() {
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        };
    }
}
