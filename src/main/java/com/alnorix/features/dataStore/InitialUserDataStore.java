package com.alnorix.features.dataStore;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.alnorix.features.authentication.model.InitialUserData;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the InitialUserData of the logged-in user as JSON in a file of the app's private storage,
 * so every screen reads the same data and it outlives the process.
 */
public class InitialUserDataStore {

    private static final String FILE_NAME = "initial_user_data.json";

    private final File file;
    private final ObjectMapper objectMapper;

    public InitialUserDataStore(Context context) {
        file = new File(context.getFilesDir(), FILE_NAME);
        objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    }

    public void writeInitialUserDataToFile(InitialUserData initialUserData) {
        try {
            objectMapper.writeValue(file, initialUserData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing was written or the file cannot be read.
     */
    public InitialUserData getInitialUserDataFromFile() {
        if (!file.exists()) {
            return null;
        }
        try {
            return objectMapper.readValue(file, InitialUserData.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void deleteInitialUserDataFromFile() {
        file.delete();
    }
}
