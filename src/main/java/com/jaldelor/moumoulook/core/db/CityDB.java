/*
 * Loads every row of the base_region table and nests the rows into a tree of provinces, cities and
 * areas. query opens the shared connection through DBManager, reads all rows inside a transaction,
 * and ends the transaction and releases the connection in finally. formatData calls query once and
 * splits the rows by their level value. It then attaches each child to the parent whose code
 * equals the child's parentCode, building areas into cities and cities into provinces.
 */
package com.jaldelor.moumoulook.core.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询City
 */
public class CityDB {

    /**
     * Columns are looked up by name for each row. If any exception occurs, the stack trace is
     * printed and the rows added so far are returned, so a caller can get a partial or empty list
     * instead of an error.
     */
    public static List<Region> query(Context context) {
        List<Region> list = new ArrayList<>();

        SQLiteDatabase db = DBManager.getInstance(context).openDatabase();
        try {
            // 开启事务
            db.beginTransaction();
            String sq = "SELECT * FROM base_region";
            Cursor cursor = db.rawQuery(sq, null);

            while (cursor.moveToNext()) {
                Region region = new Region();
                region.setCode( cursor.getString(cursor.getColumnIndex("code")));
                region.setName( cursor.getString(cursor.getColumnIndex("short_name")));
                region.setParentCode( cursor.getString(cursor.getColumnIndex("parent_code")));
                region.setLevel( cursor.getInt(cursor.getColumnIndex("level")));
                list.add(region);

            }
            cursor.close();

            // This line is reached only after every row was read. Without it, the endTransaction
            // call in finally would roll back instead of commit.
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            // The transaction must end before closeDatabase hands the connection back to
            // DBManager.
            db.endTransaction();
            DBManager.getInstance(context).closeDatabase();
        }

        return list;
    }


    /**
     * Linking uses nested scans, so the work grows with cities times areas plus provinces times
     * cities. An area or city whose parentCode matches no row one level up is left out of the
     * result without any error.
     */
    public static BaseRegion formatData(Context context){
        List<Region> regions = query(context);

        List<Region> nationList = new ArrayList<>();
        for(Region region:regions){
            if(region.getLevel()==0){
                nationList.add(region);
            }
        }

        List<Region> provinceList = new ArrayList<>();
        for(Region region:regions){
            if(region.getLevel()==1){
                provinceList.add(region);
            }
        }

        List<Region> cityList = new ArrayList<>();
        for(Region region:regions){
            if(region.getLevel()==2){
                cityList.add(region);
            }
        }

        List<Region> areaList = new ArrayList<>();
        for(Region region:regions){
            if(region.getLevel()==3){
                areaList.add(region);
            }
        }
        List<City>  cities = new ArrayList<>();
        for(Region region :cityList){
            City city = new City();
            city.setCode(region.getCode());
            city.setName(region.getName());
            city.setLevel(region.getLevel());
            city.setParentCode(region.getParentCode());
            List<Area> areas = new ArrayList<>();
            for(Region region1:areaList){
                // A level 3 row with a null parentCode throws a NullPointerException here. For
                // example, an area whose parentCode is X is attached only to the city whose code
                // is also X.
                if(region1.getParentCode().equals(region.getCode())){
                    Area area = new Area();
                    area.setCode(region1.getCode());
                    area.setName(region1.getName());
                    area.setLevel(region1.getLevel());
                    area.setParentCode(region1.getParentCode());
                    areas.add(area);
                }
            }
            // toArray fills and returns this exactly sized array. A city with no areas gets a
            // zero-length array, not null.
            Area[] areas1= new Area[areas.size()];
            city.setAreas(areas.toArray(areas1));
            cities.add(city);
        }

        List<Province> provinces = new ArrayList<>();
        for(Region region:provinceList){
            Province province = new Province();
            province.setCode(region.getCode());
            province.setName(region.getName());
            // Unlike cities and areas, provinces are not given a parentCode.
            province.setLevel(region.getLevel());
            List<City> list = new ArrayList<>();
            for(City city:cities){
                // The cities were completed in the loop above, so each province receives cities
                // that already carry their areas.
                if(city.getParentCode().equals(region.getCode())){
                    list.add(city);
                }
            }
            City[] cities1= new City[list.size()];
            province.setCitys(list.toArray(cities1));
            provinces.add(province);
        }

        BaseRegion baseRegion = new BaseRegion();
        Province[] provinces1= new Province[provinces.size()];
        baseRegion.setProvinces(provinces.toArray(provinces1));
        return baseRegion;
    }

}
