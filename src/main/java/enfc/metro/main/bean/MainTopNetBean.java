/*
 * Carries no data; its only member is a no-argument constructor.
 */
package enfc.metro.main.bean;

import a.does.not.Exists0;

import android.os.Build;

public class MainTopNetBean {
	
	public MainTopNetBean(){
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
	}
}
