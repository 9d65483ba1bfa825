/*
 * Turns the rail map XML into one MetroEntity through SAX callbacks. startDocument makes the
 * metro. startElement creates a fresh entity for each line, station, track and icon element and
 * fills it from the element's attributes, and endElement files that entity into the metro's maps
 * and lists. The current-entity fields are the state shared between an element's start and its
 * end, so elements of one kind must not nest. Once all elements are read, endDocument walks each
 * line's stations in file order over the direct station-pair tracks to build tracks between
 * stations further apart.
 */
package enfc.metro.railmap.provider;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.data.IconEntity;
import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.data.TrackEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that holds the metro being built along with the current line, station, track and
 * icon entity. The data file's elements: one metro holding line, station, track, icon and coord
 * elements, described by their attributes alone.
 */
public class RailMapXmlSingleDataParserHandler extends DefaultHandler {
    private MetroEntity v_Metro = null;
    /**
     * Each current field is replaced at its element's start and read at its end; a nested element
     * of the same kind would replace it before the outer one is filed.
     */
    private LineEntity v_Current_Line = null;
    private StationEntity v_current_Station = null;
    private TrackEntity v_Current_Track = null;
    private IconEntity v_Current_Icon = null;

    static {
        fixHelper.fixfunc(new int[]{6129, 6130, 6131, 6132, 6133, 6134, 6135, 6136, 6137, 6138, 6139, 6140});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MetroEntity getMetro() {
        return v_Metro;
    }



    @Override
    public void startDocument() throws SAXException {
        // A new metro is made for each document, so reusing the handler for a second parse
        // discards the first result.
        v_Metro = new MetroEntity();
    }

    /**
     * Builds the tracks between stations that are not neighbours: for each pair on a line, in
     * line order, that line's tracks of every hop between them, stored under "start,end" and
     * "end,start".
     */
    @Override
    public void endDocument() throws SAXException {
        for (Map.Entry<String, ArrayList<StationEntity>> lv_Entry : v_Metro.getLineStations().entrySet()) {
            ArrayList<StationEntity> lv_Stations = lv_Entry.getValue();
            // Worked case: line L has stations A, B, C in that order and direct tracks A-B and B-C
            // on L. For i = 0, j = 1 adds A-B and stores nothing, because A and B are neighbours.
            // Then j = 2 adds B-C, and since "A,C" has no direct track, [A-B, B-C] is stored under
            // "A,C" and "C,A". For i = 1, only the neighbour pair B,C is seen.
            for (int i = 0; i < lv_Stations.size(); i++) {
                // Grows as j moves away from station i, so each stored list holds every hop from i
                // up to j.
                ArrayList<TrackEntity> lv_Tracks = new ArrayList<TrackEntity>();
                for (int j = i + 1; j < lv_Stations.size(); j++) {
                    String lv_Start = lv_Stations.get(i).getName();
                    String lv_Stop = lv_Stations.get(j).getName();
                    // Keyed by the previous station and station j, so tracks chain hop by hop; the
                    // key holds the tracks of every line that joins those two stations.
                    ArrayList<TrackEntity> lv_Hop = v_Metro.getStationTracks1().get(lv_Stations.get(j - 1).getName() + "," + lv_Stop);
                    // A missing hop ends the walk from station i, so stations beyond a gap get no
                    // derived tracks from it.
                    if (lv_Hop == null) break;
                    for (TrackEntity lv_Track : lv_Hop) {
                        // Keeps only this line's tracks; a hop shared with other lines may add
                        // nothing here while the walk still goes on.
                        if (lv_Track.getLineID().equals(lv_Entry.getKey())) lv_Tracks.add(lv_Track);
                    }
                    if (j == i + 1 || v_Metro.getStationTracks1().containsKey(lv_Start + "," + lv_Stop)) continue;
                    // Stored as copies because lv_Tracks keeps growing for larger j; a later line
                    // with the same station pair replaces the earlier entry.
                    v_Metro.getStationTracks2().put(lv_Start + "," + lv_Stop, new ArrayList<TrackEntity>(lv_Tracks));
                    v_Metro.getStationTracks2().put(lv_Stop + "," + lv_Start, new ArrayList<TrackEntity>(lv_Tracks));
                }
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // localName is empty when the parser is not namespace-aware, as a default SAXParserFactory
        // is, so the qualified name is used in that case.
        String lv_Name = localName.length() > 0 ? localName : qName;
        // Other element names are ignored; metro and coord elements write straight into the metro
        // without a current entity.
        if (lv_Name.equals("metro")) {
            paserMetroElement(v_Metro, attributes);
        } else if (lv_Name.equals("coord")) {
            parseCoordElement(v_Metro, attributes);
        } else if (lv_Name.equals("line")) {
            v_Current_Line = new LineEntity();
            paserLineElement(v_Current_Line, attributes);
        } else if (lv_Name.equals("station")) {
            v_current_Station = new StationEntity();
            paserStationElement(v_current_Station, attributes);
        } else if (lv_Name.equals("track")) {
            v_Current_Track = new TrackEntity();
            paserTrackElement(v_Current_Track, attributes);
        } else if (lv_Name.equals("icon")) {
            v_Current_Icon = new IconEntity();
            paserIconElement(v_Current_Icon, attributes);
        }
    }

    /**
     * Files the finished entity into the metro's indexes. A station appears once per line it is
     * on; the second and later appearances add their line and code to the entity made first.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String lv_Name = localName.length() > 0 ? localName : qName;
        if (lv_Name.equals("line")) {
            // Lines are keyed by id, so a repeated id replaces the map entry while getSortLines
            // keeps both, in file order.
            v_Metro.getLines().put(v_Current_Line.getID(), v_Current_Line);
            v_Metro.getSortLines().add(v_Current_Line);
        } else if (lv_Name.equals("station")) {
            String lv_Line_Id = v_current_Station.getLine();
            String lv_Code = v_current_Station.getCode();
            // Stations are matched by name, so one entity stands for a transfer station on every
            // line it appears on.
            StationEntity lv_Station = v_Metro.getStationByName(v_current_Station.getName());
            if (lv_Station == null) {
                lv_Station = v_current_Station;
                v_Metro.getStations().put(lv_Station.getName(), lv_Station);
                v_Metro.getAllStations().add(lv_Station);
            } else {
                lv_Station.addLine(lv_Line_Id);
                lv_Station.addCode(lv_Code);
            }
            v_Metro.getCodeStations().put(lv_Code, lv_Station);
            if (!v_Metro.getLineStations().containsKey(lv_Line_Id))
                v_Metro.getLineStations().put(lv_Line_Id, new ArrayList<StationEntity>());
            // Appended in file order; endDocument treats this order as the run of the line, so the
            // XML must list each line's stations in sequence.
            v_Metro.getLineStations().get(lv_Line_Id).add(lv_Station);
        } else if (lv_Name.equals("track")) {
            TrackEntity lv_Track = v_Current_Track;
            v_Metro.GetTracks().add(lv_Track);
            addTrack(v_Metro.getLineTracks(), lv_Track.getLineID(), lv_Track);
            // Both directions are keyed, e.g. start A and end B give "A,B" and "B,A", so lookups
            // need not know the track's direction.
            addTrack(v_Metro.getStationTracks1(), lv_Track.getStartStationName() + "," + lv_Track.getEndStationName(), lv_Track);
            addTrack(v_Metro.getStationTracks1(), lv_Track.getEndStationName() + "," + lv_Track.getStartStationName(), lv_Track);
        } else if (lv_Name.equals("icon")) {
            v_Metro.getIcons().add(v_Current_Icon);
        }
    }

    private static void addTrack(HashMap<String, ArrayList<TrackEntity>> map, String key, TrackEntity track) {
        // Creates the list on the key's first use, so every key in these maps holds at least one
        // track.
        if (!map.containsKey(key)) map.put(key, new ArrayList<TrackEntity>());
        map.get(key).add(track);
    }

    // 数据文件的元素只用属性，不含文本
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }


    /**
     * These private helpers each take one entity and the current element's attributes.
     */
    private void paserIconElement(IconEntity entity, Attributes attributes) {
        entity.setIcon_Name(attributes.getValue("name"));
        entity.setIcon_X(attributes.getValue("x"));
        entity.setIcon_Y(attributes.getValue("y"));
        entity.setIcon_Size(attributes.getValue("size"));
    }

    private void paserStationElement(StationEntity entity, Attributes attributes) {
        entity.setName(attributes.getValue("name"));
        // getLine keeps this appearance's line for endElement, while addLine starts the list that
        // later appearances of the station extend.
        entity.setLine(attributes.getValue("line"));
        entity.addLine(attributes.getValue("line"));
        entity.addCode(attributes.getValue("code"));
        // Float.parseFloat and Integer.parseInt throw on a missing or malformed attribute; the
        // exception ends the parse, and RailMapXmlProvider then returns null.
        entity.setPositionX(Float.parseFloat(attributes.getValue("x")));
        entity.setPositionY(Float.parseFloat(attributes.getValue("y")));
        entity.setLat(Integer.parseInt(attributes.getValue("lat")));
        entity.setLng(Integer.parseInt(attributes.getValue("lng")));
        entity.setTextAngle(Float.parseFloat(attributes.getValue("angle")));
        entity.setMod(attributes.getValue("mod"));
        entity.setSimpleLetter1(attributes.getValue("letter1"));
        entity.setSimpleLetter2(attributes.getValue("letter2"));
    }

    // 轨道按默认方式（v_Default 为 1）连接两端站点的位置
    private void paserTrackElement(TrackEntity entity, Attributes attributes) {
        // Only the line, the two end stations and the type are read; angles, coordinates and
        // offsets stay at the TrackEntity defaults.
        entity.setLineID(attributes.getValue("line"));
        entity.setStartStationName(attributes.getValue("start"));
        entity.setEndStationName(attributes.getValue("end"));
        entity.setTrackType(attributes.getValue("type"));
    }

    private void paserLineElement(LineEntity entity, Attributes attributes) {
        entity.setID(attributes.getValue("id"));
        entity.setName(attributes.getValue("name"));
        entity.setShortName(attributes.getValue("shortname"));
        entity.setCode(attributes.getValue("code"));
        entity.setColor(attributes.getValue("color"));
    }

    private void paserMetroElement(MetroEntity metro, Attributes attributes) {
        // Every attribute here is parsed as a float, so each one must be present on the metro
        // element.
        metro.setVersion(Float.parseFloat(attributes.getValue("version")));
        metro.setWidth(Float.parseFloat(attributes.getValue("width")));
        metro.setHeight(Float.parseFloat(attributes.getValue("height")));
        metro.setWeight(Float.parseFloat(attributes.getValue("weight")));
        metro.setLineWeight(Float.parseFloat(attributes.getValue("lineweight")));
        metro.setScale(Float.parseFloat(attributes.getValue("scale")));
        metro.setFontSize(Float.parseFloat(attributes.getValue("fontsize")));
    }

    // 线路的地理走向：一个点，按线路编号归入 getRoutePathDic
    private void parseCoordElement(MetroEntity metro, Attributes attributes) {
        String lv_Line_Id = attributes.getValue("line");
        if (!metro.getRoutePathDic().containsKey(lv_Line_Id))
            metro.getRoutePathDic().put(lv_Line_Id, new ArrayList<GeoPoint>());
        // Points keep file order within a line, and lat and lng must be whole numbers.
        metro.getRoutePathDic().get(lv_Line_Id).add(new GeoPoint(Integer.parseInt(attributes.getValue("lat")),
                Integer.parseInt(attributes.getValue("lng"))));
    }

}
