package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Date;

/**
 * One dynamic notice. getName is matched against station names when faulty stations are drawn, and
 * getCode against station codes when closure status is worked out.
 */
public class DynainfoEntity {
	private String v_LineName;
	private String v_ID;
	private String v_Name;  
	private String v_Des; 
	private String v_Cnt; 
	private String v_Code;
	private	Date v_PubTime;			//发布时间
	
	private	Date v_BeginTime;//开始时间
	private	Date v_StopTime;		  //结束时间
	
	/**
	 * -1 means no type. Closure status starts at 0 and keeps the highest type, so -1 never raises
	 * it.
	 */
	private int v_Type = -1;//类型
	/**
	 * Only notices with direction 0 count towards a station's closure status.
	 */
	private int v_Dir = 0;  //方向
	private int v_ReadStatus=0; //阅读状态
	
	static {
		fixHelper.fixfunc(new int[]{4628, 4629, 4630, 4631, 4632, 4633, 4634, 4635, 4636, 4637, 4638, 4639, 4640, 4641,
				4642, 4643, 4644, 4645, 4646, 4647, 4648, 4649, 4650, 4651, 4652, 4653, 4654, 4655});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public native Date getBeginTime();
	public native void setBeginTime(Date beginTime);
	public native Date getStopTime() ;
	public native void setStopTime(Date stopTime);
	public native String getName() ;
	public native void setName(String v_Name) ;
	public native String getDes() ;
	public native void setDes(String v_Des) ;
	public native String getCnt() ;
	public native void setCnt(String v_Cnt) ;
	public native String getCode() ;
	public native void setCode(String v_Code) ;
	public native Date getPubTime();
	public native void setPubTime(Date v_PubTime) ;
	public native int getType() ;
	public native void setType(int v_Type);
	public native int getDir();
	public native void setDir(int v_Dir) ;
	public native String getID() ;
	public native void setID(String v_ID);
	public native String getLineName() ;
	public native void setLineName(String v_LineName) ;
	public native int getReadStatus() ;
	public native void setReadStatus(int v_ReadStatus);
	public native boolean init(final String content); 
	public native String getKey() ;
	public native String getKey2() ;
	@Override
	public native String toString() ;
}
