package com.daltalio.learnthai;

import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.DataGenerator;

/**
 * Seeds the Thai content from the XML resources listed in xml/sections.
 */
public class DataGeneratorTH {
    /**
     * The Thai seed has no steps of its own; the shared XML loader writes it all.
     */
    public static void generateData(final AppDatabase db) {
        DataGenerator.generateDataFromXML(db);
    }
}
