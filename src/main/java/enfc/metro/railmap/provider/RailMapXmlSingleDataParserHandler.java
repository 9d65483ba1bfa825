package enfc.metro.railmap.provider;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.IconEntity;
import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.data.TrackEntity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that holds the metro being built along with the current line, station, track and
 * icon entity. All of its callbacks are native.
 */
public class RailMapXmlSingleDataParserHandler extends DefaultHandler {
    private MetroEntity v_Metro = null;
    private LineEntity v_Current_Line = null;
    private StationEntity v_current_Station = null;
    private TrackEntity v_Current_Track = null;
    private IconEntity v_Current_Icon = null;

    static {
        // Runs once at class load, passing these ids to fixHelper.fixfunc before any native
        // callback can run.
        fixHelper.fixfunc(new int[]{6129, 6130, 6131, 6132, 6133, 6134, 6135, 6136, 6137, 6138, 6139, 6140});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called after parse() returns. RailMapXmlProvider hands this value straight to its callers,
     * so a null here reaches them.
     */
    public native MetroEntity getMetro();



    @Override
    public native void startDocument() throws SAXException;

    @Override
    public native void endDocument() throws SAXException;

    @Override
    public native void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException;

    @Override
    public native void endElement(String uri, String localName, String qName) throws SAXException;


    @Override
    public native void characters(char[] ch, int start, int length) throws SAXException;


    /**
     * These private helpers are also native. Each takes one entity and the current element's
     * attributes.
     */
    private native void paserIconElement(IconEntity entity, Attributes attributes);

    private native void paserStationElement(StationEntity entity, Attributes attributes);

    private native void paserTrackElement(TrackEntity entity, Attributes attributes);

    private native void paserLineElement(LineEntity entity, Attributes attributes);

    private native void paserMetroElement(MetroEntity metro, Attributes attributes);

    private native void parseCoordElement(MetroEntity metro, Attributes attributes);

}
