/*
 * Converts IsoDateWithoutMs values to and from JSON strings for Gson, parsing with
 * IsoDateWithoutMs.Companion.convertFromString and formatting with convertToString, the same round
 * trip the IsoDate converter performs for its type.
 */
package com.norlevio.enlightmobile.networking.converters.typeconverters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.norlevio.enlightmobile.networking.types.IsoDateWithoutMs;

import java.lang.reflect.Type;

public final class IsoDateWithoutMsConverter implements JsonDeserializer<IsoDateWithoutMs>, JsonSerializer<IsoDateWithoutMs> {
    @Override
    public IsoDateWithoutMs deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        IsoDateWithoutMs.Companion companion = IsoDateWithoutMs.Companion;
        // Non-primitive JSON, such as an object or array, makes getAsJsonPrimitive throw
        // IllegalStateException before any parsing happens.
        String asString = json.getAsJsonPrimitive().getAsString();
        return companion.convertFromString(asString);
    }

    @Override
    public JsonElement serialize(final IsoDateWithoutMs src, final Type typeOfSrc,
            final JsonSerializationContext context) {
        // Always emits a JSON string primitive.
        return new JsonPrimitive(src.convertToString());
    }
}
