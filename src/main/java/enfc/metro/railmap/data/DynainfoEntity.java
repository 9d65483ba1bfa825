/*
 * Holds one service notice for a station: its texts, its station code, its type, its direction and
 * its publish, start and stop times. init fills it from a JSON string. getStationClosedStatus in
 * MetroEntity reads only the code, the direction and the type.
 */
package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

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
	 * Defaults to -1, which is also init's default when "type" is missing. The closure status
	 * takes the largest type across a station's codes.
	 */
	private int v_Type = -1;//类型
	/**
	 * Only notices with direction 0 count toward MetroEntity's closure status.
	 */
	private int v_Dir = 0;  //方向
	/**
	 * init never sets this field, so it keeps its value across init calls.
	 */
	private int v_ReadStatus=0; //阅读状态
	
	static {
		fixHelper.fixfunc(new int[]{4628, 4629, 4630, 4631, 4632, 4633, 4634, 4635, 4636, 4637, 4638, 4639, 4640, 4641,
				4642, 4643, 4644, 4645, 4646, 4647, 4648, 4649, 4650, 4651, 4652, 4653, 4654, 4655});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public Date getBeginTime() {
		return v_BeginTime;
	}
	public void setBeginTime(Date beginTime) {
		this.v_BeginTime = beginTime;
	}
	public Date getStopTime() {
		return v_StopTime;
	}
	public void setStopTime(Date stopTime) {
		this.v_StopTime = stopTime;
	}
	public String getName() {
		return v_Name;
	}
	public void setName(String v_Name) {
		this.v_Name = v_Name;
	}
	public String getDes() {
		return v_Des;
	}
	public void setDes(String v_Des) {
		this.v_Des = v_Des;
	}
	public String getCnt() {
		return v_Cnt;
	}
	public void setCnt(String v_Cnt) {
		this.v_Cnt = v_Cnt;
	}
	public String getCode() {
		return v_Code;
	}
	public void setCode(String v_Code) {
		this.v_Code = v_Code;
	}
	public Date getPubTime() {
		return v_PubTime;
	}
	public void setPubTime(Date v_PubTime) {
		this.v_PubTime = v_PubTime;
	}
	public int getType() {
		return v_Type;
	}
	public void setType(int v_Type) {
		this.v_Type = v_Type;
	}
	public int getDir() {
		return v_Dir;
	}
	public void setDir(int v_Dir) {
		this.v_Dir = v_Dir;
	}
	public String getID() {
		return v_ID;
	}
	public void setID(String v_ID) {
		this.v_ID = v_ID;
	}
	public String getLineName() {
		return v_LineName;
	}
	public void setLineName(String v_LineName) {
		this.v_LineName = v_LineName;
	}
	public int getReadStatus() {
		return v_ReadStatus;
	}
	public void setReadStatus(int v_ReadStatus) {
		this.v_ReadStatus = v_ReadStatus;
	}
	/**
	 * Fills the notice from one JSON object whose keys are the field names without "v_", for
	 * example {"id":"1","name":"西单","code":"0113","type":3}. Times read as yyyy-MM-dd HH:mm:ss.
	 * Returns false, leaving what was set so far, when the content does not parse.
	 */
	public boolean init(final String content) {
		try {
			JSONObject lv_Obj = new JSONObject(content);
			// A new formatter is made on each call, so calls never share parse state.
			SimpleDateFormat lv_Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			// A missing key leaves the field null instead of throwing.
			v_ID = lv_Obj.optString("id", null);
			v_LineName = lv_Obj.optString("lineName", null);
			v_Name = lv_Obj.optString("name", null);
			v_Des = lv_Obj.optString("des", null);
			v_Cnt = lv_Obj.optString("cnt", null);
			v_Code = lv_Obj.optString("code", null);
			v_Type = lv_Obj.optInt("type", -1);
			v_Dir = lv_Obj.optInt("dir", 0);
			// A time that does not match the pattern throws ParseException, which is caught below.
			// Fields assigned before that point keep their new values.
			if (lv_Obj.has("pubTime")) v_PubTime = lv_Format.parse(lv_Obj.getString("pubTime"));
			if (lv_Obj.has("beginTime")) v_BeginTime = lv_Format.parse(lv_Obj.getString("beginTime"));
			if (lv_Obj.has("stopTime")) v_StopTime = lv_Format.parse(lv_Obj.getString("stopTime"));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	// 通知编号
	public String getKey() {
		return v_ID;
	}
	// 车站编号与类型，与封站状态的判断一致
	public String getKey2() {
		// For example, code "0113" and type 3 give "0113,3". A null code gives "null,3".
		return v_Code + "," + v_Type;
	}
	@Override
	public String toString() {
		// Null fields print as "null".
		return v_LineName + " " + v_Name + " " + v_Des;
	}
}
