/*
 * Builds province and city lists from the JSON text that utils.getJson returns for
 * "adapay_city.json", converting each entry with Gson into ProvinceBean and CityBean objects.
 * initDatapay fills several parallel views of the same data: the province list, a list of
 * per-province city lists, a map from province name to cities, and a default province and city.
 * Getters return these fields directly, and setters replace them wholesale. Only
 * mProvinceBeanArrayList and mPro_CityMap are non-null before initDatapay runs.
 */
package com.lljjcoder.citywheel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.CityBean1;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.ProvinceBean1;
import com.lljjcoder.utils.utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于解析文件里的城市、省份等
 *
 *         获取省份名称 mCityParseHelper.getProvinceBeenArray();
 *
 *         获取当前省份 mCityParseHelper.getProvinceBean();
 *
 *         获取当前城市 mCityParseHelper.getCityBean();
 */

public class CityParseHelper1 {

    /**
     * Starts empty so its getter is non-null before parsing, and initDatapay rebuilds it on every
     * call.
     */
    private ArrayList<ProvinceBean> mProvinceBeanArrayList = new ArrayList<>();
    /**
     * Index i holds the city list of the province at index i of mProvinceBeanArrayList; null until
     * a parse finds at least one province.
     */
    private ArrayList<ArrayList<CityBean>> mCityBeanArrayList;
    private List<ProvinceBean> mProvinceBeenArray;
    private ProvinceBean mProvinceBean;
    private CityBean mCityBean;
    /**
     * Keyed by province name, so two provinces with the same name keep only the later one's
     * cities; never cleared, so repeated parses add to the existing entries.
     */
    private Map<String, List<CityBean>> mPro_CityMap = new HashMap<>();

    public CityParseHelper1() {
    }

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return mProvinceBeanArrayList;
    }

    public void setProvinceBeanArrayList(ArrayList<ProvinceBean> mProvinceBeanArrayList) {
        this.mProvinceBeanArrayList = mProvinceBeanArrayList;
    }

    public ArrayList<ArrayList<CityBean>> getCityBeanArrayList() {
        return mCityBeanArrayList;
    }

    public void setCityBeanArrayList(ArrayList<ArrayList<CityBean>> mCityBeanArrayList) {
        this.mCityBeanArrayList = mCityBeanArrayList;
    }

    public List<ProvinceBean> getProvinceBeenArray() {
        return mProvinceBeenArray;
    }

    public void setProvinceBeenArray(List<ProvinceBean> mProvinceBeenArray) {
        this.mProvinceBeenArray = mProvinceBeenArray;
    }

    public ProvinceBean getProvinceBean() {
        return mProvinceBean;
    }

    public void setProvinceBean(ProvinceBean mProvinceBean) {
        this.mProvinceBean = mProvinceBean;
    }

    public CityBean getCityBean() {
        return mCityBean;
    }

    public void setCityBean(CityBean mCityBean) {
        this.mCityBean = mCityBean;
    }

    public Map<String, List<CityBean>> getPro_CityMap() {
        return mPro_CityMap;
    }

    public void setPro_CityMap(Map<String, List<CityBean>> map) {
        mPro_CityMap = map;
    }

    /**
     * Each JSON entry's value becomes the bean id and its title the bean name, for provinces and
     * cities alike.
     */
    public void initDatapay(Context context) {
        String JSON = utils.getJson(context, "adapay_city.json");

        Type listType = new TypeToken<ArrayList<ProvinceBean1>>() { }.getType();

        ArrayList<ProvinceBean1> provinceDTOList = new Gson().fromJson(JSON, listType);

        mProvinceBeanArrayList = new ArrayList<>();
        for (ProvinceBean1 provinceBean1 : provinceDTOList) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setId(provinceBean1.getValue());
            provinceBean.setName(provinceBean1.getTitle());

            ArrayList<CityBean> cityBeanArrayList = new ArrayList<>();
            for (CityBean1 city1 : provinceBean1.getCities()) {
                CityBean cityBean = new CityBean();
                cityBean.setId(city1.getValue());
                cityBean.setName(city1.getTitle());
                cityBeanArrayList.add(cityBean);
            }
            provinceBean.setCityList(cityBeanArrayList);
            mProvinceBeanArrayList.add(provinceBean);
        }

        // With no provinces the method stops here, leaving the city lists, the defaults and
        // mProvinceBeenArray as they were.
        if (mProvinceBeanArrayList == null || mProvinceBeanArrayList.isEmpty()) {
            return;
        }

        // The size only sets capacity; the list starts empty and the loop below appends in
        // province order.
        mCityBeanArrayList = new ArrayList<ArrayList<CityBean>>(mProvinceBeanArrayList.size());

        if (mProvinceBeanArrayList != null && !mProvinceBeanArrayList.isEmpty()) {
            // The first province becomes the default, and its first city too if it has any;
            // otherwise mCityBean keeps its earlier value.
            mProvinceBean = mProvinceBeanArrayList.get(0);
            List<CityBean> cityBeanList = mProvinceBean.getCityList();

            if (cityBeanList != null && !cityBeanList.isEmpty() && cityBeanList.size() > 0) {
                mCityBean = cityBeanList.get(0);
            }
        }

        mProvinceBeenArray = new ArrayList<ProvinceBean>();// 所有省份列表

        ProvinceBean provinceBean;

        // Example: provinces [A with a1,a2; B with b1] give mCityBeanArrayList [[a1,a2],[b1]], the
        // map A to [a1,a2] and B to [b1], and mProvinceBeenArray [A,B], all sharing the same city
        // list objects.
        for (int i = 0; i < mProvinceBeanArrayList.size(); i++) {
            provinceBean = mProvinceBeanArrayList.get(i);
            ArrayList<CityBean> cityList = provinceBean.getCityList();
            mPro_CityMap.put(provinceBean.getName(), cityList);// 省市数据
            mCityBeanArrayList.add(cityList);// 各省份的城市列表
            ArrayList<String> cityNameList = new ArrayList<>(cityList.size());
            // Inserting at index i appends, since the list starts empty and i rises from 0.
            mProvinceBeenArray.add(i, provinceBean);

        }
    }
}
