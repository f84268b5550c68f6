/*
 * A request body for saving a named animal list for a customer. Alongside the list metadata (name,
 * description, species, product and provider ids), it carries three separate AnimalModel lists for
 * animals to add, update and delete, each serialized with AnimalModel's own keys. Fields start
 * null and are filled through setters, with no validation or cross-checks between the lists.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveListModel {
    /**
     * Nothing stops one animal from appearing in more than one of the add, update and delete
     * lists; the model sends whatever it holds.
     */
    @SerializedName("addAnimals")
    private List<AnimalModel> addAnimals;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("deleteAnimals")
    private List<AnimalModel> deleteAnimals;
    @SerializedName("description")
    private String description;
    @SerializedName("listName")
    private String listName;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("providerId")
    private Integer providerId;
    @SerializedName("speciesId")
    private String speciesId;
    /**
     * A null list and an empty list differ on the wire: with Gson defaults, null is omitted, while
     * an empty list becomes [].
     */
    @SerializedName("updateAnimals")
    private List<AnimalModel> updateAnimals;

    public List<AnimalModel> getAddAnimals() {
        return this.addAnimals;
    }

    public Integer getCustomerId() {
        return this.customerId;
    }

    public List<AnimalModel> getDeleteAnimals() {
        return this.deleteAnimals;
    }

    public String getDescription() {
        return this.description;
    }

    public String getListName() {
        return this.listName;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public Integer getProviderId() {
        return this.providerId;
    }

    public String getSpeciesId() {
        return this.speciesId;
    }

    public List<AnimalModel> getUpdateAnimals() {
        return this.updateAnimals;
    }

    /**
     * List setters keep the caller's reference, so edits made to that list after setting show up
     * at serialization.
     */
    public void setAddAnimals(List<AnimalModel> addAnimals) {
        this.addAnimals = addAnimals;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDeleteAnimals(List<AnimalModel> deleteAnimals) {
        this.deleteAnimals = deleteAnimals;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }

    public void setUpdateAnimals(List<AnimalModel> updateAnimals) {
        this.updateAnimals = updateAnimals;
    }
}
