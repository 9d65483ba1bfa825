package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Data for one track segment of the rail map. Every accessor is native, and no Java code here
 * reads or writes the private fields directly.
 */
public class TrackEntity {
    private String v_Line_Id;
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
     * A new track has default flag 1, direction 0 and zero X and Y offsets until a setter changes
     * them.
     */
    private int v_Default = 1;
    private int v_Dir = 0;

    private float v_Intev_X = 0.0f;
    private float v_Intev_Y = 0.0f;

    static {
        // Runs once when the class loads, passing this id list to fixHelper.fixfunc before any
        // native accessor can be called.
        fixHelper.fixfunc(new int[]{4698, 4699, 4700, 4701, 4702, 4703, 4704, 4705, 4706, 4707, 4708, 4709, 4710, 4711,
                4712, 4713, 4714, 4715, 4716, 4717, 4718, 4719, 4720, 4721, 4722, 4723, 4724, 4725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These are native methods. A call made before its implementation is bound throws
     * UnsatisfiedLinkError.
     */
    public native String getLineID();

    public native void setLineID(String line_id);


    public native String getStartStationName();

    public native void setStartStationName(String name);

    public native String getEndStationName();

    public native void setEndStationName(String name);

    public native float getStartX();

    public native void setStartX(float x);

    public native float getStartY();

    public native void setStartY(float y);

    public native float getStopX();

    public native void setStopX(float x);

    public native float getStopY();

    public native void setStopY(float y);

    public native String getTrackType();

    public native void setTrackType(String type);

    public native float getStartAngle();

    public native void setStartAngle(float angle);

    public native float getSweepAngle();

    public native void setSweepAngle(float sweepAngle);

    public native float getIntevX();

    public native void setIntevX(float intevX);

    public native float getIntevY();

    public native void setIntevY(float intevY);

    public native int getDefault();

    public native void setDefault(int isDefault);

    public native int getDir();

    public native void setDir(int dir);

}
