/*
 * Has no fields or methods beyond its constructor, so an instance carries no data of its own.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

public class MissOrderListNumPostBean {
    public MissOrderListNumPostBean(){
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
