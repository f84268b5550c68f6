/*
 * Lets Gson read and write IsoDate values as JSON strings, delegating parsing to
 * IsoDate.Companion.convertFromString and formatting to convertToString.
 */
package com.norlevio.enlightmobile.networking.converters.typeconverters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.norlevio.enlightmobile.networking.types.IsoDate;

import java.lang.reflect.Type;

public final class IsoDateConverter implements JsonDeserializer<IsoDate>, JsonSerializer<IsoDate> {
    @Override
    public IsoDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        IsoDate.Companion companion = IsoDate.Companion;
        // getAsJsonPrimitive throws IllegalStateException for an object or array, so only
        // primitive text ever reaches the parser.
        String asString = json.getAsJsonPrimitive().getAsString();
        return companion.convertFromString(asString);
    }

    @Override
    public JsonElement serialize(IsoDate src, Type typeOfSrc, JsonSerializationContext context) {
        // The output is always a JSON string, whatever text convertToString produces.
        return new JsonPrimitive(src.convertToString());
    }
}
