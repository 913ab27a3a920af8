/*
 * Builds a RealmInteger from a JSON number with Jackson, reading the parser's current token as an
 * int.
 */
package com.alnorix.utils.customRealm;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class RealmIntegerDeserializer extends StdDeserializer<RealmInteger> {

    public RealmIntegerDeserializer() {
        this(null);
    }

    public RealmIntegerDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public RealmInteger deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        // If the current token is not a number, or the number does not fit in an int, Jackson
        // throws instead of returning a value.
        int value = jp.getIntValue();
        return new RealmInteger(value);
    }
}
