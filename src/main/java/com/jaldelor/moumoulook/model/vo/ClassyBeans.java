/*
 * Groups four Classfy lists: ages, hobbies, works and distances. Each pair of accessors stores and
 * returns its list reference without copying, and each list is null until set. Because the class
 * is Serializable, Classfy must also be serializable for any non-empty list to be written.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

public class ClassyBeans implements Serializable {

    private List<Classfy> ages;
    private List<Classfy> hobbies;
    private List<Classfy> works;
    private List<Classfy> distances;

    public List<Classfy> getAges() {
        return ages;
    }

    public void setAges(List<Classfy> ages) {
        this.ages = ages;
    }

    public List<Classfy> getHobbies() {
        return hobbies;
    }

    public void setHobbies(List<Classfy> hobbies) {
        this.hobbies = hobbies;
    }

    public List<Classfy> getWorks() {
        return works;
    }

    public void setWorks(List<Classfy> works) {
        this.works = works;
    }

    public List<Classfy> getDistances() {
        return distances;
    }

    public void setDistances(List<Classfy> distances) {
        this.distances = distances;
    }
}
