/*
 * Holds one track segment: its line id, the names of its two end stations, a type string, start
 * and sweep angles, start and stop coordinates, and a few integer and offset settings. Every field
 * is read and written only through plain getters and setters, so each value is whatever the last
 * setter call stored. RailMapXmlSingleDataParserHandler sets the line id, the station names and
 * the type, and leaves the rest at their defaults.
 */
package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Data for one track segment of the rail map. The start angle is held in v_Trans_Angle.
 */
public class TrackEntity {
    /**
     * Compared with equals against each line key in RailMapXmlSingleDataParserHandler.endDocument,
     * so a track with no line id can make that pass throw a NullPointerException.
     */
    private String v_Line_Id;
    /**
     * Joined with the end station name as "start,end" and "end,start" to key the handler's
     * station-pair indexes, so both names must match station names exactly.
     */
    private String v_Start_Station_Name;
    private String v_End_Station_Name;
    private String v_Type;
    private float v_Sweep_Angle;
    private float v_Trans_Angle;

    private float v_StartX;
    private float v_StartY;
    private float v_StopX;
    private float v_StopY;

    /**
     * Starts at 1, and v_Dir starts at 0; the XML handler never calls setDefault or setDir, so
     * parsed tracks keep these values until other code changes them.
     */
    private int v_Default = 1;
    private int v_Dir = 0;

    /**
     * Both offsets start at 0.0f and change only through setIntevX and setIntevY.
     */
    private float v_Intev_X = 0.0f;
    private float v_Intev_Y = 0.0f;

    static {
        // Runs once when the class loads, passing this id list to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{4698, 4699, 4700, 4701, 4702, 4703, 4704, 4705, 4706, 4707, 4708, 4709, 4710, 4711,
                4712, 4713, 4714, 4715, 4716, 4717, 4718, 4719, 4720, 4721, 4722, 4723, 4724, 4725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getLineID() {
        return v_Line_Id;
    }

    public void setLineID(String line_id) {
        v_Line_Id = line_id;
    }


    public String getStartStationName() {
        return v_Start_Station_Name;
    }

    public void setStartStationName(String name) {
        v_Start_Station_Name = name;
    }

    public String getEndStationName() {
        return v_End_Station_Name;
    }

    public void setEndStationName(String name) {
        v_End_Station_Name = name;
    }

    public float getStartX() {
        return v_StartX;
    }

    public void setStartX(float x) {
        v_StartX = x;
    }

    public float getStartY() {
        return v_StartY;
    }

    public void setStartY(float y) {
        v_StartY = y;
    }

    public float getStopX() {
        return v_StopX;
    }

    public void setStopX(float x) {
        v_StopX = x;
    }

    public float getStopY() {
        return v_StopY;
    }

    public void setStopY(float y) {
        v_StopY = y;
    }

    public String getTrackType() {
        return v_Type;
    }

    public void setTrackType(String type) {
        v_Type = type;
    }

    public float getStartAngle() {
        return v_Trans_Angle;
    }

    public void setStartAngle(float angle) {
        v_Trans_Angle = angle;
    }

    public float getSweepAngle() {
        return v_Sweep_Angle;
    }

    public void setSweepAngle(float sweepAngle) {
        v_Sweep_Angle = sweepAngle;
    }

    public float getIntevX() {
        return v_Intev_X;
    }

    public void setIntevX(float intevX) {
        v_Intev_X = intevX;
    }

    public float getIntevY() {
        return v_Intev_Y;
    }

    public void setIntevY(float intevY) {
        v_Intev_Y = intevY;
    }

    public int getDefault() {
        return v_Default;
    }

    public void setDefault(int isDefault) {
        v_Default = isDefault;
    }

    public int getDir() {
        return v_Dir;
    }

    public void setDir(int dir) {
        v_Dir = dir;
    }

}
