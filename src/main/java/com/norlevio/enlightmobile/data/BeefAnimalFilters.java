/*
 * Mutable holder for six String fields and two ArrayList<String> fields, each with a plain getter
 * and setter and no validation. Any field not set reads as null, including both lists, so callers
 * must check before iterating.
 */
package com.norlevio.enlightmobile.data;

import java.util.ArrayList;

public class BeefAnimalFilters {
    private String animalTag;
    private String barcode;
    private String earTag;
    private String rgd;
    private String rgn;
    private String series;
    /**
     * The setters store the caller's list itself and the getters return that same list, so a
     * change made through either reference shows up here.
     */
    private ArrayList<String> valreTix;
    private ArrayList<String> products;

    public ArrayList<String> getValreTix() {
        return valreTix;
    }

    public String getAnimalTag() {
        return animalTag;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getEarTag() {
        return earTag;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    public String getRgd() {
        return rgd;
    }

    public String getRgn() {
        return rgn;
    }

    public String getSeries() {
        return series;
    }

    public void setValreTix(ArrayList<String> valreTix) {
        this.valreTix = valreTix;
    }

    public void setAnimalTag(String animalTag) {
        this.animalTag = animalTag;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setEarTag(String earTag) {
        this.earTag = earTag;
    }

    public void setProducts(ArrayList<String> products) {
        this.products = products;
    }

    public void setRgd(String rgd) {
        this.rgd = rgd;
    }

    public void setRgn(String rgn) {
        this.rgn = rgn;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
