/*
 * Loads the province, city and area tree from assets once and reshapes it into three lists whose
 * indices line up: cities.get(i) belongs to province i, and areas.get(i).get(j) to city j of
 * province i.
 */
package com.tordetra.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordetra.app.bean.JsonBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据 (assets/province.json)，按选择器的三列给出：省份、各省的城市、各城市的区县。
 */
public class CityAndGradeDataUtil {

    /**
     * The cache shared by the three getters; it is filled once under the class lock.
     */
    private static ArrayList<JsonBean> provinces;

    private static synchronized ArrayList<JsonBean> load(Context context) {
        if (provinces == null) {
            try (Reader in = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
                provinces = new Gson().fromJson(in, new TypeToken<ArrayList<JsonBean>>() {
                }.getType());
            } catch (Exception e) {
                // A failed read returns an empty list and leaves the cache null, so the next call
                // tries again.
                return new ArrayList<>();
            }
        }
        return provinces;
    }

    public static List getProvinceList(Context context) {
        // Each call returns a new list, so adding or removing entries does not change the cache.
        return new ArrayList<>(load(context));
    }

    public static List getCityList(Context context) {
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (JsonBean p : load(context)) {
            ArrayList<String> names = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCity()) {
                names.add(c.getName());
            }
            cities.add(names);
        }
        return cities;
    }

    public static List getAreaCityList(Context context) {
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (JsonBean p : load(context)) {
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCity()) {
                ArrayList<String> names = new ArrayList<>();
                // A city with no areas gets a single "" entry, so every city still has a row in
                // the third column.
                if (c.getArea() == null || c.getArea().isEmpty()) {
                    names.add("");
                } else {
                    names.addAll(c.getArea());
                }
                cityAreas.add(names);
            }
            areas.add(cityAreas);
        }
        return areas;
    }
}
