/*
 * Keeps one shared instance that stores three sets of route results, plus a few values and lazily
 * loaded icons for its callers. Each set is an ArrayList of JSONObjectExtra wrappers, filled by a
 * setQueryResult, setQueryResult1 or setQueryResult2 variant. A variant reads either a whole
 * response string holding a "trans" array or one route JSONObject at a time. The getter families
 * pick one route per set by total time, transfer count, raw "loadfactor", or load level then time,
 * all through best and sortValue. getInstance must first run after MyApplication.mContext is set,
 * because resource loading uses that context.
 */
package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class ActivityParamsController{
    public static boolean hasInit = false;
    /**
     * Captured once, when getInstance first builds the instance, and never refreshed afterwards.
     */
    static Context mContext = null;
    /**
     * Result sets of the first, second and third query. Each method family reads or writes only
     * its own list, except setQueryResult2ByExist, which copies from one of the other two.
     */
    private ArrayList<JSONObjectExtra> v_JsonObjs = new ArrayList();
    private ArrayList<JSONObjectExtra> v_JsonObjs1 = new ArrayList();
    private ArrayList<JSONObjectExtra> v_JsonObjs2 = new ArrayList();
    /**
     * Checked after each setQueryResult call; a list that has grown past this bound is emptied
     * entirely rather than trimmed.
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

    /**
     * volatile, so the double-checked locking in getInstance publishes only a fully built instance
     * to other threads.
     */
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
     * The outer null check skips locking once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating an instance.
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
     * Wraps each route in the "trans" array with its totalTime (0 when missing) and with its array
     * index as transTimes. Any parse or cast exception is returned instead of thrown. A null
     * string changes nothing and returns null.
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
                    int lv_TotalTime = tempJSONObject.optInt("totalTime");
                    lv_JsonObjectExtra.setTotalTime(lv_TotalTime);
                    lv_JsonObjectExtra.setTransTimes(i);
                    // add(i, …) inserts rather than appends, so entries already in the list are
                    // pushed behind the new ones. With [A, B] stored and a new array [C, D], the
                    // list becomes [C, A, B] and then [C, D, A, B].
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
     * Adds one route, using its "transTimes" value both as the stored transfer count and as the
     * insertion index; each defaults to 0 when the key is missing.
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
                // An index greater than the current size makes ArrayList.add throw
                // IndexOutOfBoundsException, which is caught and returned. For example, a route
                // with transTimes 2 is not stored into an empty list.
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
    public JSONObject getTotalTimeJSONObject() { //按总时间
        return best(v_JsonObjs, 0);
    }

    public JSONObject getTransferTimesJSONObject() { //按换乘次数
        return best(v_JsonObjs, 1);
    }

    public JSONObject getLoadFactorJSONObject() { //按拥挤度
        return best(v_JsonObjs, 2);
    }

    /**获得第二次查询结果
     *
     * @return 返回JSONObject，结果对象
     */
    public JSONObject getTotalTimeJSONObject1() { //按总时间
        return best(v_JsonObjs1, 0);
    }

    public JSONObject getTransferTimesJSONObject1() { //按换乘次数
        return best(v_JsonObjs1, 1);
    }

    public JSONObject getLoadFactorJSONObject1() { //按拥挤度
        return best(v_JsonObjs1, 2);
    }

    /**获得第三次查询结果
     *
     * @return 返回JSONObject，结果对象
     */
    public JSONObject getTotalTimeJSONObject2() { //按总时间
        return best(v_JsonObjs2, 0);
    }

    public JSONObject getTransferTimesJSONObject2() { //按换乘次数
        return best(v_JsonObjs2, 1);
    }

    public JSONObject getLoadFactorJSONObject2() { //按拥挤度
        return best(v_JsonObjs2, 2);
    }

    public JSONObject getLoadFactor2JSONObject() {
        return best(v_JsonObjs, 3);
    }

    public JSONObject getLoadFactor2JSONObject1() {
        return best(v_JsonObjs1, 3);
    }

    public JSONObject getLoadFactor2JSONObjec2t() {
        return best(v_JsonObjs2, 3);
    }

    // 第一次查询结果中第 Mode 个方案，超出范围为 null
    public JSONObject getOtherJSONObject(int Mode) {
        // Mode here is a list position, not one of the ranking modes used by best.
        if (Mode < 0 || Mode >= v_JsonObjs.size()) return null;
        return v_JsonObjs.get(Mode).getJsonObject();
    }

    /**
     * The route of the list that sorts first, the earlier one on a tie, or null for an empty list.
     * Modes: 0 total time, 1 transfer times, 2 the route's "loadfactor", 3 its load level
     * (GraphicHelper.calLoadFactor) and then total time.
     */
    private JSONObject best(ArrayList<JSONObjectExtra> list, int mode) {
        JSONObjectExtra lv_Best = null;
        for (JSONObjectExtra lv_Obj : list) {
            if (lv_Best == null || sortValue(lv_Obj, mode) < sortValue(lv_Best, mode)) lv_Best = lv_Obj;
        }
        return lv_Best == null ? null : lv_Best.getJsonObject();
    }

    /**
     * Modes 2 and up rank on the route JSON's raw "loadfactor" (0 when missing), not on the
     * wrapper's getLoadFactor. The default branch serves mode 3 and any other value. Multiplying
     * the level by Integer.MAX_VALUE as a long lets a lower level beat a higher one while total
     * time decides within a level. For example, level 0 with time 90 scores 90, and level 1 with
     * time 30 scores 2147483677.
     */
    private long sortValue(JSONObjectExtra obj, int mode) {
        int lv_Load = obj.getJsonObject().optInt("loadfactor");
        switch (mode) {
            case 0: return obj.getTotalTime();
            case 1: return obj.getTransTimes();
            case 2: return lv_Load;
            default: return GraphicHelper.calLoadFactor(lv_Load) * (long) Integer.MAX_VALUE + obj.getTotalTime();
        }
    }

    /**
     * Same parsing, insertion and error rules as setQueryResult(String), applied to the second
     * set.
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
     * Same rules as setQueryResult(JSONObject), applied to the second set.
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
     * Same parsing, insertion and error rules as setQueryResult(String), applied to the third set.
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
     * Same rules as setQueryResult(JSONObject), applied to the third set.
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

    // 用已有结果作第三次查询结果：mode 为 true 取第一次的，否则取第二次的
    public void setQueryResult2ByExist(boolean mode) {
        // The ArrayList copy constructor copies only the list. Both sets then share the same
        // JSONObjectExtra objects, but adding to or clearing one list no longer changes the other.
        v_JsonObjs2 = new ArrayList<JSONObjectExtra>(mode ? v_JsonObjs : v_JsonObjs1);
    }

    /**
     * Empties all three sets in place; every getter that goes through best returns null until
     * results are set again.
     */
    public void clearQueryResult() {
        v_JsonObjs.clear();
        v_JsonObjs1.clear();
        v_JsonObjs2.clear();
    }

    /**
     * Resets the nine stored strings to null and leaves the result lists untouched.
     */
    public void clearGisQueryResult() {
        v_Ret = v_Ret1 = v_Ret2 = null;
        v_Start_Name = v_Start_Name1 = v_Start_Name2 = null;
        v_Stop_Name = v_Stop_Name1 = v_Stop_Name2 = null;
    }

    public void setParamKey(String key) {
        v_Param_Key = key;
    }

    public String getParamKey() {
        return v_Param_Key;
    }

    public void clearBundle() {
        v_Bundle = null;
    }

    public void setBundle(Bundle Value) {
        v_Bundle = Value;
    }

    public Bundle getBundle() {
        return v_Bundle;
    }

    public void setExtraObj(Object o) {
        v_Extra_Obj = o;
    }

    public Object getExtraObj() {
        return v_Extra_Obj;
    }

    // 站点图标在第一次取用时读取，之后复用
    public Bitmap getConstructionBitmap() {
        if (v_Construction_Bitmap == null)
            v_Construction_Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.railmap_menu_construction);
        return v_Construction_Bitmap;
    }

    public Bitmap getClosedBitmap() {
        if (v_Closed_Bitmap == null)
            v_Closed_Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.railmap_menu_close);
        return v_Closed_Bitmap;
    }

    public Bitmap getLimitBitmap() {
        if (v_Limit_Bitmap == null)
            v_Limit_Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.railmap_menu_limit);
        return v_Limit_Bitmap;
    }

    public Bitmap getThrowBitmap() {
        if (v_Throw_Bitmap == null)
            v_Throw_Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.railmap_menu_throw);
        return v_Throw_Bitmap;
    }

    /**
     * Uses the static mContext, so it and each bitmap getter throw NullPointerException if that
     * context was null when getInstance first ran.
     */
    public Resources getResources() {
        return mContext.getResources();
    }

    /**
     * Wraps one route JSONObject with the values that best ranks by; as a non-static inner class,
     * each wrapper also holds a reference to the controller. transTimes is the array index when
     * filled from a response string, or the route's own "transTimes" when filled from a single
     * object.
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
