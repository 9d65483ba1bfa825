package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class ActivityParamsController{
    public static boolean hasInit = false;
    static Context mContext = null;
    private ArrayList<JSONObjectExtra> v_JsonObjs = new ArrayList();
    private ArrayList<JSONObjectExtra> v_JsonObjs1 = new ArrayList();
    private ArrayList<JSONObjectExtra> v_JsonObjs2 = new ArrayList();
    /**
     * This ceiling is checked after every setQueryResult call. A list that grows past it is
     * cleared entirely, not trimmed.
     */
    private int __MAX_SIZE = 1000000000;

    private String v_Ret = null;
    private String v_Start_Name;
    private String v_Stop_Name;

    private String v_Ret1 = null;
    private String v_Start_Name1;
    private String v_Stop_Name1;

    private String v_Ret2 = null;
    private String v_Start_Name2;
    private String v_Stop_Name2;

    private String v_Param_Key = "";

    private Bundle v_Bundle = null;
    private Object v_Extra_Obj = null;
    private Bitmap v_Construction_Bitmap = null;
    private Bitmap v_Closed_Bitmap = null;
    private Bitmap v_Limit_Bitmap = null;
    private Bitmap v_Throw_Bitmap = null;

    private static volatile ActivityParamsController v_Instance = null;

    static {
        fixHelper.fixfunc(new int[]{7309, 7310, 7311, 7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322,
                7323, 7324, 7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336, 7337, 7338, 7339,
                7340, 7341, 7342});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ActivityParamsController(){}
    /**
     * Double-checked locking. Because v_Instance is volatile, a thread that sees it non-null also
     * sees the constructed object. mContext is copied from MyApplication.mContext when the
     * instance is first created.
     */
    public static ActivityParamsController getInstance(){
        if (v_Instance == null)
        {
            synchronized (ActivityParamsController.class)
            {
                if (v_Instance == null)
                {
                    v_Instance = new ActivityParamsController();
                    mContext = MyApplication.mContext;
                }
            }
        }
        return v_Instance;
    }

    /**
     * Parses in_JsonString and inserts one entry for each element of its "trans" array. Null input
     * changes nothing and returns null. Errors are returned, not thrown. Bad JSON, a missing
     * "trans" key or a non-object element (ClassCastException) stops the loop, and any entries
     * already inserted remain.
     */
    public Exception setQueryResult(String in_JsonString) {
        Exception ret = null;
        JSONObjectExtra lv_JsonObjectExtra;
        if( in_JsonString != null ) {
            try {
                if( v_JsonObjs == null )
                    v_JsonObjs = new ArrayList<JSONObjectExtra>();
                JSONObject lv_Obj = new JSONObject(in_JsonString);
                JSONArray transArray = lv_Obj.getJSONArray("trans");
                for( int i = 0; i < transArray.length(); i++ ){
                    lv_JsonObjectExtra = new JSONObjectExtra();
                    JSONObject tempJSONObject = (JSONObject) transArray.get(i);
                    lv_JsonObjectExtra.setJsonObject(tempJSONObject);
                    // optInt gives 0 when "totalTime" is missing or is not a number.
                    int lv_TotalTime = tempJSONObject.optInt("totalTime");
                    lv_JsonObjectExtra.setTotalTime(lv_TotalTime);
                    // transTimes is the element's position in "trans", not a value read from the
                    // element.
                    lv_JsonObjectExtra.setTransTimes(i);
                    // add(i, …) inserts rather than replaces, so new entries go ahead of entries
                    // left from earlier calls. With A and B present and a three-element "trans",
                    // the list becomes x0, x1, x2, A, B.
                    v_JsonObjs.add(i,lv_JsonObjectExtra);
                }
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs.size() > __MAX_SIZE ){
            v_JsonObjs.clear();
        }
        return ret;
    }

    /**
     * Inserts one route at the index given by its "transTimes" value (0 if absent). The index must
     * lie between 0 and the current size. Otherwise the IndexOutOfBoundsException is returned and
     * nothing is added. With two entries, transTimes 5 fails and 2 appends.
     */
    public Exception setQueryResult(JSONObject in_NewJSONObject) {
        Exception ret = null;
        if( in_NewJSONObject != null ) {
            try {
                if( v_JsonObjs == null )
                    v_JsonObjs = new ArrayList<JSONObjectExtra>();
                JSONObjectExtra lv_JsonObjectExtra = new JSONObjectExtra();
                lv_JsonObjectExtra.setJsonObject(in_NewJSONObject);
                lv_JsonObjectExtra.setTotalTime(in_NewJSONObject.optInt("totalTime"));
                lv_JsonObjectExtra.setTransTimes(in_NewJSONObject.optInt("transTimes"));
                v_JsonObjs.add(in_NewJSONObject.optInt("transTimes"), lv_JsonObjectExtra);
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs.size() > __MAX_SIZE ){
            v_JsonObjs.clear();
        }
        return ret;
    }

    /**获得第一次查询结果
     *
     * @return 返回JSONObject，结果对象
     */
    public native JSONObject getTotalTimeJSONObject();//按总时间

    public native JSONObject getTransferTimesJSONObject();        //按换乘次数

    public native JSONObject getLoadFactorJSONObject();   //按拥挤度

    /**获得第二次查询结果
     *
     * @return 返回JSONObject，结果对象
     */
    public native JSONObject getTotalTimeJSONObject1();//按总时间

    public native JSONObject getTransferTimesJSONObject1();        //按换乘次数

    public native JSONObject getLoadFactorJSONObject1();   //按拥挤度

    /**获得第三次查询结果
     *
     * @return 返回JSONObject，结果对象
     */
    public native JSONObject getTotalTimeJSONObject2();//按总时间

    public native JSONObject getTransferTimesJSONObject2();        //按换乘次数

    public native JSONObject getLoadFactorJSONObject2();   //按拥挤度

    public native JSONObject getLoadFactor2JSONObject();

    public native JSONObject getLoadFactor2JSONObject1();

    public native JSONObject getLoadFactor2JSONObjec2t();

    public native JSONObject getOtherJSONObject(int Mode);

    /**
     * Follows the same rules as setQueryResult(String), but writes to v_JsonObjs1.
     */
    public Exception setQueryResult1(String in_JsonString) {
        Exception ret = null;
        if( in_JsonString != null ) {
            try {
                if( v_JsonObjs1 == null )
                    v_JsonObjs1 = new ArrayList<JSONObjectExtra>();
                JSONObject lv_Obj = new JSONObject(in_JsonString);
                JSONArray transArray = lv_Obj.getJSONArray("trans");
                for( int i = 0; i < transArray.length(); i++ ){
                    JSONObjectExtra lv_JsonObjectExtra = new JSONObjectExtra();
                    JSONObject tempJSONObject = (JSONObject) transArray.get(i);
                    lv_JsonObjectExtra.setJsonObject(tempJSONObject);
                    int lv_TotalTime = tempJSONObject.optInt("totalTime");
                    lv_JsonObjectExtra.setTotalTime(lv_TotalTime);
                    lv_JsonObjectExtra.setTransTimes(i);
                    v_JsonObjs1.add(i, lv_JsonObjectExtra);
                }
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs1.size() > __MAX_SIZE ){
            v_JsonObjs1.clear();
        }
        return ret;
    }

    /**
     * Follows the same rules as setQueryResult(JSONObject), but writes to v_JsonObjs1.
     */
    public Exception setQueryResult1(JSONObject in_NewJSONObject) {
        Exception ret = null;
        if( in_NewJSONObject != null ) {
            try {
                if( v_JsonObjs1 == null )
                    v_JsonObjs1 = new ArrayList<JSONObjectExtra>();
                JSONObjectExtra lv_JsonObjectExtra = new JSONObjectExtra();
                lv_JsonObjectExtra.setJsonObject(in_NewJSONObject);
                lv_JsonObjectExtra.setTotalTime(in_NewJSONObject.optInt("totalTime"));
                lv_JsonObjectExtra.setTransTimes(in_NewJSONObject.optInt("transTimes"));
                v_JsonObjs1.add(in_NewJSONObject.optInt("transTimes"), lv_JsonObjectExtra);
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs1.size() > __MAX_SIZE ){
            v_JsonObjs1.clear();
        }
        return ret;
    }

    /**
     * Follows the same rules as setQueryResult(String), but writes to v_JsonObjs2.
     */
    public Exception setQueryResult2(String in_JsonString) {
        Exception ret = null;
        if( in_JsonString != null ) {
            try {
                if( v_JsonObjs2 == null )
                    v_JsonObjs2 = new ArrayList<JSONObjectExtra>();
                JSONObject lv_Obj = new JSONObject(in_JsonString);
                JSONArray transArray = lv_Obj.getJSONArray("trans");
                for( int i = 0; i < transArray.length(); i++ ){
                    JSONObjectExtra lv_JsonObjectExtra = new JSONObjectExtra();
                    JSONObject tempJSONObject = (JSONObject) transArray.get(i);
                    lv_JsonObjectExtra.setJsonObject(tempJSONObject);
                    int lv_TotalTime = tempJSONObject.optInt("totalTime");
                    lv_JsonObjectExtra.setTotalTime(lv_TotalTime);
                    lv_JsonObjectExtra.setTransTimes(i);
                    v_JsonObjs2.add(i,lv_JsonObjectExtra);
                }
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs2 .size() > __MAX_SIZE ){
            v_JsonObjs2.clear();
        }
        return ret;
    }

    /**
     * Follows the same rules as setQueryResult(JSONObject), but writes to v_JsonObjs2.
     */
    public Exception setQueryResult2(JSONObject in_NewJSONObject) {
        Exception ret = null;
        if( in_NewJSONObject != null ) {
            try {
                if( v_JsonObjs2 == null )
                    v_JsonObjs2 = new ArrayList<JSONObjectExtra>();
                JSONObjectExtra lv_JsonObjectExtra = new JSONObjectExtra();
                lv_JsonObjectExtra.setJsonObject(in_NewJSONObject);
                lv_JsonObjectExtra.setTotalTime(in_NewJSONObject.optInt("totalTime"));
                lv_JsonObjectExtra.setTransTimes(in_NewJSONObject.optInt("transTimes"));
                v_JsonObjs2.add(in_NewJSONObject.optInt("transTimes"), lv_JsonObjectExtra);
            }
            catch (Exception e){
                ret = e;
            }
        }
        if( v_JsonObjs2 .size() > __MAX_SIZE ){
            v_JsonObjs2.clear();
        }
        return ret;
    }

    public native void setQueryResult2ByExist(boolean mode);

    public native void clearQueryResult();

    public native void clearGisQueryResult();

    public native void setParamKey(String key);

    public native String getParamKey();

    public native void clearBundle();

    public native void setBundle(Bundle Value);

    public native Bundle getBundle();

    public native void setExtraObj(Object o);

    public native Object getExtraObj();

    public native Bitmap getConstructionBitmap();

    public native Bitmap getClosedBitmap();

    public native Bitmap getLimitBitmap();

    public native Bitmap getThrowBitmap();

    public native Resources getResources();

    /**
     * This is an inner (non-static) class, so each entry holds a reference to the controller. The
     * setQueryResult methods fill only the JSON object, totalTime and transTimes. loadFactor and
     * startTime keep their defaults, 0 and an empty string.
     */
    class JSONObjectExtra {
        private int v_TransTimes = 0;
        private int v_TotalTime = 0;
        private int v_LoadFactor = 0;
        private String v_StartTime = "";
        private JSONObject v_Obj = null;

        public void setTransTimes(int times) {
            v_TransTimes = times;
        }

        public int getTransTimes() {
            return v_TransTimes;
        }

        public void setTotalTime(int time) {
            v_TotalTime = time;
        }

        public int getTotalTime() {
            return v_TotalTime;
        }

        public void setLoadFactor(int load) {
            v_LoadFactor = load;
        }

        public int getLoadFactor() {
            return v_LoadFactor;
        }

        public String getV_StartTime() {
            return v_StartTime;
        }

        public void setV_StartTime(String v_StartTime) {
            this.v_StartTime = v_StartTime;
        }

        public void setJsonObject(JSONObject obj) {
            v_Obj = obj;
        }

        public JSONObject getJsonObject() {
            return v_Obj;
        }
    }
}
