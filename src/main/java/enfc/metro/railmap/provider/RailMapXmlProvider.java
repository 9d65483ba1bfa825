/*
 * Loads the rail map by running a SAX parse of the asset rail_map_single_datas.xml through
 * RailMapXmlSingleDataParserHandler, then returns the MetroEntity that handler built.
 */
package enfc.metro.railmap.provider;

import android.content.res.AssetManager;
import android.util.Log;

import enfc.metro.railmap.data.MetroEntity;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class RailMapXmlProvider {
    public static MetroEntity ReadSingleDataFromXml(AssetManager asset) {
        MetroEntity lv_Metro = null;

        RailMapXmlSingleDataParserHandler lv_Handler = null;

        try {
            lv_Handler = new RailMapXmlSingleDataParserHandler();

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();

            XMLReader lv_Xml_Reader = parser.getXMLReader();
            lv_Xml_Reader.setContentHandler(lv_Handler);

            InputSource lv_Input = new InputSource(asset.open("rail_map_single_datas.xml"));

            lv_Xml_Reader.parse(lv_Input);

            lv_Metro = lv_Handler.getMetro();
        }
        catch (Exception e) {
            // Any failure, from opening the asset to a missing or malformed numeric attribute, is
            // only logged, and the method then returns null, so callers must check for null.
            Log.i("Parse XML Error",e.toString());
        }


        return lv_Metro;
    }
}
