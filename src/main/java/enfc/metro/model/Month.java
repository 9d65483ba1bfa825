/*
 * Represents a month as an ID and a name, both public String fields with matching accessors.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**  月份 实体类
 */
public class Month {

    /**
     * Both fields start as empty strings, so a fresh instance returns "" from its getters instead
     * of null; a setter can still store null.
     */
    public String MonthID = "";//月份 ID
    public String MonthName = "";//月份名称

    // the native accessors are registered at class load
    static {
        fixHelper.fixfunc(new int[]{11189, 11190, 11191, 11192});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getMonthID() {
        return MonthID;
    }

    public void setMonthID(String monthID) {
        MonthID = monthID;
    }

    public String getMonthName() {
        return MonthName;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }
}
