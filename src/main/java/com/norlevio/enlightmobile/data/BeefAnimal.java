/*
 * Mutable holder for one int id and six String fields, each with a plain getter and setter that
 * does no checking. Until set, the strings read as null and the id as 0, so callers must handle
 * unset values. Nothing ties the fields together: setting one never changes another.
 */
package com.norlevio.enlightmobile.data;

public class BeefAnimal {
    private int animalId;
    private String animalTag;
    private String barcode;
    private String earTag;
    private String rgd;
    private String rgn;
    private String series;

    public int getAnimalId() {
        return animalId;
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

    public String getRgd() {
        return rgd;
    }

    public String getRgn() {
        return rgn;
    }

    public String getSeries() {
        return series;
    }

    public void setAnimalId(int animalId) {
        this.animalId = animalId;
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
