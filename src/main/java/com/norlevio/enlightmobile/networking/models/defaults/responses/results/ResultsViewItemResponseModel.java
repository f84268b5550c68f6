/*
 * Describes one results view: a name, a species string, a list of template rows and a list of
 * trait header groups, each bound to its JSON key for Gson. No field has a default, so any key
 * missing from the JSON reads back as null, and the setters accept null without checks.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultsViewItemResponseModel {
    @SerializedName("name")
    private String name;
    @SerializedName("species")
    private String species;
    @SerializedName("template")
    private List<TemplateResponseModel> template;
    /**
     * The JSON key traitNames here holds header groups, and each group has its own inner
     * traitNames list of items.
     */
    @SerializedName("traitNames")
    private List<TraitHeaderItemResponseModel> traitNames;

    public final String getName() {
        return this.name;
    }

    public final String getSpecies() {
        return this.species;
    }

    public final List<TemplateResponseModel> getTemplate() {
        return this.template;
    }

    public final List<TraitHeaderItemResponseModel> getTraitNames() {
        return this.traitNames;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSpecies(String species) {
        this.species = species;
    }

    public final void setTemplate(List<TemplateResponseModel> template) {
        this.template = template;
    }

    public final void setTraitNames(List<TraitHeaderItemResponseModel> traitNames) {
        this.traitNames = traitNames;
    }
}
