/*
 * Loads the Room database from app resources, where an XML index names sections and each section
 * has its own XML resource plus arrays found by adding suffixes to the section name. parseSections
 * walks the index and calls parseSection once per entry. parseSection first reads the section XML
 * to insert one item set, its filters and its extra-data columns. It then inserts one item per
 * entry of the values array, linking each item to that item set, to a filter chosen by code, and
 * to its non-empty extra-data cells.
 */
package com.daltalio.learnalphabet.db;

import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataGenerator {
    static String log_tag="xmlpaerser";
    public static void generateData(final AppDatabase db) {generateConsonants(db);generateVowels(db);generateNumbers(db);generateColors(db);}
    public static void generateColors(final AppDatabase db) {}

    /**
     * Entry point that starts from the XML resource named sections; a parse or read error is only
     * printed, so the caller returns normally.
     */
    public static void generateDataFromXML(AppDatabase db){
        try {
            parseSections("sections",db);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String get(int resource){return LearnAlphabet.getResourses().getString(resource);}
    public static int getColor(int resource){return LearnAlphabet.getResourses().getColor(resource);}

    /**
     * Passes id 0, which the filter insert turns into NULL so the database assigns the key, and
     * returns the new row id.
     */
    public static long addFilter(final AppDatabase db, String value, int color, long itemsetid) {
        FilterEntity filter=new FilterEntity(0, value, color, itemsetid);
        long id = db.filterDao().insertFilter(filter);
        return id;
    }
    /**
     * Same as the overload below with image 0, the value parseSection also uses when a section has
     * no image array.
     */
    public static long addItem(final AppDatabase db, long id, String value, String englishname, String transcription, long itemsetid, long filterid) {
        ItemEntity item = new ItemEntity(id, value, englishname, transcription, 0, itemsetid,filterid);
        return db.itemDao().insertItem(item);
    }
    public static long addItem(final AppDatabase db, long id, String value, String englishname, String transcription, long image, long itemsetid, long filterid) {
        ItemEntity item = new ItemEntity(id, value, englishname, transcription, image, itemsetid,filterid);
        return db.itemDao().insertItem(item);
    }

    /**
     * Handles each start tag named section by passing its name attribute to parseSection, so
     * sections load in document order; tags with other names are ignored.
     */
    public static void parseSections(String xml, final AppDatabase db) throws  XmlPullParserException, IOException {
        XmlResourceParser parserRes=LearnAlphabet.getResourses().getXml(getResId(xml,"xml"));
        int eventType = parserRes.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if(parserRes.getName().equals("section")) {
                    String name=parserRes.getAttributeValue(null, "name");
                    parseSection(name,db);
                }
            }
            eventType = parserRes.next();
        }
        parserRes.close();

    }
    /**
     * Looks up a resource by name and type in the app package; Android returns 0 when none exists,
     * and getXml or getStringArray then throw Resources.NotFoundException.
     */
    public static int getResId(String variableName, String resName) {

        return LearnAlphabet.getResourses().getIdentifier(variableName, resName, LearnAlphabet.getAppPackageName());
    }
    /**
     * For a section named, say, letters, this reads XML letters, arrays letters_value,
     * letters_english and letters_trans, and optionally letters_image, letters_filter and
     * letters_extradata_1, letters_extradata_2 and so on.
     */
    public static void parseSection(String xml, final AppDatabase db) throws XmlPullParserException, IOException{

        List<Long> filters=new ArrayList<>();
        // Maps each filter's code attribute to the row id it received; if a code repeats, the
        // later filter's id wins.
        Hashtable<Integer,Long> filtersKeyed = new Hashtable<Integer,Long>();
        // Extra-data column ids in tag order, so position j pairs with the array suffixed
        // _extradata_(j+1).
        List<Long> extraDataIds=new ArrayList<>();
        // Row id of the Section tag's item set; filter or extradata tags that come before that tag
        // are stored with 0.
        long itemsetid=0;

        XmlResourceParser parserRes=LearnAlphabet.getResourses().getXml(getResId(xml,"xml"));
        int eventType = parserRes.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if(parserRes.getName().equals("Section")) {
                    String name = parserRes.getAttributeValue(null, "name");
                    int type = parserRes.getAttributeIntValue(null, "type",0);
                    boolean filterable =  parserRes.getAttributeBooleanValue(null, "filterable", false);
                    String filtertitle = parserRes.getAttributeValue(null, "filtertitle");
                    ItemSetEntity itemsetentity = new ItemSetEntity(0, name, type, filterable, filtertitle);
                    itemsetid = db.itemSetDao().insertItemSet(itemsetentity);
                }
                if(parserRes.getName().equals("filter")) {
                    int code = parserRes.getAttributeIntValue(null, "code", 0);
                    String name = parserRes.getAttributeValue(null, "name");
                    String color = parserRes.getAttributeValue(null, "color");

                    // Code -1 keeps the fixed id -1, so a reload replaces that same row, while any
                    // other code passes 0 and gets a fresh id; the color text goes through
                    // Color.parseColor, e.g. #FF0000 becomes -65536.
                    FilterEntity filter=new FilterEntity(code == -1 ? -1:0, name, Color.parseColor(color), itemsetid);
                    long id = db.filterDao().insertFilter(filter);
                    filtersKeyed.put(code,id);

                }

                if(parserRes.getName().equals("extradata")) {

                    String name = parserRes.getAttributeValue(null, "name");
                    ExtraDataEntity extradata=new ExtraDataEntity(0, name, itemsetid);
                    extraDataIds.add(db.extraDataDao().insertExtraData(extradata));
                }


            }
            eventType = parserRes.next();
        }
        parserRes.close();

        // Parallel arrays indexed by item: entry i of english and trans belongs to entry i of
        // values, so both must be at least as long as values.
        String[] values=LearnAlphabet.getResourses().getStringArray(getResId(xml+"_value","array"));
        String[] english=LearnAlphabet.getResourses().getStringArray(getResId(xml+"_english","array"));
        String[] trans=LearnAlphabet.getResourses().getStringArray(getResId(xml+"_trans","array"));

        int[] image=null;
        try{
            String[] imagenames=LearnAlphabet.getResourses().getStringArray(getResId(xml+"_image","array"));
            if(imagenames.length>0){
            image=new int[imagenames.length];
            for (int i=0;i<imagenames.length;i++){
                // A name with no matching drawable resolves to 0.
                image[i]=LearnAlphabet.getResourses().getIdentifier(imagenames[i], "drawable", LearnAlphabet.getAppPackageName());
            }}
        }catch (Exception ex) {
            // the image array is optional for a section
        }

        // Loaded only when the section defined filters; entry i is the filter code of item i and
        // must equal a code from a filter tag.
        int[] itemFilterCodes=filtersKeyed.size()>0 ? LearnAlphabet.getResourses().getIntArray(getResId(xml+"_filter","array")) : null;

        String[][] extradata=null;
        if(extraDataIds.size()>0) {
            extradata=new String[extraDataIds.size()][];
            for (int i = 0; i < extraDataIds.size(); i++) {
                extradata[i]=LearnAlphabet.getResourses().getStringArray(getResId(xml+"_extradata_"+(i+1),"array"));
            }
        }

        for(int i=0;i<values.length;i++){
            // With no filters every item gets filter id -1; otherwise, for item codes {2, 0}, the
            // items get the row ids stored under codes 2 and 0.
            long filterid=filtersKeyed.size()>0 ? filtersKeyed.get(itemFilterCodes[i]) : -1;
            long itemid=addItem(db,0,values[i],english[i],trans[i],image==null ? 0: image[i],itemsetid,filterid); //создаем итем и получаем его AI
            for(int j=0;j<extraDataIds.size();j++){  //проходимся по массиву перечисления колонок экстраданных
                //сначала проверим если ли значения и если есть, добавим их
                String currentextra=extradata[j][i];
                if(currentextra!=null && currentextra.length()>0){
                    db.itemExtraDataDao().insertItemExtraData(new ItemExtraDataEntity(itemid,extraDataIds.get(j),extradata[j][i]));
                }
            }
        }

    }

    public static void generateVowels(final AppDatabase db) {}

    public static void generateNumbers(final AppDatabase db) {}

    public static void generateConsonants(final AppDatabase db) {}

}
